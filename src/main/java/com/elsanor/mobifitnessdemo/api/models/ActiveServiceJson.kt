/*
 * Holds one active service record parsed from JSON; every field is nullable and defaults to null,
 * so a key missing from the payload leaves its field null.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.api.network.json.RecurrentSettingsJson

data class ActiveServiceJson(
    var id: String? = null,
    var title: String? = null,
    var priceType: String? = null,
    var type: String? = null,
    var typeService: String? = null,
    var status: String? = null,
    var endDate: String? = null,
    var statusDate: String? = null,
    var balance: Float? = null,
    var initialBalance: Float? = null,
    var countReserves: Float? = null,
    var recurrent: Boolean? = null,
    var recurrentSettings: RecurrentSettingsJson? = null,
    var trainerName: String? = null,
)
