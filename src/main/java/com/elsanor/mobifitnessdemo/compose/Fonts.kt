/*
 * Defines the Roboto family, mapping four font resources to weights so text styles pick a file by
 * FontWeight.
 */
package com.elsanor.mobifitnessdemo.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.elsanor.mobifitnessdemo.R

val Roboto = FontFamily(
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium_500, FontWeight.Medium),
    Font(R.font.roboto_medium, FontWeight.SemiBold),
    Font(R.font.roboto_bold, FontWeight.Bold)
)
