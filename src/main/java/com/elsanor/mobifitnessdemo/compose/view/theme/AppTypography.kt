package com.elsanor.mobifitnessdemo.compose.view.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elsanor.mobifitnessdemo.compose.Roboto

/**
 * The text styles of the app's Compose screens, all in Roboto.
 */
object AppTypography {
    val titleMedium = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 16.sp, lineHeight = 24.sp)
    val titleSmall = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp)
    val bodySmall = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
}

/**
 * Material typography with the app's styles; styles not set keep Material's defaults.
 */
val appTypography = Typography(
    titleMedium = AppTypography.titleMedium,
    titleSmall = AppTypography.titleSmall,
    bodySmall = AppTypography.bodySmall
)

/**
 * The typography of the enclosing MaterialTheme, which MobiFitnessTheme sets to appTypography.
 */
@Composable
@ReadOnlyComposable
fun getAppTypography(): Typography = MaterialTheme.typography
