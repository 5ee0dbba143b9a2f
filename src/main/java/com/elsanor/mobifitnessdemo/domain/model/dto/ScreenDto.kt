package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * A screen of the design scheme: its id, its colour set and its components.
 */
data class ScreenDto(
    val screen: String,
    val design: String,
    val settings: List<ComponentDto>
)
