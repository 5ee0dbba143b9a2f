/*
 * Holds one subscribed service with its type, status, dates and balance, and presents it as a
 * ShoppingItem whose price and amount both come from the balance. Equality and hash rest on id
 * alone, replacing the data-class versions.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime
import kotlin.math.ceil

data class ActiveService(
        private var id: String = "",
        private var title: String = "",
        val priceType: String = "",
        var type: ServiceType = ServiceType.NO_TYPE,
        var status: ServiceStatus = ServiceStatus.NO_STATUS,
        var typeService: String? = null,
        var endDate: DateTime? = null,
        var statusDate: DateTime? = null,
        var balance: Number? = null,
        var initialBalance: Number = 0,
        var countReserves: Number = 0,
        var recurrent: Boolean = false,
        var recurrentSettings: RecurrentSettings? = null,
        var trainerName: String = ""): ShoppingItem {
    override fun getId(): String = id
    override fun getTitle(): String = title

    override fun getPrice() = balance?.toFloat()
    /**
     * Rounds the balance up to a whole count, so 2.3 gives 3 and 2.0 stays 2; a null balance gives
     * null.
     */
    override fun getAmount() = balance?.let { ceil(it.toFloat()).toFloat().toInt() }

    override fun hashCode() = id.hashCode()
    /**
     * Two instances with the same id are equal even when their status or balance differ.
     */
    override fun equals(other: Any?) = this === other || other is ActiveService && id == other.id

    enum class ServiceType {
        MEMBERSHIP, PACKAGE, SERVICE, NO_TYPE
    }


    enum class ServiceStatus {
        ACTIVE, NOT_ACTIVE, FROZEN, LOCKED, NO_STATUS, CLOSED
    }

    fun isActiveStatus() = status == ServiceStatus.ACTIVE
}
