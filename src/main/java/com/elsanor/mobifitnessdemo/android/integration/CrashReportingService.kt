package com.elsanor.mobifitnessdemo.android.integration

/**
 * Reports caught exceptions and the keys that describe the session to the crash reporting
 * service.
 */
interface CrashReportingService {

    fun setup()

    fun recordException(t: Throwable)

    fun setRemoteUserPropertyKey(key: String, value: Any)
}
