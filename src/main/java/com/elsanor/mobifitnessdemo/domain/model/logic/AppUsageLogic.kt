package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * Told when the app has started up completely, past every startup check.
 */
interface AppUsageLogic {

    fun appLaunched()
}
