/*
 * Draws a 1 dp horizontal divider tinted with the theme's surfaceVariant colour, so it follows
 * light and dark schemes.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun AppHorizontalDivider(
) {
    HorizontalDivider(
        thickness = 1.dp,
        color = MaterialTheme.colorScheme.surfaceVariant
    )
}
