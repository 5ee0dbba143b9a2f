/*
 * Maps loaded account settings to a follow-up step. Only when the customer id is blank does it
 * save the default club locally, choosing the club id from the settings or the one passed in.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import kotlin.text.toLongOrNull

private class DefaultClubIdResolver(
        private val clubId: Long,
        private val customerId: String,
        private val logic: AccountLogicImpl
) : io.reactivex.rxjava3.functions.Function<AccountSettings, ObservableSource<out Boolean>> {

    override fun apply(it: AccountSettings): ObservableSource<out Boolean> {
        // Falls back to the requested club when the settings hold no numeric club id
        val savedClubId = it.defaultClubId.toLongOrNull() ?: clubId
        return if (customerId.isBlank()) {
            // Saves the resolved club and asks for a club-changed event; for example, a
            // defaultClubId of "17" saves 17 whatever clubId was given.
            logic.clubLogic.saveDefaultClubInfoLocallyRx3(savedClubId, isClubIdChangedEventNeeded = true)
        } else Observable.just(true)
    }
}
