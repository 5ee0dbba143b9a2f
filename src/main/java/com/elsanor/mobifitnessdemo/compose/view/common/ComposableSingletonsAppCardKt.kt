/*
 * Stores two nested composable lambdas. The second renders an AppCard, and the first supplies that
 * card's column content: the search string shown as centred titleMedium text in the theme's
 * onSecondaryContainer colour.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography

/**
 * This content runs in ColumnScope, so AppCard has to provide that scope when it invokes it. The
 * 16dp padding puts space around the text inside the card.
 */
internal val appCardLambda1: @Composable ColumnScope.() -> Unit =
    {
        AppTextView(
            text = stringResource(R.string.search),
            modifier = Modifier.padding(16.dp),
            style = appTypography.titleMedium,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            isCentered = true
        )
    }

/**
 * appCardLambda1 is read only when this lambda runs, not when the property is initialised.
 */
internal val appCardLambda2: @Composable () -> Unit =
    {
        AppCard(content = appCardLambda1)
    }
