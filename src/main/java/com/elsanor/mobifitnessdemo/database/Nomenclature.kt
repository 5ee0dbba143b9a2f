package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A nomenclature entry of the club's shop.
 */
@DatabaseTable
class Nomenclature(
    @DatabaseField(id = true) var id: String = ""
)
