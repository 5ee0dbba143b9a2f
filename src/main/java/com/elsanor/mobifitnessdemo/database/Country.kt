package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A country, stored by its ISO code; currencyIsoCode points at its Currency row.
 */
@DatabaseTable
class Country(
    @DatabaseField(id = true) var isoCode: String = "",
    @DatabaseField var id: Long = 0,
    @DatabaseField var title: String = "",
    @DatabaseField var currencyIsoCode: String = ""
)
