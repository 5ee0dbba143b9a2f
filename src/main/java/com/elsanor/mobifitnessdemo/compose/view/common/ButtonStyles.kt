package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ButtonStyles {

    /**
     * This is a composable getter, so each read rebuilds the style from the current MaterialTheme
     * and context. It can only be read inside composition.
     */
    val DefaultButtonStyle: ButtonStyle
        @Composable
        get() = ButtonStyle(
            backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            border = BorderStroke(0.dp, color = MaterialTheme.colorScheme.outline),
            padding = ButtonPadding(basePadding = 16.dp, smallPadding = 0.dp),
            cornerRadius = getButtonRadiusWithDensity(),
            iconSize = 24.dp,
            iconPadding = 8.dp,
            minHeight = 48.dp,
            elevation = 0.dp
        )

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

    /**
     * Reads LocalContext, so it must be called from composition.
     */
    @Composable
    fun getButtonRadiusWithDensity(): Dp {
        val context = LocalContext.current
        val baseRadiusDp = 16
        val density = context.resources.displayMetrics.density
        // The density factor makes the result vary by device: at density 2.0 this gives 16 × 2 × 4
        // = 128.dp, and at density 3.0 it gives 192.dp.
        return (baseRadiusDp * density * 4).dp
    }

}
