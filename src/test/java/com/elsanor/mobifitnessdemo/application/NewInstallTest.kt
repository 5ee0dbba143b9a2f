package com.elsanor.mobifitnessdemo.application

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.useTheMainLooper
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.server.ClubServer

/**
 * A new install as a user goes through it, from the launcher, with the stand-in on the api_host
 * port: each screen the app opens is started from the intent it gave, and a result goes back to
 * its opener.
 */
@RunWith(RobolectricTestRunner::class)
class NewInstallTest {
    private val app = ApplicationProvider.getApplicationContext<MobiFitnessApplication>()
    private val server = ClubServer.start(app.getString(R.string.api_host).substringAfter(':').toInt())

    init {
        useTheMainLooper()
    }

    @After
    fun stop() = server.stop()

    /** The controller of each screen opened, to take it through the user's leaving the app and coming back. */
    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /** The screen the activity opened last, with the request code its result goes back by. */
    private fun opened(from: Activity): Pair<Int, Activity> {
        // a permission request is the system's screen, not the app's
        val started = await { ShadowLooper.idleMainLooper(); shadowOf(from).nextStartedActivityForResult?.takeIf { it.intent.component != null } }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent)
            .also { if (started.requestCode >= 0) shadowOf(it.get()).setCallingActivity(from.componentName) }.setup()
            .also { controllers[it.get()] = it }.get()
        return started.requestCode to activity
    }

    /**
     * Hands the screen's result back to its opener by its request code: Robolectric's receiveResult
     * looks the code up by the intent, and the Design shell's intents differ only in their extras.
     */
    private fun Pair<Int, Activity>.finishTo(opener: Activity) {
        await { ShadowLooper.idleMainLooper(); second.isFinishing.takeIf { it } }
        shadowOf(opener).callOnActivityResult(first, shadowOf(second).resultCode, shadowOf(second).resultIntent)
    }

    private fun Activity.shown(text: String, parent: Int = android.R.id.content): TextView = await {
        ShadowLooper.idleMainLooper()
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
        all(findViewById(parent)).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
    }

    private fun Activity.type(field: Int, text: String) =
        findViewById<View>(field).let { (it as? EditText ?: (it as ViewGroup).children.filterIsInstance<EditText>().first()).setText(text) }

    /** From the menu's login: the phone, and the code screen passed as confirm does it, by default with the code the stand-in sent. */
    private fun logIn(start: StartActivity, phone: String, confirm: (Activity) -> Unit = {
        it.type(R.id.confirmSmsCodeField, server.lastSmsCode(phone))
        it.findViewById<View>(R.id.confirmSmsContinueButton).performClick()
    }): Pair<Int, Activity> {
        start.findViewById<View>(R.id.navigationCustomer).performClick()
        val auth = opened(start)
        // the club's auth types and phone mask have come: the prefix shows the country's code
        auth.second.shown("+7", R.id.authPhoneField)
        auth.second.type(R.id.authPhoneField, phone.drop(1))
        auth.second.findViewById<View>(R.id.ingoing_sms).performClick()
        val sms = opened(auth.second)
        confirm(sms.second)
        sms.finishTo(auth.second)
        return auth
    }

    /** Splash, the club list, a club picked: the main screen. */
    private fun guestAtMainScreen(): StartActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val clubs = opened(splash)
        clubs.second.shown("Demo на Речной").performClick()
        clubs.finishTo(splash)
        return opened(splash).second as StartActivity
    }

    @Test
    fun aGuestPicksAClubReachesTheMainScreenAndLaterLogsIn() {
        val start = guestAtMainScreen()

        val buttons = start.findViewById<ViewGroup>(R.id.startButtonsContainer)
        assertEquals(listOf("Расписание", "Клубы", "Новости"), buttons.children.map { (it as TextView).text.toString() }.toList())
        assertEquals(2L, start.clubPrefs.id)
        assertFalse(start.accountPrefs.isLoggedIn)

        logIn(start, StandIn.PHONE).finishTo(start)
        assertTrue(start.accountPrefs.isLoggedIn)
    }

    @Test
    fun aCallToTheClubChosenOnTheCodeScreenLogsInByThatCall() {
        val start = guestAtMainScreen()
        logIn(start, StandIn.PHONE) { sms ->
            sms.findViewById<View>(R.id.confirmSmsAuthTypeButton).performClick()
            val types = opened(sms)
            types.second.shown("Звонок в клуб").performClick()
            types.finishTo(sms)
            val outgoing = opened(sms)
            // the club's number, called; back in the app the call has logged the customer in
            outgoing.second.shown("74950000099")
            outgoing.second.findViewById<View>(R.id.authOutgoingButton).performClick()
            server.outgoingReceived(StandIn.PHONE)
            controllers.getValue(outgoing.second).pause().stop().restart().start().resume()
            outgoing.finishTo(sms)
        }.finishTo(start)
        assertTrue(start.accountPrefs.isLoggedIn)
    }

    @Test
    fun aNewPhoneRegistersAfterItsCode() {
        val start = guestAtMainScreen()
        val auth = logIn(start, "79990000009")

        val registration = opened(auth.second)
        // the form is laid out by the franchise's customer scheme once it has loaded
        await { ShadowLooper.idleMainLooper(); registration.second.findViewById<View>(R.id.customerLastNameField).takeIf { it.isShown } }
        registration.second.type(R.id.customerLastNameField, "Сидоров")
        registration.second.type(R.id.customerFirstNameField, "Пётр")
        registration.second.findViewById<View>(R.id.registrationContinueButton).performClick()
        registration.finishTo(auth.second)

        assertTrue(start.accountPrefs.isLoggedIn)
        // the settings the app keeps came back from the stand-in
        assertEquals("Сидоров", start.accountPrefs.getSettings().customer.lastName)
        // with the club the guest picked, which the next start goes straight to
        assertEquals(2L, start.clubPrefs.id)
        assertTrue(opened(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).second is StartActivity)
    }

    @Test
    fun theClubPickedOnTheAuthScreenBecomesTheCurrentClub() {
        val start = guestAtMainScreen()
        start.findViewById<View>(R.id.navigationCustomer).performClick()
        val auth = opened(start)

        auth.second.shown("Demo на Речной").performClick()
        val clubs = opened(auth.second)
        clubs.second.shown("Demo на Садовой").performClick()
        clubs.finishTo(auth.second)

        assertEquals(1L, start.clubPrefs.id)
        // the guest is still to sign in, on the auth screen, which shows the club when back
        assertFalse(auth.second.isFinishing)
        controllers.getValue(auth.second).pause().resume()
        assertTrue(auth.second.shown("Demo на Садовой").isShown)
    }

    @Test
    fun theMenusClubsListTheClubsAndOpenTheirDetailsWithTheMap() {
        val start = guestAtMainScreen()
        start.shown("Клубы", R.id.navigationItems).performClick()
        val clubs = opened(start).second

        assertTrue(clubs.shown("Demo на Садовой").isShown)
        assertTrue(clubs.holdsTheMap(R.id.mapContainer))
        clubs.shown("Demo на Речной").performClick()
        val details = opened(clubs).second

        assertTrue(details.shown("Demo на Речной").isShown)
        assertTrue(details.holdsTheMap(R.id.clubDetailsMap))
    }

    /** The map part is shown with Google's map in it (which draws nothing without Play services). */
    private fun Activity.holdsTheMap(part: Int) = findViewById<ViewGroup>(part).let { it.isShown && it.childCount == 1 }
}
