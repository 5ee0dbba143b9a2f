/*
 * Stores nested composable lambdas: the outer one renders an AppCard whose column content is an
 * AppTextField, called with an empty first string and a fixed second text.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val appTextFieldLambda1: @Composable ColumnScope.() -> Unit =
    {
        AppTextField("", "Введите текст")
    }

internal val appTextFieldLambda2: @Composable () -> Unit =
    {
        AppCard(content = appTextFieldLambda1)
    }
