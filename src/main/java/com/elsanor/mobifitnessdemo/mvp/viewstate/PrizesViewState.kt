package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.api.models.Prize

/**
 * The club's prizes, cheapest first, and the points the customer has to spend on them.
 */
data class PrizesViewState(
    val credits: Double = 0.0,
    val items: List<Prize> = emptyList()
)
