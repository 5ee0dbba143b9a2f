/*
 * Draws the franchise picker from a SelectFranchiseViewState and reports every user input as a
 * SelectFranchiseViewAction; it holds no state of its own. The title follows state.stage, and the
 * search bar shows and edits state.filter. The scan button asks for the scanner dialog. The list
 * area shows a progress indicator, an empty view or the items. Tapping a row sends only its index,
 * so the view model works out which country, city or franchise was meant.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.view.common.AppButton
import com.elsanor.mobifitnessdemo.compose.view.common.AppLazyColumn
import com.elsanor.mobifitnessdemo.compose.view.common.AppProgressIndicator
import com.elsanor.mobifitnessdemo.compose.view.common.AppScaffold
import com.elsanor.mobifitnessdemo.compose.view.common.AppTextView
import com.elsanor.mobifitnessdemo.compose.view.common.AppUrlImageView
import com.elsanor.mobifitnessdemo.compose.view.common.ButtonStyles
import com.elsanor.mobifitnessdemo.compose.view.common.EmptyListStateView
import com.elsanor.mobifitnessdemo.compose.view.common.SearchAppTopBar
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography

/**
 * The franchise selection: the countries, the cities of the picked country, then its franchises,
 * filtered by the search query; a franchise can also be picked by scanning its QR code.
 */
@Composable
fun SelectFranchiseLayout(
    state: SelectFranchiseViewState,
    onAction: (SelectFranchiseViewAction) -> Unit
) {
    // The when has no else branch, so adding a Stage value fails to compile until it is given a
    // title.
    val title = stringResource(
        when (state.stage) {
            SelectFranchiseViewState.Stage.Country -> R.string.country_selection_title
            SelectFranchiseViewState.Stage.City -> R.string.select_franchise_city_title
            SelectFranchiseViewState.Stage.Franchise -> R.string.select_franchise_franchise_title
        }
    )
    AppScaffold(
        topAppBar = {
            SearchAppTopBar(
                title = title,
                onNavigationClicked = { onAction(SelectFranchiseViewAction.OnBackPressed) },
                searchQuery = state.filter.orEmpty(),
                onSearchQueryChange = { onAction(SelectFranchiseViewAction.SetFilter(it)) }
            )
        }
    ) { paddings ->
        Column(modifier = Modifier.padding(paddings)) {
            // The button sits above the when, so the scan option stays visible while loading and
            // when the list is empty.
            AppButton(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.base_padding)),
                text = stringResource(R.string.points_scan_qr),
                buttonStyle = ButtonStyles.DefaultButtonStyle,
                onClick = { onAction(SelectFranchiseViewAction.ShowScannerDialog) }
            )
            // Loading takes priority: while isLoading is true, the items are not drawn even if
            // some are present.
            when {
                state.isLoading -> AppProgressIndicator()
                // An empty list, for example when the filter matches nothing, shows the empty view
                // instead of a blank column.
                state.items.isEmpty() -> EmptyListStateView()
                else -> AppLazyColumn {
                    // The index is the item's place in the shown list, as SelectItem expects.
                    itemsIndexed(state.items) { index, item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onAction(SelectFranchiseViewAction.SelectItem(index)) }
                                .padding(dimensionResource(R.dimen.base_padding)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Rows without an image url get no image, so their titles start right
                            // at the row padding.
                            item.imageUrl?.let {
                                // The padding is applied inside the 40dp size, so the image gets
                                // 32dp of width and 40dp of height.
                                AppUrlImageView(imageUrl = it, modifier = Modifier.size(40.dp).padding(end = 8.dp))
                            }
                            AppTextView(text = item.title, style = appTypography.titleSmall)
                        }
                    }
                }
            }
        }
    }
}
