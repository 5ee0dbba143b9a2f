/*
 * Names the one-off events the referral view model pushes for the screen to handle.
 */
package com.elsanor.mobifitnessdemo.compose.layout.referral_program

sealed class ReferralProgramViewEvent {
    data class OnSharePromoCode(val code: String?) : ReferralProgramViewEvent()
    object OnBackPressed : ReferralProgramViewEvent()
}
