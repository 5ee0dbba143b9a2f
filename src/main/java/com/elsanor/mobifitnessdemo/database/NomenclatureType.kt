package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A type of nomenclature entries.
 */
@DatabaseTable
class NomenclatureType(
    @DatabaseField(id = true) var id: String = ""
)
