/*
 * Shows a full-size placeholder for an empty list: an icon stacked above a message in one column,
 * centred by default. Every default, including the message text and icon tint, is read from
 * resources and the current theme at the call site, so callers override only what differs.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography

@Composable
fun EmptyListStateView(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.default_empty_list_message),
    iconRes: Int = R.drawable.ic_fitdefault_sad_black_24dp,
    iconTint: Color = MaterialTheme.colorScheme.surfaceTint,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
) {
    // fillMaxSize is chained after the caller's modifier, so the column always takes all available
    // space and the arrangement parameters position the icon and text inside it.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        AppIconView(
            icon = iconRes,
            tint = iconTint
        )
        // Text colour comes from the theme and cannot be overridden, unlike the icon tint.
        AppTextView(
            text = text,
            style = appTypography.titleSmall,
            color = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}
