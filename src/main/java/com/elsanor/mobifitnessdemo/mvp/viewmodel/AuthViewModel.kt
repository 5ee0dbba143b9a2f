/*
 * Holds one immutable snapshot of an authentication screen: a state string, a loading flag, auth
 * types, document links with enabled and checked flags, club details and a phone mask. Derived
 * checks read these fields rather than storing more state.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes

/**
 * Every field has a default, so the no-argument instance is the baseline that EMPTY and isEmpty
 * use.
 */
data class AuthViewModel(
    val state: String = STATE_PREPARE,
    val isLoading: Boolean = false,
    val authTypes: AuthTypes = AuthTypes(),
    val registrationUrl: String = "",
    val loyaltyRulesUrl: String = "",
    val rulesAccepted: Boolean = false,
    val isPrivacyPolicyEnabled: Boolean = false,
    val isConfidentialityPolicyEnabled: Boolean = false,
    val isClubRulesEnabled: Boolean = false,
    val isOfferEnabled: Boolean = false,
    val isPrivacyPolicyChecked: Boolean = false,
    val isConfidentialityPolicyChecked: Boolean = false,
    val isClubRulesChecked: Boolean = false,
    val isOfferChecked: Boolean = false,
    val privacyPolicyUrl: String = "",
    val confidentialityPolicyUrl: String = "",
    val clubRulesUrl: String = "",
    val offerUrl: String = "",
    val clubTitle: String = "",
    val isSingleClub: Boolean = false,
    val phoneMask: PhoneMask = PhoneMask(""),
    val isPhonePatternChanged: Boolean = true
) {

    /**
     * State is a plain String, so nothing limits it to these four values.
     */
    companion object {
        const val STATE_PREPARE = "state_prepare"
        const val STATE_NO_VARIANTS = "state_no_variants"
        const val STATE_FORM_INGOING = "state_form_ingoing"
        const val STATE_FORM_OUTGOING = "state_form_outgoing"
        val EMPTY = AuthViewModel()
    }

    /**
     * Uses the generated structural equality, so changing any one field from its default, such as
     * isLoading to true or isPhonePatternChanged to false, makes this false.
     */
    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    // Every enabled rule must be checked; disabled rules are ignored
    val allRulesChecked: Boolean
        get() = (!isPrivacyPolicyEnabled || isPrivacyPolicyChecked) &&
                (!isConfidentialityPolicyEnabled || isConfidentialityPolicyChecked) &&
                (!isClubRulesEnabled || isClubRulesChecked) &&
                (!isOfferEnabled || isOfferChecked)
}
