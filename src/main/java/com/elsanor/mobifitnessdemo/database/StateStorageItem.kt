package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Serialized screen arguments stored under key; time is when the entry was written.
 */
@DatabaseTable
class StateStorageItem(
    @DatabaseField(id = true) var key: String = "",
    @DatabaseField(dataType = DataType.LONG_STRING) var data: String = "",
    @DatabaseField var time: Long = System.currentTimeMillis()
)
