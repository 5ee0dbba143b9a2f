/*
 * Builds outgoing-auth confirmation info from account settings as an RxJava 3 mapping function,
 * pairing the registration flag fixed at construction with the settings' card.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmOutgoingAuthInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

import io.reactivex.rxjava3.functions.Function

private class ConfirmOutgoingAuthInfoMapper(private val needRegister: Boolean) :
    Function<AccountSettings, ConfirmOutgoingAuthInfo> {
    override fun apply(settings: AccountSettings) =
        ConfirmOutgoingAuthInfo(
            needRegister,
            settings.card
        )
}
