package com.elsanor.mobifitnessdemo.domain.model.dto

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A customer's booking state for one schedule item, stored by itemId. The entry with an empty
 * customerId holds the state of the user themselves.
 */
@DatabaseTable
class ScheduleItemCustomer(
    @DatabaseField(index = true) var itemId: String = "",
    @DatabaseField var customerId: String = "",
    @DatabaseField var comment: String = "",
    @DatabaseField var isTemporarilyReserved: Boolean = false,
    @DatabaseField var isReserved: Boolean = false,
    @DatabaseField var bookingStatus: String = "",
    @DatabaseField(dataType = DataType.SERIALIZABLE) var hook: HookDto = HookDto.EMPTY,
    @DatabaseField(dataType = DataType.SERIALIZABLE) var waitingRecord: ScheduleWaitingRecord = ScheduleWaitingRecord.EMPTY,
    @DatabaseField(generatedId = true) var id: Long = 0
)
