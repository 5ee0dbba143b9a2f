package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.Photo

/**
 * A club together with its stored photos.
 */
data class FullClub(
    val club: Club,
    val photos: List<Photo> = emptyList()
)
