/*
 * Builds the About screen: a scaffold whose card holds the franchise logo and a site link, with
 * the app version pinned to the bottom. The layout keeps no screen state of its own; it reads
 * AboutState and reports back navigation, the site click and the logo hold as AboutViewAction
 * values through onAction, so the owner of that callback handles them. Only the logo keeps local
 * state: a press flag and a coroutine scope used to time a long hold.
 */
package com.elsanor.mobifitnessdemo.compose.layout.about

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.PreviewCompositionLocalProvider
import com.elsanor.mobifitnessdemo.compose.view.common.AppCard
import com.elsanor.mobifitnessdemo.compose.view.common.AppHorizontalDivider
import com.elsanor.mobifitnessdemo.compose.view.common.AppIconView
import com.elsanor.mobifitnessdemo.compose.view.common.AppImageView
import com.elsanor.mobifitnessdemo.compose.view.common.AppScaffold
import com.elsanor.mobifitnessdemo.compose.view.common.AppTextView
import com.elsanor.mobifitnessdemo.compose.view.theme.AppTypography

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps the layout in PreviewCompositionLocalProvider with a fixed version string; the empty
 * callback discards every action.
 */
@Preview
@Composable
fun AboutAppLayoutPreview() {

    PreviewCompositionLocalProvider {
        AboutAppLayout(
            state = AboutState(
                appVersion = "777.88 (99)"
            ),
            onAction = {},
        )
    }
}

/**
 * Renders only from state and turns the scaffold's navigation click into OnBackPressed.
 */
@Composable
fun AboutAppLayout(
    state: AboutState,
    onAction: (AboutViewAction) -> Unit,
) {
    AppScaffold(
        topBarTitle = stringResource(id = R.string.activity_title_about),
        onNavigationClicked = { onAction(AboutViewAction.OnBackPressed) },
    ) { paddingValues ->


        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.background)
                .fillMaxHeight()
                .padding(paddingValues)
                .padding(top = dimensionResource(id = R.dimen.base_padding))
        ) {
            AppCard {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A long hold on the logo is reported as ShowTestPanel; a short tap sends
                    // nothing.
                    FranchiseLogoView(showTestPanel = { onAction(AboutViewAction.ShowTestPanel) })
                    AppHorizontalDivider()
                    // The URL is only the visible text; the click sends OpenFranchiseSite without
                    // the URL, so the handler must find the address itself.
                    SiteLinkView(state.franchiseUrl) { onAction(AboutViewAction.OpenFranchiseSite) }
                }
            }

            // Fixed gap so the version text never touches the card when there is little spare
            // height.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.large_padding)))


            // The weighted spacer takes all height left in the column, which fills the screen
            // height, so the version text sits at the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The version is put into a string template; the preview passes "777.88 (99)".
            AppTextView(
                text = stringResource(id = R.string.app_version_template, state.appVersion),
                textAlign = TextAlign.Center,
                style = AppTypography.bodySmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.large_padding))
            )
        }
    }
}

/**
 * Only the text carries the click handler, so tapping the icon does nothing.
 */
@Composable
fun SiteLinkView(franchiseUrl: String, openFranchiseSite: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.base_padding))
    ) {
        AppIconView(
            icon = R.drawable.ic_fitdefault_open_link_24dp,
            tint = MaterialTheme.colorScheme.secondary,
        )
        AppTextView(
            text = franchiseUrl,
            style = AppTypography.titleMedium,
            color = MaterialTheme.colorScheme.secondary,
            onClick = { openFranchiseSite() }
        )
    }
}

@Composable
fun FranchiseLogoView(showTestPanel: () -> Unit) {
    // The scope is tied to this composition, so a pending hold timer is cancelled if the logo
    // leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    // Remembered so the flag survives recomposition during a press.
    val isFranchisePressed = remember { mutableStateOf(false) }
    // Height follows width at 16:9, so a 320 dp wide logo is 180 dp tall.
    val aspectRatio = 16f/9f
    AppImageView(
        modifier = Modifier
            .padding(vertical = dimensionResource(id = R.dimen.large_padding))
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .pointerInput(Unit) {
                // onPress runs once per press; tryAwaitRelease suspends until the finger lifts or
                // the gesture is cancelled, and the steps after it then run.
                detectTapGestures(
                    onPress = {
                        // Holding the logo for 7 seconds opens the test panel
                        isFranchisePressed.value = true
                        val pressJob = coroutineScope.launch {
                            // Lifting the finger before the 7000 ms delay ends cancels the job, so
                            // only an unbroken hold reaches the check.
                            delay(timeMillis = 7000L)
                            // The pending check is gated by this flag, and releasing also cancels
                            // the launched coroutine, so a check from an earlier press never runs.
                            if (isFranchisePressed.value) showTestPanel()
                        }
                        tryAwaitRelease()
                        pressJob.cancel()
                        isFranchisePressed.value = false
                    }
                )
            },
        svgResource = R.drawable.about_franchise_logo,
        contentDescription = "Franchise Logo"
    )
}
