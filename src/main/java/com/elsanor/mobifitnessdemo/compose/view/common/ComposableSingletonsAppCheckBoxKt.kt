/*
 * Stores a composable lambda that shows an AppCheckbox in its error state inside a fixed 100dp
 * square filled with the theme's onSurfaceVariant colour.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val appCheckBoxLambda1: @Composable () -> Unit =
    {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(MaterialTheme.colorScheme.onSurfaceVariant),
            contentAlignment = Alignment.TopStart
        ) {
            // TopStart alignment pins the checkbox to the square's top-left corner. The onChecked
            // callback ignores every change, so nothing here keeps the checked state.
            AppCheckbox(hasError = true, onChecked = { })
        }
    }
