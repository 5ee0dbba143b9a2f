package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * Look of the side menu: type is its background kind ("color"), mainBackgroundColorId its palette
 * variant ("main1"); the others are ARGB colours.
 */
data class NavigationProperties(
    val type: String,
    val mainBackgroundColorId: String,
    val mainUpperButtonsBackgroundColorId: Int,
    val mainIconsColorId: Int,
    val mainTextColorId: Int,
    val mainTextSecondaryColorId: Int,
    val mainActiveBackgroundColorId: Int,
    val mainActiveBackgroundAltColorId: Int,
    val mainActiveBackgroundSecondaryColorId: Int
)
