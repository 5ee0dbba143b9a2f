/*
 * Stores a composable lambda that renders the search string resource as a centred AppTextView,
 * using titleMedium type and the theme's onSecondaryContainer colour.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography

/**
 * Unlike the same text inside appCardLambda1, this one has no padding, so its spacing depends
 * entirely on where the caller places it.
 */
internal val searchAppTopBarLambda1: @Composable () -> Unit =
    {
        AppTextView(
            text = stringResource(R.string.search),
            style = appTypography.titleMedium,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            isCentered = true
        )
    }
