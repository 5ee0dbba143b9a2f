package com.elsanor.mobifitnessdemo.api.models

/**
 * type is Card.CARD or Card.PASS; factoryCard is the number printed on a physical card.
 */
data class CustomerCard(
    val id: String = "",
    val type: String = "",
    val owner: String = "",
    val cardNumber: String = "",
    val factoryCard: String = ""
)
