/*
 * Drives the host picker end to end: a touch held on the about screen's logo opens a panel, and
 * picking the "test" host restarts the app at SplashActivity. The restarted startup then gets its
 * data from a ClubServer started on a second loopback address. That server listens on the port
 * taken from api_host and is stopped after the test. The main looper is set up before each test.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.useTheMainLooper
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.designIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.server.ClubServer

@RunWith(RobolectricTestRunner::class)
class TestPanelFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<MobiFitnessApplication>()

    /** The panel's "test" host: another name of this machine, on the api_host port; none serves api_host itself. */
    private val testHost = ClubServer.start("127.0.0.2", app.getString(R.string.api_host).substringAfter(':').toInt())

    @Before
    fun mainLooper() = useTheMainLooper()

    @After
    fun stop() = testHost.stop()

    /**
     * Idles the main looper and polls the shadow activity until a start is recorded.
     * nextStartedActivity also removes the intent it returns, so each call yields the next start.
     */
    private fun Activity.nextScreen(): Intent = await {
        ShadowLooper.idleMainLooper()
        shadowOf(this).nextStartedActivity
    }

    @Test
    fun hostPickedOnThePanelOpenedFromTheAboutLogoServesTheRestartedApp() {
        val about = Robolectric.buildActivity(DesignActivity::class.java, app.designIntent("about_app", "about_app")).setup().get()
        // The ACTION_DOWN event needs an uptime timestamp. No ACTION_UP follows it, so the press
        // stays down while the looper advances seven seconds, and that opens the panel.
        val time = SystemClock.uptimeMillis()
        about.findViewById<View>(R.id.aboutLogo)
            .dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)

        // The panel is built from the intent the about screen started, so it receives the same
        // extras the app would pass.
        val panel = Robolectric.buildActivity(DesignActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        val hosts = panel.findViewById<RadioGroup>(R.id.testPanelHosts)
        // the panel shows the host in use before it takes a pick
        await { ShadowLooper.idleMainLooper(); hosts.checkedRadioButtonId.takeIf { it != -1 } }
        // The host buttons are found by tag. Clicking the test button must start the restart by
        // itself, with no confirm step.
        hosts.findViewWithTag<RadioButton>("test").performClick()

        val restart = panel.nextScreen()
        // The restart intent names SplashActivity; building an activity from it replays the app's
        // startup against the chosen host.
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        // the startup's calls reached the stand-in on the test host: its clubs lead to the club list
        assertEquals(ClubListActivity::class.java.name, splash.nextScreen().component?.className)
    }
}
