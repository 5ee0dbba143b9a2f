/*
 * Immutable state for a list of rentable items, plus an optional money format and an optional
 * exception; the defaults describe an empty list that is still loading.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class RentCreateTemplateViewState(
    val items: List<Item> = emptyList(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = true,
    val exception: Exception? = null,
) {
    /**
     * Implements UserRent.HallSummary, so an item can be used wherever that type is expected; id,
     * photo and resource fields sit outside it.
     */
    data class Item(
        val id: String = "",
        override val title: String = "",
        override val description: String = "",

        override val cost: Double = 0.0,
        override val area: String = "",
        override val capacity: Double = 0.0,
        override val pictures: List<String> = emptyList(),

        val resourcesUsed: Boolean = true,
        val photo: String = "",
        val resources: List<String> = emptyList(),
    ) : UserRent.HallSummary
}
