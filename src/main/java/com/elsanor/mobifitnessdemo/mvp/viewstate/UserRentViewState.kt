package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * The user's rents; the defaults are the state before the first load.
 */
data class UserRentViewState(val items: List<Item> = listOf(),
                             val moneyFormat: MoneyFormat? = null,
                             val isLoading: Boolean = false) {

    /**
     * canceled holds the cancel reason, empty while the rent stands.
     */
    data class Item(val scheduleId: String,
                    val rentId: String,
                    val rentTitle: String,
                    val roomTitle: String,
                    val trainerTitle: String,
                    val cost: Number,
                    val datetime: String,
                    val length: Int,
                    val description: String,
                    val color: String,
                    val canceled: String)
}
