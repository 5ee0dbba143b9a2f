/*
 * Renders the referral-program screen in Jetpack Compose from a ReferralProgramViewState and
 * reports user intents through an onAction callback. ReferralProgramLayout wraps its content in
 * AppScaffold and picks one of three bodies: a progress indicator while loading, a share card when
 * a non-empty promo code exists, or a centered no-data text otherwise. SharePromoCode builds that
 * card, sending a SharePromoCode action from both the code text and the share icon. It adds a
 * friend-bonus line only when the points text is non-empty and bonuses are enabled. A preview
 * composes the layout with sample state.
 */
package com.elsanor.mobifitnessdemo.compose.layout.referral_program

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.PreviewCompositionLocalProvider
import com.elsanor.mobifitnessdemo.compose.view.common.AppCard
import com.elsanor.mobifitnessdemo.compose.view.common.AppHorizontalDivider
import com.elsanor.mobifitnessdemo.compose.view.common.AppIconView
import com.elsanor.mobifitnessdemo.compose.view.common.AppProgressIndicator
import com.elsanor.mobifitnessdemo.compose.view.common.AppScaffold
import com.elsanor.mobifitnessdemo.compose.view.common.AppTextView
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography
import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode

/**
 * Holds no state of its own: everything shown comes from state, and every interaction is passed
 * out through onAction, so back and share handling belong to whoever supplies the callback.
 */
@Composable
fun ReferralProgramLayout(
    state: ReferralProgramViewState,
    onAction: (ReferralProgramViewAction) -> Unit
) {
    // The navigation button does not pop anything itself; it only emits BackPressed.
    AppScaffold(
        topBarTitle = stringResource(id = R.string.activity_title_get_points),
        onNavigationClicked = {
            onAction.invoke(ReferralProgramViewAction.BackPressed)
        }
    ) { paddings ->
        val hasPromoCode = !state.promoCode?.code.isNullOrEmpty()
        Column(
            modifier = Modifier
                .padding(paddings)
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Branch order matters. isLoading is checked first, so an already loaded promo code
            // stays hidden while loading is true. A null promoCode, a null code or an empty string
            // all fall through to the no-data text.
            when {
                state.isLoading -> AppProgressIndicator()
                hasPromoCode -> SharePromoCode(state, onAction)
                else -> AppTextView(
                    modifier = Modifier.fillMaxSize(),
                    text = stringResource(id = R.string.schedule_no_data),
                    textAlign = TextAlign.Center,
                    style = appTypography.titleSmall,
                    color = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }
        }
    }
}

@Composable
fun SharePromoCode(
    state: ReferralProgramViewState,
    onAction: (ReferralProgramViewAction) -> Unit
) {
    // Both conditions must hold. With friendPoints "" the bonus line is hidden even if bonuses are
    // enabled, and with friendPoints "1" it is hidden when isBonusesEnabled is false.
    val isShowPoints = state.friendPoints.isNotEmpty() && state.isBonusesEnabled
    // Resolved on every composition, even when isShowPoints is false; friendPoints is the format
    // argument of simple_share_text.
    val bonusForFriend = stringResource(R.string.simple_share_text, state.friendPoints)
    // Falls back to an empty string for a null code, although the layout only calls this
    // composable when the code is non-empty.
    val promoCode = state.promoCode?.code ?: ""
    AppCard {
        Row(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.base_padding)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            AppIconView(icon = R.drawable.ic_fitdefault_promo_code_outline_24dp)
            // weight(1f) gives the text column the space between the two icons, which keeps the
            // share icon at the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dimensionResource(id = R.dimen.base_padding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the code text sends the same SharePromoCode action as the share icon, so
                // both taps are handled the same way.
                AppTextView(
                    text = promoCode,
                    style = appTypography.titleSmall,
                    color = MaterialTheme.colorScheme.onBackground,
                    onClick = {
                        onAction.invoke(ReferralProgramViewAction.SharePromoCode)
                    }
                )
                AppTextView(
                    text = stringResource(id = R.string.promo_code),
                    style = appTypography.bodySmall,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                )
            }
            AppIconView(
                icon = R.drawable.ic_fitdefault_share_outline_black_24dp,
                onClick = {
                    onAction.invoke(ReferralProgramViewAction.SharePromoCode)
                }
            )
        }
        // The divider and bonus text sit below the row inside the same card.
        if (isShowPoints) {
            AppHorizontalDivider()
            AppTextView(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.base_padding)),
                text = bonusForFriend,
                style = appTypography.titleSmall,
                color = MaterialTheme.colorScheme.onSecondaryContainer
            )
        }
    }
}


/**
 * Sample state with code "2" and friendPoints "1". isLoading and isBonusesEnabled are left at
 * their defaults, so those defaults decide which branch and whether the bonus line are shown.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    PreviewCompositionLocalProvider {
        ReferralProgramLayout(
            state = ReferralProgramViewState(
                promoCode = ReferralCode(
                    promoCodeId = 1,
                    code = "2"
                ),
                friendPoints = "1",
            ),
            onAction = {  })
    }
}
