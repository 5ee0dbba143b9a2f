package com.elsanor.mobifitnessdemo.android.integration

import androidx.activity.ComponentActivity
import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * The device's location for the screen that set it up: one location a request, after the
 * permission and the location settings allow it.
 */
interface LocationManager {

    var errorListener: ((Throwable) -> Unit)?

    var locationListener: ((LatLngLocation) -> Unit)?

    /**
     * How many more times the permission may be asked for.
     */
    var permissionRequestsLeft: Int

    fun setup(activity: ComponentActivity, handler: PermissionRequestHandler)

    fun updateLocationPermissionState(granted: Boolean)

    fun stopLocationUpdates()

    fun requestLocationUpdates()

    /**
     * The screen asks the user for the location permission and reports the answer through
     * updateLocationPermissionState.
     */
    interface PermissionRequestHandler {
        fun requestPermission()
    }
}
