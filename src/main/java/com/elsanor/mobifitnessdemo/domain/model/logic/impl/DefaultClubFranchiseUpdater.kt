/*
 * An RxJava 3 function that ignores its Boolean input; only for a blank customer id does it
 * trigger a franchise settings update, otherwise it emits true.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

private class DefaultClubFranchiseUpdater(
        private val customerId: String,
        private val logic: AccountLogicImpl
) : io.reactivex.rxjava3.functions.Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(notUsed: Boolean): ObservableSource<out Boolean> {
        return if (customerId.isBlank()) {
            logic.franchiseLogic.updateFranchiseSettingsRx3()
        } else Observable.just(true)
    }
}
