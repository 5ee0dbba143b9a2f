package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * A component placed on a screen; parameters always carry the "colorSet" it is drawn with.
 */
data class ComponentInfo(
    val id: String,
    val variant: String?,
    val sortOrder: Int?,
    val parameters: Map<String, String>
)
