package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A JSON document cached under a fixed numeric id.
 */
@DatabaseTable
class SerializedModel(
    @DatabaseField(id = true) var id: Long = 0,
    @DatabaseField(dataType = DataType.LONG_STRING) var data: String? = null
)
