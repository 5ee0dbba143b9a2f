/*
 * Sends a filled-in form, named by its code, to the server with the default club's id added to its
 * fields, and emits the server's boolean answer.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import rx.Observable

/**
 * In sendForm the club id is added last, so it replaces a caller field with the same key. For
 * example, {"clubId":"1"} with default club 9 is sent as "9".
 */
class FormLogicImpl(
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs,
    private val accountPrefs: AccountPrefs,
    private val accountLogic: AccountLogic,
    private val clubLogic: ClubLogic
) : FormLogic {

    /**
     * The form goes with the default club's id.
     */
    override fun sendForm(code: String, fields: Map<String, String>): Observable<Boolean> =
        serverApi.sendForm(code, fields + ("clubId" to clubPrefs.id.toString()), "")
            .handleThreads()
}
