/*
 * Holds what a hall-rent screen shows and has picked so far: hall info, service, resources, slots
 * and loading flags. The check methods open each step in order: resources need a service id; slots
 * and commit also need a resource unless resourcesUsed is exactly false; commit also needs a slot.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class RentTemplateViewState(
    val rentItemInfo: RentItemInfo = RentItemInfo(),
    val moneyFormat: MoneyFormat? = null,
    val service: ServiceSummary? = null,
    val resourcesSummary: ResourcesSummary? = null,
    val resources: List<RentTemplate.Resource>? = null,
    val slots: List<RentTemplate.Slot>? = null,

    val resourcesIsEmpty: Boolean = true,

    val isLoading: Boolean = false
) {

    data class RentItemInfo(
        val id: String = "",
        override val title: String = "",
        override val cost: Double = 0.0,
        override val area: String = "",
        override val capacity: Double = 0.0,
        val photo: String = "",
        val resourcesUsed: Boolean? = false,

        override val description: String = "",
        override val pictures: List<String> = emptyList()
    ) : UserRent.HallSummary

    val totalPrice: Double
        get() = slots?.map { it.price }?.sum() ?: 0.0

    fun isPriceAvailable(): Boolean {
        // Hides the price while loading, even if slots from before are still set.
        return slots?.isNotEmpty() == true && isLoading.not()
    }

    fun isCommitAllowed(): Boolean {
        service?.id ?: return false
        return ((resources?.isNotEmpty() == true) || rentItemInfo.resourcesUsed == false) &&
                slots?.isNotEmpty() == true
    }

    fun isResourceSelectionAllowed(): Boolean {
        return service?.id != null
    }

    fun isSlotSelectionAllowed(): Boolean {
        return service?.id != null &&
                ((resources?.isNotEmpty() == true) || rentItemInfo.resourcesUsed == false)
    }

    data class ResourcesSummary(val id: String, val title: String)

    data class ServiceSummary(
        val id: String,
        val title: String,
        val resourcesCount: Int = 0,
        val seanceLength: Int = 0
    )

    data class Services(
        val items: List<Item> = emptyList(),
        val isLoading: Boolean = false
    ) {
        data class Item(val id: String, val title: String = "")
    }

    companion object {
        /**
         * Default state with empty hall info, nothing chosen and resourcesIsEmpty true.
         */
        val EMPTY = RentTemplateViewState()
    }

}
