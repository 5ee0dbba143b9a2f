/*
 * Shows a loading spinner centered in all the space its parent gives it. The spinner uses the
 * theme's primary color unless a color is passed.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AppProgressIndicator(
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // The Box fills the parent and centers its single child, so the spinner sits in the middle of
    // the hosting area.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = color,
            modifier = Modifier.wrapContentSize()
        )
    }
}
