package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson

/**
 * Keys the slots by schedule item id; entries without an id are dropped.
 */
internal object SlotsByIdIndexer : (List<ChainSlotsJson>) -> Map<String, ChainSlotsJson> {
    override fun invoke(slots: List<ChainSlotsJson>): Map<String, ChainSlotsJson> =
        slots.filter { it.id != null }.associateBy { it.id.orEmpty() }
}
