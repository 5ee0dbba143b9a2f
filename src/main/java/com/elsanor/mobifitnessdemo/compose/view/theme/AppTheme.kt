/*
 * Turns the app's ColorPalette into a Material 3 light color scheme and installs it for a block of
 * composable content. MobiFitnessTheme calls colorSchemeFromPalette, then hands that scheme,
 * appTypography and the shapes to MaterialTheme, which wraps the content.
 */
package com.elsanor.mobifitnessdemo.compose.view.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette

/**
 * The shapes argument reads MaterialTheme.shapes from the enclosing composition, so shapes set by
 * an outer MaterialTheme carry through unchanged, and library defaults apply when there is no
 * outer theme. Only the colors and the typography are replaced here.
 */
@Composable
fun MobiFitnessTheme(
    palette: ColorPalette,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = colorSchemeFromPalette(palette),
        shapes = MaterialTheme.shapes,
        typography = appTypography,
        content = content

    )
}

/**
 * Each palette value goes through the Color constructor, and some values fill more than one role:
 * textPrimary backs both onPrimaryContainer and onBackground, and textSecondary backs both
 * onSecondaryContainer and onSurface. Color roles not named here keep the lightColorScheme
 * defaults.
 */
@Composable
fun colorSchemeFromPalette(palette: ColorPalette): ColorScheme =

    lightColorScheme(

        // --- Основные акценты ---
        primary = Color(palette.primary),
        onPrimary = Color(palette.buttonText),
        primaryContainer = Color(palette.activeItemBackground),
        onPrimaryContainer = Color(palette.textPrimary),
        inversePrimary = Color(palette.primaryDark),

        // --- Ссылки (мягкий аналог secondary) ---
        secondary = Color(palette.link),
        onSecondary = Color(palette.sectionText),
        secondaryContainer = Color(palette.backgroundCard),
        onSecondaryContainer = Color(palette.textSecondary),

        // --- Третичные (успешные акценты / дополнительные) ---
        tertiary = Color(palette.positive),
        onTertiary = Color(palette.activeItem),
        tertiaryContainer = Color(palette.activeItemBackgroundAlt),
        onTertiaryContainer = Color(palette.normalItem),
        // --- Фоновые поверхности ---
        background = Color(palette.background),
        onBackground = Color(palette.textPrimary),

        surface = Color(palette.sectionHeaderBackground),
        onSurface = Color(palette.textSecondary),

        surfaceVariant = Color(palette.separator),
        onSurfaceVariant = Color(palette.spacer),

        surfaceTint = Color(palette.icon),
        inverseSurface = Color(palette.h2),
        inverseOnSurface = Color(palette.h1),

        // --- Статусы / ошибки / предупреждения ---
        error = Color(palette.warning),
        onError = Color(palette.normalItemBackground),
        errorContainer = Color(palette.normalItemBackgroundAlt),
        onErrorContainer = Color(palette.textFade),

        outline =  Color(palette.buttonBorder),
        outlineVariant = Color(palette.buttonBackground)
    )
