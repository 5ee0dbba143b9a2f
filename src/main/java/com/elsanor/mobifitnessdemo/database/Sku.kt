package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A product of the club's shop.
 */
@DatabaseTable
class Sku(
    @DatabaseField(id = true) var id: String = "",
    @DatabaseField var title: String = "",
    @DatabaseField var description: String = "",
    @DatabaseField var price: Double = 0.0,
    /**
     * A gift certificate: bought for a recipient.
     */
    @DatabaseField var certificate: Boolean = false
)
