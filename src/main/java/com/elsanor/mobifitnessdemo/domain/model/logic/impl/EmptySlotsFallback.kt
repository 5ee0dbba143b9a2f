package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import com.elsanor.mobifitnessdemo.utils.LogHelper

/**
 * A failed slot request leaves the schedule's own slot counts in place.
 */
internal object EmptySlotsFallback : (Throwable) -> Map<String, ChainSlotsJson> {
    override fun invoke(error: Throwable): Map<String, ChainSlotsJson> {
        LogHelper.w("Schedule", "available slots not loaded", error)
        return emptyMap()
    }
}
