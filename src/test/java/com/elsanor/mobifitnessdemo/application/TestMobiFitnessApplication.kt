package com.elsanor.mobifitnessdemo.application

import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp

/**
 * The application Robolectric starts for every test (it takes Test + the manifest's name): the app
 * as it is, with the Facebook SDK set up first, which the SDK's content provider does on a device
 * and Robolectric, installing no providers, leaves undone.
 */
class TestMobiFitnessApplication : MobiFitnessApplication() {
    override fun onCreate() {
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
