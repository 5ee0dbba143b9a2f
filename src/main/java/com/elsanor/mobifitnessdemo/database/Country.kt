package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A country, stored by its ISO code; currencyIsoCode points at its Currency row. callingCode and
 * callingPattern make its phone mask.
 */
@DatabaseTable
class Country(
    @DatabaseField(id = true) var isoCode: String = "",
    @DatabaseField var id: Long = 0,
    @DatabaseField var title: String = "",
    @DatabaseField var currencyIsoCode: String = "",
    @DatabaseField var callingCode: Int? = null,
    @DatabaseField var callingPattern: String? = null
)
