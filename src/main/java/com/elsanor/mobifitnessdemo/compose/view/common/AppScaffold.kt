/*
 * Wraps a Material3 Scaffold that fills the full width and height, with a snackbar host and a top
 * bar chosen by flags. When topBarEnabled is false, no top bar is drawn. Otherwise a supplied
 * topAppBar composable takes precedence over the default AppTopBar, which is built from the title,
 * color, actions and navigation parameters. The content lambda receives the scaffold's inner
 * padding.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.getSnackbarHostState

@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBarTitle: String = "",
    topBarColor: Color = MaterialTheme.colorScheme.background,
    topBarEnabled: Boolean = true,
    actions: List<Pair<Int, (() -> Unit)>> = emptyList(),
    navigationIcon: Int = R.drawable.ic_arrow_back_24dp,
    onNavigationClicked: (() -> Unit)? = null,
    topAppBar: (@Composable () -> Unit)? = null,
    content: (@Composable (PaddingValues) -> Unit),
) {
    // Snackbars appear in this scaffold only when they are shown through the state returned here,
    // which is passed to SnackbarHost below.
    val snackbarHostState = getSnackbarHostState()
    // Content gets Scaffold's inner padding and should apply it, or it draws beneath the top bar.
    Scaffold(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        topBar = {
            if (topBarEnabled) {
                // A custom top bar replaces the default one
                if (topAppBar != null) {
                    topAppBar()
                } else {
                    // The title, color, actions, navigationIcon and onNavigationClicked parameters
                    // are used only on this path and are ignored whenever topAppBar is given.
                    AppTopBar(
                        title = topBarTitle,
                        color = topBarColor,
                        actions = actions,
                        navigationIcon = navigationIcon,
                        onNavigationClicked = onNavigationClicked,
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = content,
    )
}
