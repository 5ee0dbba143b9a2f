package com.elsanor.mobifitnessdemo.database

/**
 * One operation on a deposit account.
 */
class DepositHistoryItem
