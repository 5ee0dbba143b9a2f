/*
 * Starts a ClubServer on the port named in api_host, and before each test runs the splash until it
 * launches its next activity. Each test then launches StartActivity: the first checks that the
 * rate dialog stops after a like and comes back after the stored app version changes, the second
 * checks the start buttons' colours.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.useTheMainLooper
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ClubServer

/**
 * The main screen as the app opens it past the splash, which has loaded the franchise from the
 * stand-in on the api_host port.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val app = ApplicationProvider.getApplicationContext<MobiFitnessApplication>()
    /**
     * The port is what follows the colon, so a host:8080 value gives 8080; a value without a colon
     * makes toInt throw.
     */
    private val server = ClubServer.start(app.getString(R.string.api_host).substringAfter(':').toInt())

    @Before
    fun splash() {
        // Must run before the splash is built, so its work is posted to the main looper that the
        // lines below drive.
        useTheMainLooper()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idles the main looper on each poll, so posted work runs until the splash has started
        // another activity.
        await {
            ShadowLooper.idleMainLooper()
            shadowOf(splash).nextStartedActivity
        }
    }

    @After
    fun stop() = server.stop()

    /**
     * Idling after setup lets posted work, such as showing the dialog, run before the test looks
     * at the screen.
     */
    private fun launch() = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        .also { ShadowLooper.idleMainLooper() }

    private fun StartActivity.rateDialog() = supportFragmentManager.fragments.filterIsInstance<RateDialogFragment>()

    @Test
    fun asksForARatingUntilLikedAndAgainAfterAVersionChange() {
        launch().rateDialog().single().dialog!!.findViewById<View>(R.id.likeButton).performClick()
        // Lets the like be handled before the next launch reads it.
        ShadowLooper.idleMainLooper()

        val next = launch()
        assertEquals(emptyList<RateDialogFragment>(), next.rateDialog())

        // After the stored app version is changed to 49, the next launch must show one rate dialog
        // again.
        next.appPrefs.updateAppVersion(49)
        assertEquals(1, launch().rateDialog().size)
    }

    @Test
    fun startButtonsTakeTheButtonColoursOfTheSeedsPalette() {
        val buttons = launch().findViewById<LinearLayout>(R.id.startButtonsContainer).children.toList()

        // The seed gives exactly three start buttons, and the cast below fails for any child that
        // is not an AppMaterialButton.
        assertEquals(3, buttons.size)
        for (button in buttons.map { it as AppMaterialButton }) {
            assertEquals(Color.parseColor("#FFFFFF"), button.currentTextColor)
            assertEquals(Color.parseColor("#1E88E5"), button.backgroundTintList?.defaultColor)
        }
    }
}
