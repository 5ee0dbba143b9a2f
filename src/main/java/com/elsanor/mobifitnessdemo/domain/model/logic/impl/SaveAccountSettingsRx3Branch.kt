/*
 * RxJava 3 counterpart of SaveAccountSettingsBranch: it ignores its Boolean input and chooses
 * between saving default account settings and emitting the actual settings.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import io.reactivex.rxjava3.core.ObservableSource

private class SaveAccountSettingsRx3Branch(
        private val customerId: String,
        private val logic: AccountLogicImpl,
        private val originalAccount: AccountSettings,
        private val actualAccount: AccountSettings
) : io.reactivex.rxjava3.functions.Function<Boolean, ObservableSource<out AccountSettings>> {
    override fun apply(notUsed: Boolean): ObservableSource<out AccountSettings> {
        // isBlank is also true for whitespace-only ids, so such ids take the save path too.
        return if (customerId.isBlank()) {
            logic.saveDefaultAccountSettingsRx3(originalAccount, actualAccount)
        } else io.reactivex.rxjava3.core.Observable.just(actualAccount)
    }
}
