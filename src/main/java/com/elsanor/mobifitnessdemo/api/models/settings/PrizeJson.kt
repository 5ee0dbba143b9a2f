/*
 * Holds one prize with an id, title, images string and credit total.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * Kotlin's Number type has no arithmetic operators, so totalCredits must be converted first, for
 * example with toInt().
 */
data class PrizeJson(
    val id: Long? = 0,
    val title: String? = null,
    val images: String? = null,
    val totalCredits: Number? = 0,
)
