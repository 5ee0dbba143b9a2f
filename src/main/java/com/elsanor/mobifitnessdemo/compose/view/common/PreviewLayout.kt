package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a layout on a white background.
 */
@Preview(showBackground = true)
annotation class PreviewLayout
