package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * A screen of the design scheme; scheme names its colour set.
 */
data class ScreenInfo(
    val id: String,
    val scheme: String,
    val components: List<ComponentInfo>
)
