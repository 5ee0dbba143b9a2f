package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * A deposit account of the customer, as AccountDepositJson describes it.
 */
data class AccountDeposit(
    val id: String = "",
    val name: String = "",
    val balance: Double = 0.0,
    val type: String = "",
    val entityId: String = "",
    val customerId: String = ""
)
