/*
 * Names the two inputs the referral program screen sends to its view model.
 */
package com.elsanor.mobifitnessdemo.compose.layout.referral_program

sealed class ReferralProgramViewAction {
    object SharePromoCode : ReferralProgramViewAction()
    object BackPressed : ReferralProgramViewAction()
}
