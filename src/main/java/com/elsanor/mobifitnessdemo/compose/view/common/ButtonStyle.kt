/*
 * Bundles a button's colors, border, padding and sizes. Every field except the colors and padding
 * has a default: no border, square corners, zero elevation, a 24 dp icon and a 56 dp minimum
 * height.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ButtonStyle(
    val backgroundColor: Color,
    val contentColor: Color,
    val border: BorderStroke? = null,
    val padding: ButtonPadding,
    val cornerRadius: Dp = 0.dp,
    val iconSize: Dp = 24.dp,
    val iconPadding: Dp = 0.dp,
    val minHeight: Dp = 56.dp,
    val elevation: Dp = 0.dp
)
