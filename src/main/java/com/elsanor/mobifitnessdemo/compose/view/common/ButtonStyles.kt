/*
 * Builds two preset button styles whose colors come from the current MaterialTheme color scheme,
 * so both getters must be read inside a composition. Each getter creates a new ButtonStyle on
 * every access instead of caching one, so a theme change is picked up on the next read.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ButtonStyles {

    /**
     * Uses a zero-width outline border and 16.dp side padding; its corner radius comes from
     * getButtonRadius, which yields 16.dp.
     */
    val DefaultButtonStyle: ButtonStyle
        @Composable
        get() = ButtonStyle(
            backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            border = BorderStroke(0.dp, color = MaterialTheme.colorScheme.outline),
            padding = ButtonPadding(basePadding = 16.dp, smallPadding = 0.dp),
            cornerRadius = getButtonRadius(),
            iconSize = 24.dp,
            iconPadding = 8.dp,
            minHeight = 48.dp,
            elevation = 0.dp
        )

    /**
     * Transparent, borderless, unpadded and square-cornered; unlike DefaultButtonStyle, no
     * elevation argument is passed here.
     */
    val TextButtonStyle: ButtonStyle
        @Composable
        get() = ButtonStyle(
            backgroundColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onBackground,
            border = null,
            padding = ButtonPadding(basePadding = 0.dp, smallPadding = 0.dp),
            cornerRadius = 0.dp,
            iconSize = 24.dp,
            iconPadding = 16.dp,
            minHeight = 48.dp
        )

    @Composable
    fun getButtonRadius(): Dp {
        val baseRadiusDp = 16
        // Dp values are already density-independent, so the base radius is used as is on every
        // device.
        return baseRadiusDp.dp
    }

}
