/*
 * Wraps LazyColumn in the app's list styling. The list always gets the secondaryContainer
 * background. When isCardPresentation() returns true, the list is inset and rounded like a card;
 * otherwise it runs edge to edge with square corners.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.isCardPresentation

@Composable
fun AppLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    val isCardType = isCardPresentation()
    // One value sets both the inset and the corner radius. It is base_padding in card mode and
    // 0.dp otherwise, which turns the padding and the clip into no-ops.
    val cornerPadding = if (isCardType) dimensionResource(R.dimen.base_padding) else 0.dp
    // Modifier order matters here. Padding comes before clip and background, so the rounded clip
    // and the fill apply to the inset area. Putting background ahead of clip would leave its
    // corners square.
    LazyColumn(
        modifier = modifier
            .wrapContentHeight()
            .padding(PaddingValues(cornerPadding))
            .clip(RoundedCornerShape(cornerPadding))
            .background(
                color = MaterialTheme.colorScheme.secondaryContainer
            ),
        state = state,
        content = content
    )
}
