/*
 * Builds a Material 3 TopAppBar from a title string, a container color, an optional navigation
 * button and a list of action icons. The title is a single-line text unless a content slot is
 * passed. Only the container color of the center-aligned default color set is overridden.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography

/**
 * Each actions entry pairs a drawable resource id with its click handler. The buttons are emitted
 * in list order, and an empty list leaves the actions slot blank.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    color: Color,
    modifier: Modifier = Modifier,
    actions: List<Pair<Int, (() -> Unit)>> = listOf(),
    @DrawableRes
    navigationIcon: Int = R.drawable.ic_arrow_back_24dp,
    onNavigationClicked: (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null
) {
    TopAppBar(
        // A custom title slot replaces the default text title when given
        title = content ?: {
            AppTextView(
                text = title,
                style = appTypography.titleMedium,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.base_padding)),
                singleLine = true
            )
        },
        modifier = modifier.wrapContentSize(),
        navigationIcon = {
            if (onNavigationClicked != null) {
                // This button is emitted only when onNavigationClicked is non-null, so without a
                // handler the navigationIcon argument has no effect.
                AppIconButton(
                    icon = navigationIcon,
                    onClick = onNavigationClicked,
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.small_padding))
                )
            }
        },
        actions = {
            actions.forEach { (icon, onClick) ->
                AppIconButton(
                    icon = icon,
                    onClick = onClick,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.base_padding))
                )
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = color)
    )
}
