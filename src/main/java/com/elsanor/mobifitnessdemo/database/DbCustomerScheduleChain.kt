package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Links a schedule item to a customer's user schedule or waiting list; type tells which.
 */
@DatabaseTable
class DbCustomerScheduleChain(
    @DatabaseField(generatedId = true) var id: Long = 0,
    @DatabaseField var scheduleItemId: String = "",
    @DatabaseField var customerId: String = "",
    @DatabaseField var type: String = ""
)
