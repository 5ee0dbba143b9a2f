/*
 * Renders the points help screen: a scaffold whose top bar shows the screen title and sends
 * back-navigation clicks to the caller, and a body chosen from the given state. While loading it
 * shows a progress indicator. With no items it shows an empty-list view. Otherwise it shows a
 * header message above a lazy list of rows, each pairing a help text with its credit amount. The
 * preview feeds a one-item, not-loading state through a preview composition-local provider.
 */
package com.elsanor.mobifitnessdemo.compose.layout.points_help

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.PreviewCompositionLocalProvider
import com.elsanor.mobifitnessdemo.compose.view.common.AppHorizontalDivider
import com.elsanor.mobifitnessdemo.compose.view.common.AppLazyColumn
import com.elsanor.mobifitnessdemo.compose.view.common.AppProgressIndicator
import com.elsanor.mobifitnessdemo.compose.view.common.AppScaffold
import com.elsanor.mobifitnessdemo.compose.view.common.AppTextView
import com.elsanor.mobifitnessdemo.compose.view.common.EmptyListStateView
import com.elsanor.mobifitnessdemo.compose.view.component.InfoMessageWidget
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography
import com.elsanor.mobifitnessdemo.database.PointsInfo

@Preview
@Composable
fun PointsHelpLayoutPreview() {
    // The sample item sets help because PointItem asserts it is non-null and would throw
    // otherwise.
    val points = PointsInfo().apply {
        help = "Help"
        credits = 10.0
    }
    PreviewCompositionLocalProvider() {
        PointsHelpLayout(
            state = PointsHelpState(listOf(points), false),
            onBackNavigationClicked = {},
        )
    }
}

@Composable
fun PointsHelpLayout(
    state: PointsHelpState,
    onBackNavigationClicked: () -> Unit,
) {
    // Both flags are read from the state each time this recomposes, so a new state instance
    // redraws the body.
    val isLoading = state.isLoading
    val isEmpty = state.items.isEmpty()

    AppScaffold(
        topBarTitle = stringResource(R.string.activity_title_points_help),
        onNavigationClicked = onBackNavigationClicked,
        content = {
            Box(
                modifier = Modifier
                    .padding(it)
                    .background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.TopStart
            ) {
                // Branch order matters: loading is tested first, so a loading state with an empty
                // list still shows the spinner rather than the empty view.
                when {
                    isLoading -> AppProgressIndicator()
                    !isLoading && isEmpty -> EmptyListStateView()
                    else -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            InfoMessageWidget(
                                textResId = R.string.points_help_header,
                            )
                            AppLazyColumn {
                                // For three items, dividers follow indices 0 and 1; index 2 equals
                                // size minus one, so it gets none.
                                itemsIndexed(state.items) { index, pointsItem ->
                                    PointItem(pointsItem)
                                    // No divider after the last row
                                    if (index != state.items.size - 1) {
                                        AppHorizontalDivider()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Lays out one row with the help text on the left and the credits on the right.
 */
@Composable
private fun PointItem(item: PointsInfo) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the help text all leftover width, which pushes the credits to the row's
        // end; a null help throws here.
        AppTextView(
            item.help!!,
            modifier = Modifier.weight(1f),
            style = appTypography.titleMedium,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
        )
        // toInt truncates toward zero, so 10.9 credits show as "10" and -2.5 as "-2".
        AppTextView(
            "${item.credits.toInt()}",
            modifier = Modifier.padding(start = 32.dp),
            style = appTypography.titleSmall,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}
