/*
 * Two integer codes with a range validity check.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

object NotifyAboutWorkoutDayType {
    const val BEFORE_DAY = 0
    const val IN_DAY = 1

    /**
     * True only for 0 or 1.
     */
    fun isValidWorkoutDayType(value: Int) =
        value in BEFORE_DAY..IN_DAY
}
