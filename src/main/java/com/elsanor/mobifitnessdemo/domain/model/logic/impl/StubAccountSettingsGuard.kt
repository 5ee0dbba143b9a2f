/*
 * A singleton RxJava 3 consumer that rejects stub account settings by throwing an ApiException
 * with ACCOUNT_UPDATE_FAILURE and a reason entry; settings that are not stubs pass without effect.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import io.reactivex.rxjava3.functions.Consumer

private object StubAccountSettingsGuard : Consumer<AccountSettings> {
    override fun accept(accountSettings: AccountSettings) {
        if (accountSettings.isStub) {
            throw ApiException(
                    ApiErrorType.ACCOUNT_UPDATE_FAILURE,
                    errorData = mapOf("reason" to "no accountSettings in DB")
            )
        }
    }
}
