/*
 * Stores a composable lambda that draws a Continue AppButton in the default style, with a click
 * handler that does nothing.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.runtime.Composable

internal val appButtonLambda1: @Composable () -> Unit =
    {
        AppButton(text = "Continue", buttonStyle = ButtonStyles.DefaultButtonStyle) {

        }
    }
