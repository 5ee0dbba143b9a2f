package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * The screens of the design scheme by screen id.
 */
data class ScreenScheme(val screens: Map<String, ScreenInfo> = emptyMap())
