package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Weight

data class BodyInfoModel(
    val age: Int = 0,
    val height: Int = 0,
    val desiredWeight: Float = 0f,
    val desiredWeightSetAt: Long = 0,
    val isReachedDesired: Boolean = false,
    val isSlimmingDown: Boolean = false,
    val weightHistory: Map<Long, Weight> = mapOf()
){
    val weights get() = weightHistory.values.sortedBy { it.date }

    /**
     * Picks the entry with the largest map key, not the latest Weight.date. So it can differ from
     * the last element of weights when keys and dates disagree.
     */
    val lastWeight get() = weightHistory.maxByOrNull { it.key }?.value

    // True when a new weight entry reaches the desired weight in the chosen direction
    // and the goal has not been marked as reached yet.
    fun weightReachesDesired(newWeightTime: Long, newWeightValue: Float): Boolean {
        val last = lastWeight ?: return false
        // The new entry must differ from the last one in both time and value.
        return !isReachedDesired
            && desiredWeightSetAt > 0
            && desiredWeightSetAt <= last.date
            && last.date != newWeightTime
            && last.weight != newWeightValue
            && (
            newWeightValue == desiredWeight || ( if (isSlimmingDown) newWeightValue < desiredWeight else newWeightValue > desiredWeight)
            )
    }

}
