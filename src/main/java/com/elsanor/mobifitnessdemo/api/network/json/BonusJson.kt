/*
 * Credits is typed Number, so callers convert before arithmetic; all four fields are nullable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class BonusJson(
    val id: Long? = null,
    val credits: Number? = null,
    val comment: String? = null,
    val help: String? = null
)
