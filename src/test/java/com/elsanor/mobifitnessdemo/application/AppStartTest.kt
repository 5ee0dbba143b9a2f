package com.elsanor.mobifitnessdemo.application

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ClubServer


/**
 * The app as the launcher starts it: the application builds the component tree, the splash screen
 * is injected from it and runs the startup sequence against the stand-in server on the api_host port.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<MobiFitnessApplication>()
    private val server = ClubServer.start(app.getString(R.string.api_host).substringAfter(':').toInt())

    @After
    fun stop() = server.stop()

    @Test
    fun launcherRunsTheStartupThroughTheInjectedSplashAndOpensTheNextScreen() {
        assertSame(app, MobiFitnessApplication.getInstance())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next: Intent = await {
            ShadowLooper.idleMainLooper()
            shadowOf(splash).nextStartedActivity
        }

        // The stand-in has several clubs and a new install has none chosen: the club list comes next.
        assertEquals(ClubListActivity::class.java.name, next.component?.className)
    }
}
