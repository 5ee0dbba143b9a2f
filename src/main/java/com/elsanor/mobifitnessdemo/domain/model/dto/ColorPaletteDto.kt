/*
 * Holds one set of named colour entries as a plain data class, so two palettes compare equal when
 * every entry matches, and copy() can change single entries.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * Every property is nullable, so any entry may be missing; buttonsShadow alone is an Int, and all
 * the others are Strings.
 */
data class ColorPaletteDto(
    val variant: String?,
    val background: String?,
    val backgroundCard: String?,
    val backgroundType: String?,
    val activeItemBackground: String?,
    val activeItem: String?,
    val separator: String?,
    val spacer: String?,
    val text: String?,
    val textLight: String?,
    val textFade: String?,
    val warning: String?,
    val link: String?,
    val positive: String?,
    val h1: String?,
    val h2: String?,
    val buttons: String?,
    val buttonsBorder: String?,
    val buttonsText: String?,
    val buttonsShadow: Int?,
    val icons: String?,
    val sectionHeaderBackground: String?,
    val sectionText: String?,
    val activeItemStrokeIcons: String?,
    val activeItemBackgroundAlt: String?,
    val normalItem: String?,
    val normalItemBackground: String?,
    val normalItemBackgroundAlt: String?,
    val normalItemStrokeIcons: String?
)
