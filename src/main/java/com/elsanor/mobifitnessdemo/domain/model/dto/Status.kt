package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.utils.LogHelper

/**
 * A loyalty status of the franchise; a customer holds it from credits total points on.
 */
data class Status(
    val id: String = "",
    val title: String = "",
    val credits: Double = 0.0
) {
    fun logInfo(tag: String) {
        LogHelper.d(tag, toString())
    }
}
