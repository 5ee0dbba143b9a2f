package com.elsanor.mobifitnessdemo.ui.activity

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * The deep link mobifitness://franchise/auth/confirm that the messenger bot of an outgoing login
 * sends back: it returns to the app, whose outgoing login screen, resumed, asks for its token.
 * With no screen of the app open, the app starts.
 */
@AndroidEntryPoint
class AuthConfirmActivity : Hilt_AuthConfirmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) {
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        }
        finish()
    }
}
