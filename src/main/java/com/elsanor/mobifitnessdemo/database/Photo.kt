package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A photo owned by another entity, found by ownerType and ownerId.
 */
@DatabaseTable
class Photo(
    @DatabaseField(generatedId = true) var id: Long = 0,
    @DatabaseField var ownerType: OwnerType = OwnerType.CLUB,
    @DatabaseField var ownerId: Long = 0,
    @DatabaseField var normal: String? = null,
    @DatabaseField var high: String? = null,
    @DatabaseField var isDefault: Boolean = false
) {
    enum class OwnerType {
        CLUB
    }
}
