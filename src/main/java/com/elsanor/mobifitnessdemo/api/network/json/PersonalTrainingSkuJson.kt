package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A service a trainer gives one to one: its price and how many minutes it takes.
 */
data class PersonalTrainingSkuJson(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val price: Double = 0.0,
    val length: Int = 0
)
