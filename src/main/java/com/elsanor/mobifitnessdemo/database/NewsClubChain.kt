package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Links a news entry to a club it is shown for.
 */
@DatabaseTable
class NewsClubChain(
    @DatabaseField var newsId: Long = 0,
    @DatabaseField var clubId: Long = 0,
    @DatabaseField(generatedId = true) var id: Long = 0
)
