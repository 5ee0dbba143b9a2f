package com.elsanor.mobifitnessdemo.utils

import kotlin.math.roundToInt

/**
 * Prepares ratings for the five-star widget. Both the plain and the extension forms are called.
 */
object RatingHelper {
    private const val MAX_STARS = 5f

    /**
     * Keeps the rating within 0..5, e.g. 7.0 gives 5.0 and -1.0 gives 0.0.
     */
    fun normalizeRatingToFive(rating: Double): Float = rating.toFloat().coerceIn(0f, MAX_STARS)

    @JvmName("normalizeRatingToFiveOf")
    fun Double.normalizeRatingToFive(): Float = normalizeRatingToFive(this)

    /**
     * Rounds to the nearest half star, e.g. 4.3 gives 4.5 and 4.2 gives 4.0.
     */
    fun getRoundedToHalf(rating: Float): Float = (rating * 2).roundToInt() / 2f

    @JvmName("getRoundedToHalfOf")
    fun Float.getRoundedToHalf(): Float = getRoundedToHalf(this)
}
