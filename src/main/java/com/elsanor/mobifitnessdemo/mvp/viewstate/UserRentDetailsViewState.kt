/*
 * Holds immutable state for a rental details screen: slot rows, hall info, an optional money
 * format and error, and a loading flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.Interval

/**
 * The default state has no rows and blank info, with loading set to true.
 */
data class UserRentDetailsViewState(val items: List<Item> = listOf(),
                                    val rentItemInfo: Info = Info(),
                                    val moneyFormat: MoneyFormat? = null,
                                    val isLoading: Boolean = true,
                                    val exception: Exception? = null) {

    /**
     * Computed on each read: true whenever cancelReason is non-empty, so the default Info gives
     * false.
     */
    val isCancelled: Boolean
        get() = !rentItemInfo.cancelReason.isEmpty()

    /**
     * One rental slot; it has no defaults, so each field must be supplied.
     */
    data class Item(override val interval: Interval,
                    override val serviceTitle: String,
                    override val resourcesTitle : String,
                    override val cost: Number,
                    override val isEnabled: Boolean) : UserRent.SlotSummary

    data class Info(val scheduleId: String = "",
                    val id: String = "",
                    override val title: String = "",
                    override val cost: Number = 0,
                    override val area: String = "",
                    override val capacity: Double = 0.0,
                    override val pictures: List<String> = emptyList(),
                    override val description: String = "",
                    val cancelReason: String = "") : UserRent.HallSummary
}
