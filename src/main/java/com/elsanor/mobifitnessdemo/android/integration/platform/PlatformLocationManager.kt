/*
 * Delivers a single location fix from the fused location provider once location permission is
 * reported as granted and the device location settings pass a check. setup must run first, because
 * it fills the clients that the other methods use. Permission state arrives through
 * updateLocationPermissionState into a BehaviorSubject, and requestLocationUpdates subscribes to
 * it. For each granted value it checks settings and then asks for updates, and the callback stops
 * them after the first result. Failures go to errorListener and fixes go to locationListener.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper

import androidx.activity.ComponentActivity

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class PlatformLocationManager : LocationManager {

    companion object {
        const val REQUEST_CHECK_SETTINGS = 123
    }

    override var errorListener: ((Throwable) -> Unit)? = null
    override var locationListener: ((LatLngLocation) -> Unit)? = null
    /**
     * Negative by default, so no permission request is made until a caller sets a positive count;
     * each request made lowers it by one.
     */
    override var permissionRequestsLeft = -1

    private lateinit var settingsClient: SettingsClient
    private lateinit var locationProviderClient: FusedLocationProviderClient

    private var permissionHandler: LocationManager.PermissionRequestHandler? = null
    private val locationPermissionSubject = BehaviorSubject.create<Boolean>()

    private var locationSub: Subscription? = null

    private var activity: Activity? = null

    private val locationRequest = LocationRequest.create().apply {
        // Milliseconds: updates are asked for every second and accepted as often as every 300 ms.
        fastestInterval = 300L
        interval = 1000L
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val locationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            // Stopping here makes each request yield at most one location; a new fix needs another
            // requestLocationUpdates call.
            stopLocationUpdates()

            locationResult.lastLocation?.let { location ->
                locationListener?.invoke(LatLngLocation(location.latitude, location.longitude))
            }
        }
    }

    override fun setup(activity: ComponentActivity, handler: LocationManager.PermissionRequestHandler) {
        this.activity = activity
        permissionHandler = handler
        settingsClient = LocationServices.getSettingsClient(activity)
        locationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    }

    override fun updateLocationPermissionState(granted: Boolean) {
        locationPermissionSubject.onNext(granted)
    }

    override fun stopLocationUpdates() {
        locationSub?.unsubscribe()
        locationProviderClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates() {
        // False when no permission value has arrived yet, as well as when false was last reported.
        val hasLocationPermission = locationPermissionSubject.hasValue() && locationPermissionSubject.value
        if (!hasLocationPermission && permissionRequestsLeft > 0) {
            permissionRequestsLeft--
            permissionHandler?.requestPermission()
        }

        // Keeps one live subscription; a stream that already ended counts as unsubscribed and is
        // replaced.
        if (locationSub != null && !locationSub!!.isUnsubscribed) return

        // Each permission value flows through the chain: true triggers a settings check, while
        // false passes through and is filtered out. An error is reported, turned into false, and
        // the stream then completes, so the next call subscribes again.
        locationSub = locationPermissionSubject
            .flatMap { granted -> if (granted) observeSettings() else Observable.just(granted) }
            .doOnError { error -> errorListener?.invoke(error) }
            .onErrorReturn { false }
            .filter { it }
            .doOnNext {
                try {
                    locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                } catch (error: SecurityException) {
                    errorListener?.invoke(error)
                }
            }
            .subscribe()
    }

    private fun observeSettings(): Observable<Boolean> {
        val locationSettingsSubject = BehaviorSubject.create<Boolean>()
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { locationSettingsSubject.onNext(true) }
            .addOnFailureListener { error -> onSettingsFailure(locationSettingsSubject, error) }
        return locationSettingsSubject
    }

    private fun onSettingsFailure(subject: BehaviorSubject<Boolean>, error: Exception) {
        try {
            val statusCode = (error as? ApiException)?.statusCode
            // Only a resolvable settings failure starts the system dialog with
            // REQUEST_CHECK_SETTINGS. The subject then gets no value, so no updates come from this
            // check, and none come either when activity is null.
            if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                (error as ResolvableApiException).startResolutionForResult(activity ?: return, REQUEST_CHECK_SETTINGS)
            } else {
                subject.onError(error)
            }
        } catch (error: Exception) {
            // A failed cast to ResolvableApiException or a failure starting the dialog also ends
            // the stream as an error.
            subject.onError(error)
        }
    }
}
