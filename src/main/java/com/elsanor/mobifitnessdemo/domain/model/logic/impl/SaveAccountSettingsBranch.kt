/*
 * An RxJava 1 style function that ignores its Boolean input. For a blank customer id it saves
 * default account settings from the original and actual settings; otherwise it emits the actual
 * settings as given.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import rx.Observable

private class SaveAccountSettingsBranch(
        private val customerId: String,
        private val logic: AccountLogicImpl,
        private val originalAccount: AccountSettings,
        private val actualAccount: AccountSettings
) : (Boolean?) -> Observable<out AccountSettings> {
    override fun invoke(notUsed: Boolean?): Observable<out AccountSettings> {
        return if (customerId.isBlank()) {
            logic.saveDefaultAccountSettings(originalAccount, actualAccount)
        } else Observable.just(actualAccount)
    }
}
