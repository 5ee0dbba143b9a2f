/*
 * Holds the two padding sizes, base and small, that ButtonStyle carries.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.ui.unit.Dp

data class ButtonPadding(
    val basePadding: Dp,
    val smallPadding: Dp
)
