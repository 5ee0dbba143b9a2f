package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A club news entry; publishDate is in millis, image is a URL or empty.
 */
@DatabaseTable
data class News(
    @DatabaseField(id = true) var id: Long = 0,
    @DatabaseField var publishDate: Long = 0,
    @DatabaseField var title: String = "",
    @DatabaseField var text: String = "",
    @DatabaseField var image: String = ""
)
