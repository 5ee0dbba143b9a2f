/*
 * Maps integer color-role ids to the ARGB colors of one theme palette and hands them to
 * caller-supplied lambdas. Callers pass ids from the companion constants to applyColor or
 * applyValidColor, which resolve each id through getColorById and invoke the action with the
 * results. The palette is immutable; primaryDark is computed once when the object is built.
 * DEFAULT supplies a ready palette, and allTypes lists the two layout type strings.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import android.graphics.Color
import com.elsanor.mobifitnessdemo.utils.ThemeUtils

/**
 * Color fields are plain color ints; DEFAULT passes them positionally, so reordering or inserting
 * a parameter silently shifts every later color.
 */
data class ColorPalette(
    val type: String,
    val primary: Int,
    val background: Int,
    val backgroundCard: Int,
    val separator: Int,
    val spacer: Int,
    val textPrimary: Int,
    val textSecondary: Int,
    val textFade: Int,
    val warning: Int,
    val link: Int,
    val positive: Int,
    val h1: Int,
    val h2: Int,
    val buttonBackground: Int,
    val buttonBorder: Int,
    val buttonText: Int,
    val buttonsShadow: Int,
    val buttonIcon: Int,
    val icon: Int,
    val sectionHeaderBackground: Int,
    val sectionText: Int,
    val activeItemBackground: Int,
    val activeItem: Int,
    val activeItemStrokeIcons: Int,
    val activeItemBackgroundAlt: Int,
    val normalItem: Int,
    val normalItemBackground: Int,
    val normalItemBackgroundAlt: Int,
    val normalItemStrokeIcons: Int
) {
    /**
     * Declared in the body rather than the constructor, so as a data class it is left out of
     * equals, hashCode, toString and componentN. copy() rebuilds it from the new primary.
     */
    val primaryDark = ThemeUtils.mixColors(primary, COLOR_700_OVERLAY)

    // Invokes the action only when the id maps to a known color
    fun applyValidColor(color: Int, action: (color: Int) -> Unit) {
        (getColorById(color))?.let(action)
    }

    /**
     * Always invokes the action, passing null for ids with no mapping, including NONE. For
     * example, applyColor(LINK) hands over link, while applyColor(99) hands over null.
     */
    fun applyColor(color: Int, action: (color: Int?) -> Unit) {
        action(getColorById(color))
    }

    /**
     * Each id is resolved independently, so a mix is possible: applyColor(PRIMARY, NONE) calls the
     * action with (primary, null).
     */
    fun applyColor(color1: Int, color2: Int, action: (color1: Int?, color2: Int?) -> Unit) {
        action(getColorById(color1), getColorById(color2))
    }

    /**
     * Same per-id resolution as the two-id overload; the action runs exactly once, whatever the
     * ids.
     */
    fun applyColor(
        color1: Int,
        color2: Int,
        color3: Int,
        action: (color1: Int?, color2: Int?, color3: Int?) -> Unit
    ) {
        action(getColorById(color1), getColorById(color2), getColorById(color3))
    }

    /**
     * Arguments reach the action in the order given, each resolved separately.
     */
    fun applyColor(
        color1: Int,
        color2: Int,
        color3: Int,
        color4: Int,
        action: (color1: Int?, color2: Int?, color3: Int?, color4: Int?) -> Unit
    ) {
        action(
            getColorById(color1),
            getColorById(color2),
            getColorById(color3),
            getColorById(color4)
        )
    }

    /**
     * Several ids can share one color: SWIPE_BACKGROUND resolves to the same value as PRIMARY. Any
     * id not listed, NONE among them, falls to null.
     */
    private fun getColorById(color: Int?): Int? {
        return when (color) {
            PRIMARY, SWIPE_BACKGROUND -> primary
            PRIMARY_DARK -> primaryDark
            BACKGROUND -> background
            BACKGROUND_CARD -> backgroundCard
            SEPARATOR -> separator
            SPACER -> spacer
            TEXT_PRIMARY -> textPrimary
            TEXT_SECONDARY -> textSecondary
            TEXT_FADE -> textFade
            WARNING -> warning
            LINK -> link
            POSITIVE -> positive
            H1 -> h1
            H2 -> h2
            BUTTON_BACKGROUND -> buttonBackground
            BUTTON_BORDER -> buttonBorder
            BUTTON_TEXT -> buttonText
            BUTTON_ICON -> buttonIcon
            ICON -> icon
            SECTION_HEADER_BACKGROUND -> sectionHeaderBackground
            SECTION_TEXT -> sectionText
            ACTIVE_ITEM_BACKGROUND -> activeItemBackground
            ACTIVE_ITEM -> activeItem
            ACTIVE_ITEM_STROKE_ICONS -> activeItemStrokeIcons
            ACTIVE_ITEM_BACKGROUND_ALT -> activeItemBackgroundAlt
            NORMAL_ITEM -> normalItem
            NORMAL_ITEM_BACKGROUND -> normalItemBackground
            NORMAL_ITEM_BACKGROUND_ALT -> normalItemBackgroundAlt
            NORMAL_ITEM_STROKE_ICONS -> normalItemStrokeIcons
            else -> null
        }
    }

    companion object {

        /**
         * Ids run from 0 to 30 without gaps or repeats. A new id needs a unique value and a branch
         * in getColorById, or it resolves to null.
         */
        const val NONE = 0
        const val PRIMARY = 1
        const val SWIPE_BACKGROUND = 2
        const val BACKGROUND = 3
        const val BACKGROUND_CARD = 4
        const val SEPARATOR = 5
        const val SPACER = 6
        const val TEXT_PRIMARY = 7
        const val TEXT_SECONDARY = 8
        const val TEXT_FADE = 9
        const val WARNING = 10
        const val LINK = 11
        const val POSITIVE = 12
        const val H1 = 13
        const val H2 = 14
        const val BUTTON_BACKGROUND = 15
        const val BUTTON_BORDER = 16
        const val BUTTON_TEXT = 17
        const val BUTTON_ICON = 18
        const val ICON = 19
        const val SECTION_HEADER_BACKGROUND = 20
        const val SECTION_TEXT = 21
        const val PRIMARY_DARK = 22
        const val ACTIVE_ITEM_BACKGROUND = 23
        const val ACTIVE_ITEM = 24
        const val ACTIVE_ITEM_STROKE_ICONS = 25
        const val ACTIVE_ITEM_BACKGROUND_ALT = 26
        const val NORMAL_ITEM = 27
        const val NORMAL_ITEM_BACKGROUND = 28
        const val NORMAL_ITEM_BACKGROUND_ALT = 29
        const val NORMAL_ITEM_STROKE_ICONS = 30
        /**
         * Values stored in the type field; allTypes lists exactly these two.
         */
        const val TYPE_CANVAS = "canvas"
        const val TYPE_CARDS = "cards"
        private const val COLOR_700_OVERLAY = 0x33000000

        /**
         * Built when the companion initializes. Color.parseColor throws IllegalArgumentException
         * on a malformed string, which would fail that initialization. Eight-digit strings are
         * read with alpha first.
         */
        val DEFAULT = ColorPalette(
            TYPE_CANVAS,
            Color.parseColor("#0db7e4"), Color.parseColor("#F0F5F3"), Color.parseColor("#ffffff"),
            Color.parseColor("#d0d0d0"), Color.parseColor("#c0c0c0"), Color.parseColor("#de000000"),
            Color.parseColor("#8a000000"), Color.parseColor("#be000000"), Color.parseColor("#f44336"),
            Color.parseColor("#5252A0"), Color.parseColor("#39b54a"), Color.parseColor("#de000000"),
            Color.parseColor("#de000000"), Color.parseColor("#0db7e4"), Color.parseColor("#0db7e4"),
            Color.parseColor("#ffffff"), Color.parseColor("#000000"), Color.parseColor("#ffffff"),
            Color.parseColor("#8a000000"), Color.parseColor("#e0e0e0"), Color.parseColor("#202020"),
            Color.parseColor("#0db7e4"), Color.parseColor("#ffffff"), Color.parseColor("#5252A0"),
            Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff"), Color.parseColor("#ffffff")
        )

        /**
         * A getter with no backing field, so each access builds a new list.
         */
        val allTypes: List<String>
            get() = listOf(TYPE_CANVAS, TYPE_CARDS)
    }

}
