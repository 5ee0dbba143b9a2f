/*
 * Holds immutable state for a card list screen: the card rows and a loading flag that starts out
 * true.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

data class UserCardsViewState(val items: List<Item> = emptyList(),
                              val isLoading: Boolean = true) {

    /**
     * Every field of a card row defaults to an empty string.
     */
    data class Item(val id: String = "",
                    val type: String = "",
                    val owner: String = "",
                    val cardNumber: String = "",
                    val factoryCard: String = ""
    )
}
