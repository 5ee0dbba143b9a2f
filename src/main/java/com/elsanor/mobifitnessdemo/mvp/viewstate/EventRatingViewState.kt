package com.elsanor.mobifitnessdemo.mvp.viewstate

import org.joda.time.DateTime

/**
 * The visit to rate: when it was, and the franchise's scale, from 1 to maxRating, with the words
 * at its ends.
 */
data class EventRatingViewState(
    val eventId: String = "",
    val date: DateTime? = null,
    val maxRating: Int = 5,
    val lowestDescription: String = "",
    val highestDescription: String = ""
)
