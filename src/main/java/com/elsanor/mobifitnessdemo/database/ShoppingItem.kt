package com.elsanor.mobifitnessdemo.database

/**
 * Something the customer holds or can buy: price and amount are null when unknown.
 */
interface ShoppingItem {
    fun getId(): String
    fun getTitle(): String
    fun getPrice(): Float?
    fun getAmount(): Int?
}
