/*
 * Walks the app through its screens as a user would. start logs in and opens the main screen from
 * the splash, next takes the intent an activity started, open builds the activity that intent
 * names, and tap, navigate, find and row chain these with waits. Each step idles the UI thread
 * inside await, so a view or intent that appears only after loading is retried rather than missed.
 * Screens are built separately, so results between them are passed on by hand.
 */
package com.elsanor.mobifitnessdemo.application

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.useTheMainLooper
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.designIntent
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.dialog.ActivateCertificateBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.utils.putParamId
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The app from its launcher against the stand-in on the api_host port: what the main menu opens,
 * and where each screen leads, as the user taps through them.
 */
@RunWith(RobolectricTestRunner::class)
class MenuWalkTest {
    private val app = ApplicationProvider.getApplicationContext<MobiFitnessApplication>()
    /**
     * The port is what follows the first colon of api_host; without a colon substringAfter returns
     * the whole string and toInt throws.
     */
    private val standIn = StandIn(app, app.getString(R.string.api_host).substringAfter(':').toInt())

    @After
    fun stop() = standIn.stop()

    /**
     * The main screen the splash opens to the seeded customer, logged in.
     */
    private fun start(): DesignActivity {
        // Logged in before the splash runs, so the splash finds a session.
        standIn.logIn()
        useTheMainLooper()
        return open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()))
    }

    /**
     * Runs all queued UI-thread tasks, delayed ones included, so posted work completes before a
     * check.
     */
    private fun idle() = ShadowLooper.runUiThreadTasksIncludingDelayedTasks()

    /**
     * The next screen started (the started intents are the app's, whichever activity started
     * them), past the requests that open no screen of the app, such as the notification permission's.
     */
    private fun next(activity: Activity): Intent = await {
        idle()
        // Reads started intents until one names a component, consuming the implicit ones before
        // it; null lets await try again after idling.
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): DesignActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<DesignActivity>, intent).setup().get()

    /**
     * Asks this activity to navigate to the action and opens whichever screen it started.
     */
    private fun DesignActivity.navigate(action: String): DesignActivity = open(next(also { it.startDesignNavigation(action) }))

    /**
     * The screen that a tap on the view opens, which shows the component named.
     */
    private fun DesignActivity.tap(view: View, component: String): DesignActivity {
        view.performClick()
        // Fails unless the opened screen's EXTRA_COMPONENT_NAME equals the expected component.
        return open(next(this)).also { assertEquals(component, it.intent.getStringExtra(DesignActivity.EXTRA_COMPONENT_NAME)) }
    }

    /**
     * Waits until the view exists and passes ready, such as having children, since content arrives
     * after loading.
     */
    private fun <T : View> DesignActivity.find(id: Int, ready: (T) -> Boolean = { true }): T = await {
        idle()
        findViewById<T>(id)?.takeIf(ready)
    }

    /**
     * A view holder exists only once the row is laid out, so its lookup is retried.
     */
    private fun RecyclerView.row(position: Int): View = await {
        idle()
        findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    fun eachMenuItemOpensAScreenThatShowsItsComponentsWithoutAnError() {
        val main = start()
        val items = main.find<ViewGroup>(R.id.navigationItems) { it.childCount > 0 }
        // Every item is clicked on the same main activity, and each started screen is opened from
        // its intent.
        val shown = (0 until items.childCount).map { index ->
            items.getChildAt(index).performClick()
            val screen = open(next(main))
            // The message names the item whose screen had no components.
            assertTrue("${(items.getChildAt(index) as TextView).text} is empty", screen.componentMap.isNotEmpty())
            screen.componentMap.keys
        }.flatten()
        // what each screen loads has come, and no screen showed an error
        repeat(50) { idle(); Thread.sleep(20) }
        // Null means no toast at all was shown during the walk.
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // containsAll allows screens to show components beyond the list.
        assertTrue(shown.containsAll(listOf(
            "instructors_list", "salon_booking", "salon_my_bookings", "rental", "my_rental", "courses", "shopping",
            "video_list", "notifications_list", "notifications_settings", "points", "referral_program", "my_promocodes",
            "local/achievements_weight_chart", "profile_documents", "feedback", "about_app", "profile_relative_settings",
            "profile_debt", "profile_my_recurrents", "my_cards", "clubs_list"
        )))
    }

    @Test
    fun newsTabsAreTitledByTheMenuItemsOfTheirScreens() {
        val news = start().navigate("news")

        // Waits until both tabs are present.
        val tabs = news.find<TabLayout>(R.id.screenTabLayout) { it.tabCount == 2 }
        assertEquals(listOf("Новости", "Видео"), (0 until 2).map { tabs.getTabAt(it)?.text.toString() })
    }

    @Test
    fun theCodeScreenSendsTheCodeAgainTheWayChosenAmongTheAuthTypes() {
        val main = start()
        // Opens the code screen for the StandIn phone directly, with the phone in its arguments.
        val sms = open(main.designIntent("sms_confirmation", "sms_confirmation", Bundle().apply { putString("phone", StandIn.PHONE) }))
        // The last code sent so far, to be told apart from the one sent again.
        val sent = standIn.server.lastSmsCode(StandIn.PHONE)

        val types = sms.tap(sms.find(R.id.confirmSmsAuthTypeButton), "authorization_choose_auth_type")
        // Picks the first of the two offered auth types.
        types.find<ViewGroup>(R.id.authTypeSelectingContainer) { it.childCount == 2 }.getChildAt(0).performClick()
        // Waits for the choice screen to finish, which sets its result.
        await { idle(); types.isFinishing.takeIf { it } }
        // Separately built activities do not pass results, so the chooser's result is handed to
        // the code screen by hand; the request intent finds its request code.
        shadowOf(sms).receiveResult(types.intent, shadowOf(types).resultCode, null)

        // Passes once the server has a code for that phone other than the earlier one.
        await { idle(); standIn.server.lastSmsCode(StandIn.PHONE).takeIf { it != sent } }
    }

    @Test
    fun aDepositRowOpensItsDetailsWhoseTopUpOpensTheTopUpOfThatDeposit() {
        val relatives = start().navigate("relatives")

        // The relatives screen shows one deposit row, which is opened to its details.
        val details = relatives.tap(relatives.find<ViewGroup>(R.id.relativesDepositsContainer) { it.childCount == 1 }.getChildAt(0),
            "profile_account_deposit_detail")
        details.find<TextView>(R.id.depositNameView) { it.text == "Личный счёт" }
        val topUp = details.tap(details.find(R.id.depositReplenishButton), "profile_account_deposit_replenish")
        // The top-up screen shows the same deposit name, so it got that deposit.
        topUp.find<TextView>(R.id.depositNameView) { it.text == "Личный счёт" }
    }

    @Test
    fun theProfileOpensTheGiftCertificateCheck() {
        val profile = start().navigate("profile")

        val check = profile.tap(profile.find(R.id.profileCertificateButton), "profile_certificate_check")
        // Any code is typed in; the check must answer with the activation dialog.
        check.find<EditText>(R.id.certificateCodeEditText).setText("GIFT-2025")
        check.find<View>(R.id.certificateCheckButton).performClick()
        // Waits for the activation dialog among the child fragments of the certificate component;
        // getValue throws if that component is not shown.
        await {
            idle()
            check.componentMap.getValue("profile_certificate_check").childFragmentManager
                .findFragmentByTag(ActivateCertificateBottomSheetDialogFragment.TAG_ACTIVATE_CERTIFICATE)
        }
    }

    @Test
    fun aMembershipsGuestVisitsOpenTheModifiersOnSaleForItWhichArePaidOnThePaymentForm() {
        val profile = start().navigate("profile")

        val details = profile.tap(profile.find<RecyclerView>(R.id.profileServicesRecyclerView).row(0), "profile_membership_detail")
        val guests = details.tap(details.find(R.id.serviceDetailsGuestsButton), "profile_guest_history")
        val modifiers = guests.tap(guests.find(R.id.visitHistoryModifiersButton), "profile_modifier_choose")
        modifiers.find<ViewGroup>(R.id.modifiersContainer) { it.childCount == 1 }.getChildAt(0).performClick()
        // Choosing a modifier opens its purchase screen, whose component name is not checked.
        val buy = open(next(modifiers))
        // The agreement box is ticked once visible, before buying.
        buy.find<CheckBox>(R.id.modifierAgreement) { it.isShown }.isChecked = true
        buy.find<View>(R.id.modifierBuy).performClick()
        val form = open(next(buy))
        form.find<TextView>(R.id.paymentTitleView) { it.text == "Гостевой визит" }
    }

    @Test
    fun aSalonMastersPageOpensWhatCustomersWroteAboutTheMaster() {
        val main = start()
        // The master's page is opened directly with param id m1.
        val master = open(main.designIntent("salon_booking_staff_detail", "salon_booking_staff_detail", Bundle().putParamId("m1")))

        val reviews = master.tap(master.find(R.id.salonRecordStaffDetailsCommentsView), "salon_staff_comments")
        // One customer comment is expected in the list.
        reviews.find<RecyclerView>(R.id.commentsRecyclerView) { it.adapter?.itemCount == 1 }
    }

    @Test
    fun aSalonServicesPriceOpensTheServicesDetails() {
        val services = open(start().designIntent("salon_booking_services", "salon_booking_services"))

        val row = services.find<RecyclerView>(R.id.salonRecordServicesRecyclerView).row(1)
        // The tap goes to the price view of the second row, not the row itself.
        val details = services.tap(row.findViewById(R.id.salonRecordServicesItemPriceView), "salon_booking_service_detail")
        details.find<TextView>(R.id.salonRecordServiceDetailsTitleView) { it.text == "Массаж спины" }
    }

    @Test
    fun aCoursesDaysOpenItsCyclePeriods() {
        val courses = start().navigate("courses")

        val details = courses.tap(courses.find<RecyclerView>(R.id.courseRecyclerView).row(0), "course_detail")
        val periods = details.tap(details.find<RecyclerView>(R.id.courseDetailsRecyclerView).row(0), "course_cycle_periods")
        // The course cycle has two periods.
        periods.find<ViewGroup>(R.id.coursePeriodsListView) { it.childCount == 2 }
    }
}
