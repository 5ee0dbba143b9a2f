package com.elsanor.mobifitnessdemo.database

/**
 * One operation on a deposit account: when (millis, null when the server gave none), the amount
 * (negative for a payment) and what it was for.
 */
class DepositHistoryItem(
    val depositId: String = "",
    val date: Long? = null,
    val amount: Double = 0.0,
    val comment: String = ""
)
