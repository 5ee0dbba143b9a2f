/*
 * Unwraps a chain-slots server response into its plain list; being a function type itself, it can
 * be passed wherever a response-to-list mapping is expected.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson

/**
 * A response without a result gives no slots.
 */
internal object AvailableSlotsUnwrapper : (ServerResponse<List<ChainSlotsJson>>) -> List<ChainSlotsJson> {
    override fun invoke(response: ServerResponse<List<ChainSlotsJson>>): List<ChainSlotsJson> =
        response.result.orEmpty()
}
