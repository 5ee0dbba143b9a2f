package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * One component of a screen in the design scheme; parameters may carry a "colorSet".
 */
data class ComponentDto(
    val component: String,
    val variant: String?,
    val sortOrder: Int?,
    val parameters: Map<String, String>?
)
