/*
 * Plain record of a card's string fields, all defaulting to empty, plus two constant labels, CARD
 * and PASS.
 */
package com.elsanor.mobifitnessdemo.database

data class Card (
        val type: String = "",
        val cardHolderName: String = "",
        val validTime: String = "",
        val cardNumber: String = "",
        val factoryCard: String = ""
) {
    companion object {
        const val CARD = "CARD"
        const val PASS = "PASS"
    }
}
