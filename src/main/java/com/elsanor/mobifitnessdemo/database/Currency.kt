package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A currency by ISO code, e.g. "RUB", with its title and the symbol prices are shown with.
 */
@DatabaseTable
class Currency(
    @DatabaseField(id = true) var isoCode: String = "",
    @DatabaseField var title: String = "",
    @DatabaseField var symbol: String = ""
)
