package com.elsanor.mobifitnessdemo.mvp.presenter.impl

/**
 * The rules the auth screen asks to accept; ALL sets every one of them at once.
 */
enum class RulesType {
    ALL,
    PRIVACY_POLICY,
    CONFIDENTIALITY_POLICY,
    CLUB_RULES,
    OFFER
}
