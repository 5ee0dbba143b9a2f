/*
 * Mutable holder whose slots and totalSlots are Number, so convert before comparing them.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ChainSlotsJson(
    var id: String? = null,
    var slots: Number? = null,
    var totalSlots: Number? = null,
)
