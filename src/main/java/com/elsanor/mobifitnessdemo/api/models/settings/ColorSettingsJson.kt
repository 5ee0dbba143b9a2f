package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * A club's own colour, as a "#RRGGBB" string.
 */
data class ColorSettingsJson(
    val primary: String? = null
)
