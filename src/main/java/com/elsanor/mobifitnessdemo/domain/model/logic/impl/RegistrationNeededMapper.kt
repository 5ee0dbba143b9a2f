/*
 * Reduces an outgoing-auth server response to whether registration is needed. A missing result, or
 * a flag that is null or false, gives false.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.OutgoingAuthResultJson

import io.reactivex.rxjava3.functions.Function

private object RegistrationNeededMapper : Function<ServerResponse<OutgoingAuthResultJson>, Boolean> {
    override fun apply(response: ServerResponse<OutgoingAuthResultJson>): Boolean =
        response.result?.let {
            it.registrationNeeded == true
        } ?: false
}
