package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * The franchise's design scheme as the server sends it.
 */
data class DesignSchemeDto(
    val properties: Properties,
    val colors: ColorSchemeDto,
    val layout: List<ScreenDto>
) {
    data class Properties(
        val buttonsRadius: Int?,
        val iconPack: String?
    )
}
