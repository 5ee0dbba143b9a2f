/*
 * Shows a swipeable 16:9 carousel of images, each loaded asynchronously by Coil from one string in
 * the list, with a row of dot indicators overlaid along its bottom edge. One pager state is shared
 * by both parts: swiping changes its current page, and the dot row reads that page to choose which
 * dot to highlight.
 */
package com.elsanor.mobifitnessdemo.ui.compose.views.apps

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberAsyncImagePainter
import com.elsanor.mobifitnessdemo.R

/**
 * With an empty list the pager has no pages and no dots are drawn.
 */
@Composable
fun AppImagesViewPager(
    pictures: List<String>
) {
    // Page count is a lambda read by the pager, so it follows the list's current size; three
    // pictures give pages 0 to 2.
    val pagerState = rememberPagerState(pageCount = { pictures.size })
    // Children stack in order, so the dot row, drawn after the pager, sits on top of the images.
    Box(
        modifier = Modifier.Companion.fillMaxWidth(),
        contentAlignment = Alignment.Companion.TopStart
    ) {
        // Height follows width, for example 360dp wide gives 202.5dp tall; each image fills that
        // area.
        HorizontalPager(
            pagerState, modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
        ) { page ->
            Image(
                painter = rememberAsyncImagePainter(pictures[page]),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
            )
        }
        // Page indicator dots, the current page highlighted
        Row(
            Modifier
                .fillMaxWidth()
                .align(Alignment.Companion.BottomCenter)
                .padding(dimensionResource(id = R.dimen.small_padding)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Companion.Top
        ) {
            // One dot per picture; on page 1 of three, only the middle dot gets the primary
            // colour. Padding comes before the background, so each circle is smaller than its set
            // size.
            repeat(pictures.size) { page ->
                Box(
                    Modifier
                        .size(dimensionResource(id = R.dimen.circle_indicator_item_size))
                        .padding(dimensionResource(R.dimen.tiny_padding))
                        .background(
                            if (pagerState.currentPage == page) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.surfaceVariant,
                            shape = CircleShape
                        )
                )
            }
        }
    }


}
