/*
 * Renders the notifications screen from a NotificationsListState inside an app scaffold with a
 * back action. NotificationsListLayout picks exactly one body: a progress indicator while loading,
 * an empty-state view when there are no items, or a header card with the item count followed by
 * the list. NotificationsList puts each item into a lazy column, and NotificationItem draws one
 * card with the message and a formatted date. The preview renders a single item card rather than
 * the whole screen.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.PreviewCompositionLocalProvider
import com.elsanor.mobifitnessdemo.compose.view.common.AppCard
import com.elsanor.mobifitnessdemo.compose.view.common.AppProgressIndicator
import com.elsanor.mobifitnessdemo.compose.view.common.AppScaffold
import com.elsanor.mobifitnessdemo.compose.view.common.AppTextView
import com.elsanor.mobifitnessdemo.compose.view.common.EmptyListStateView
import com.elsanor.mobifitnessdemo.compose.view.theme.getAppTypography

import org.joda.time.DateTime

@Composable
fun NotificationsListLayout(state: NotificationsListState, onBackNavigationClicked: () -> Unit) {

    val isLoading = state.isLoading
    val isEmpty = state.items.isEmpty()
    // The size is passed twice, once to choose the plural form and once as the format argument, so
    // 3 items selects the form for 3 and inserts 3. This runs before the branch below, so the
    // string is resolved on every composition, even while loading.
    val pluralsNumbers = state.items.size.let { size ->
        pluralStringResource(R.plurals.showing_number_recent_notifications, size, size)
    }

    AppScaffold(
        topBarTitle = stringResource(R.string.screen_title_notifications),
        onNavigationClicked = onBackNavigationClicked,
        content = { contentPaddings ->
            Column(
                modifier = Modifier
                    .padding(contentPaddings)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Loading is checked first, so a list that is still empty while loading shows the
                // indicator and not the empty-state view.
                if (isLoading) {
                    AppProgressIndicator()
                } else if (isEmpty && !isLoading) {
                    EmptyListStateView()
                } else {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The header card spans the full width and centres the count text, so it
                        // sits above the list as a summary.
                        AppCard(
                            content = {
                                AppTextView(
                                    text = pluralsNumbers,
                                    modifier = Modifier
                                        .padding(dimensionResource(R.dimen.tiny_padding))
                                        .fillMaxWidth(),
                                    style = getAppTypography().bodySmall,
                                    textAlign = TextAlign.Center
                                )
                            }
                        )

                        // This gap uses the same small_padding as the spacing between list items,
                        // so the header lines up with the list rhythm.
                        Spacer(Modifier.height(dimensionResource(R.dimen.small_padding)))

                        NotificationsList(
                            items = state.items
                        )

                    }
                }
            }
        }
    )
}

@Composable
private fun NotificationsList(items: List<NotificationsListState.Item>) {

    // spacedBy puts small_padding only between neighbouring items, not before the first item or
    // after the last.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.small_padding)
        )
    ) {
        // No key is given, so each item's identity in the lazy list follows its position in the
        // list.
        items(items) { item ->
            NotificationItem(item)
        }
    }
}

@Composable
private fun NotificationItem(item: NotificationsListState.Item) {

    // Joda treats the value as epoch milliseconds in the device's default time zone. The output
    // pattern comes from a string resource, so the pattern can vary with the locale.
    val formattedDate =
        DateTime(item.date).toString(stringResource(R.string.date_only_short_format))

    AppCard(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.base_padding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The message uses the titleMedium style in the onPrimaryContainer colour. The
                // date below it keeps the default colour in the smaller bodySmall style.
                AppTextView(
                    item.message,
                    style = getAppTypography().titleMedium,
                    color = MaterialTheme.colorScheme.onPrimaryContainer
                )
                AppTextView(formattedDate, style = getAppTypography().bodySmall)
            }
        }
    )
}

@Composable
@Preview
fun NotificationsPreview() {
    // The item uses the current time, so the preview always shows today's date in the resource
    // format.
    PreviewCompositionLocalProvider {
        NotificationItem(
            NotificationsListState.Item(
                id = 0,
                message = "Test notification message",
                date = System.currentTimeMillis()
            )
        )
    }
}
