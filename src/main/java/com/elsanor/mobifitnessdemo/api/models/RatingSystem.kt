/*
 * Holds a rating scale's type code and the texts for its lowest and highest ends. Rating counts as
 * enabled only for the star and NPS types.
 */
package com.elsanor.mobifitnessdemo.api.models

data class RatingSystem(
    val type: String = TYPE_NONE,
    val lowestDesc: String = "",
    val highestDesc: String = ""
) {
    companion object {
        const val TYPE_NONE = "none"
        const val TYPE_STARS = "5star"
        const val TYPE_NPS = "nps"
        val ENABLED_TYPES = listOf(TYPE_STARS, TYPE_NPS)
    }
    /**
     * Any other type string, such as "none", yields false.
     */
    val isEnabled: Boolean
    get() {
        return ENABLED_TYPES.contains(type)
    }
}
