@file:Suppress("DEPRECATION")

package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity
import com.elsanor.mobifitnessdemo.ui.activity.ShoppingListActivity
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity
import com.elsanor.mobifitnessdemo.ui.activity.UserRentActivity
import com.elsanor.mobifitnessdemo.utils.putParamId

// Each helper opens the Design shell on a component that ComponentProviderImpl knows by name. A
// component the design scheme has no screen for is shown alone; its arguments go in the params.

private const val PARAM_CLUB_ID = "club_id"

/**
 * Gives each named screen of the Design shell the arguments of its components.
 */
fun Intent.provideComponentsInfo(info: Map<String, Bundle>): Intent =
    putExtra(DesignActivity.EXTRA_COMPONENTS_INFO, Bundle().apply {
        info.forEach { (screen, params) -> putBundle(screen, params) }
    })

internal fun Context.designIntent(screen: String, component: String? = null, params: Bundle = Bundle()): Intent =
    Intent(this, DesignActivity::class.java)
        .putExtra(DesignActivity.EXTRA_SCREEN_NAME, screen)
        .putExtra(DesignActivity.EXTRA_COMPONENT_NAME, component)
        .provideComponentsInfo(mapOf(screen to params))

private fun Context.componentIntent(component: String, params: Bundle = Bundle()) =
    designIntent(component, component, params)

/**
 * The main screen, StartActivity, in a task of its own, so Back cannot return to the screens
 * before it.
 */
fun Activity.startDesignMain() {
    startActivity(StartActivity.createIntent(this))
}

/**
 * The screen of a menu item; the item's action is the screen's id. The screens that have an
 * activity of their own open in it; the clubs screen is the club list's own, which loads its clubs.
 */
fun Activity.startDesignNavigation(action: String) {
    startActivity(when (action) {
        "clubs" -> ClubListActivity.createIntent(this)
        "news" -> NewsActivity.createIntent(this)
        "shopping" -> ShoppingListActivity.getIntent(this)
        "my_rental" -> UserRentActivity.getIntent(this)
        "achievements" -> Intent(this, AchievementsActivity::class.java)
        else -> designIntent(action)
    })
}

fun Activity.startFranchiseCountryList(requestCode: Int) {
    startActivityForResult(componentIntent("local/countries"), requestCode)
}

fun Activity.startDesignRefilling(requestCode: Int) {
    startActivityForResult(componentIntent("profile_fields_refill"), requestCode)
}

fun Fragment.startDesignRefilling(requestId: Int) {
    startActivityForResult(requireContext().componentIntent("profile_fields_refill"), requestId)
}

fun Activity.startDesignEventRating(requestCode: Int) {
    startActivityForResult(componentIntent("rate_visit"), requestCode)
}

fun Activity.startDesignClubList(selectClubToBrowse: Boolean = false, requestCode: Int) {
    val params = Bundle().apply { putBoolean(ClubListActivity.PARAM_SELECT_CLUB_TO_BROWSE, selectClubToBrowse) }
    startActivityForResult(ClubListActivity.createIntent(this, params), requestCode)
}

/**
 * The club picked becomes the current club, as at the start; the list has no favourites to show.
 */
fun Fragment.startDesignClubList(@Suppress("UNUSED_PARAMETER") favoritesVisible: Boolean = false, requestId: Int) {
    val params = Bundle().apply { putBoolean(ClubListActivity.PARAM_SELECT_CLUB_TO_BROWSE, true) }
    startActivityForResult(ClubListActivity.createIntent(requireContext(), params), requestId)
}

fun startDesignClubList(fragment: Fragment, extraRequestCode: Int) {
    fragment.startActivityForResult(ClubListActivity.createIntent(fragment.requireContext()), extraRequestCode)
}

fun Activity.startDesignUserCards() {
    startActivity(componentIntent("my_cards"))
}

/**
 * A null card shows the primary one; tempPass shows the temporary pass instead of a card.
 */
fun Activity.startDesignBarcode(card: String?, tempPass: Boolean = false) {
    val params = Bundle().putParamId(card.orEmpty()).apply { putBoolean("temp_pass", tempPass) }
    startActivity(componentIntent("local/barcode", params))
}

fun Activity.startDesignPhotoPager(paths: List<String>, position: Int) {
    val params = Bundle().apply {
        putStringArrayList("paths", ArrayList(paths))
        putInt("position", position)
    }
    startActivity(componentIntent("local/photo_pager", params))
}

fun Activity.startDesignGroupSchedule(args: GroupScheduleArgsDto) {
    startActivity(GroupScheduleActivity.createIntent(this, args))
}

fun startDesignScheduleDetails(activity: Activity, id: String, clubId: String) {
    val params = Bundle().putParamId(id).apply { putString(PARAM_CLUB_ID, clubId) }
    activity.startActivity(activity.componentIntent("schedule_detail", params))
}

fun startDesignScheduleFilter(fragment: Fragment, clubId: String) {
    fragment.startActivity(ScheduleFilterActivity.createIntent(fragment.requireActivity(), clubId))
}

/**
 * The screen that books the class whose arguments the args storage holds under argsId.
 */
fun Fragment.startDesignClubReserve(argsId: String) {
    startActivity(requireContext().componentIntent("local/reserve", Bundle().putParamId(argsId)))
}

fun startScheduleFilterWorkoutsEditor(activity: Activity, clubId: String) {
    activity.startActivity(activity.componentIntent("schedule_filter_choose_activities", Bundle().putParamId(clubId)))
}

fun startScheduleFilterRoomsEditor(activity: Activity, clubId: String) {
    activity.startActivity(activity.componentIntent("schedule_filter_choose_rooms", Bundle().putParamId(clubId)))
}

fun startScheduleFilterTrainersEditor(activity: Activity, clubId: String) {
    activity.startActivity(activity.componentIntent("schedule_filter_choose_instructors", Bundle().putParamId(clubId)))
}

fun Fragment.startDesignInstructorComments(args: CommentsArgsDto) {
    val params = Bundle().putParamId(args.instructorId).apply { putString(PARAM_CLUB_ID, args.clubId) }
    startActivity(requireContext().componentIntent("instructor_comments", params))
}

fun Fragment.startDesignInstructorDetails(args: InstructorDetailsArgsDto) {
    startActivity(requireContext().componentIntent("instructors_detail", args.toBundle()))
}

/**
 * A component screen, such as a step of a booking; with a request code its result comes back.
 */
fun Fragment.startDesignComponent(component: String, params: Bundle = Bundle(), requestCode: Int? = null) {
    val intent = requireContext().componentIntent(component, params)
    if (requestCode == null) startActivity(intent) else startActivityForResult(intent, requestCode)
}

fun Fragment.startDesignInstructorsFilter(clubId: String) {
    startActivity(requireContext().componentIntent("instructors_filter", Bundle().apply { putString(PARAM_CLUB_ID, clubId) }))
}

/**
 * The details of the rent that RentLogic holds as its target.
 */
fun Activity.startDesignUserRentDetails() {
    startActivity(componentIntent("rental_booked"))
}

fun Activity.startDesignPersonalTraining() {
    startActivity(componentIntent("personal_training"))
}

fun Activity.startDesignSalonRecordSlots() {
    startActivity(componentIntent("salon_booking_dates"))
}

fun Activity.startDesignSalonRecordsHistory() {
    startActivity(componentIntent("salon_my_bookings"))
}

fun startDesignFeedback(activity: Activity) {
    activity.startActivity(activity.componentIntent("feedback"))
}

fun Activity.startDesignTestPanel() {
    startActivity(componentIntent("local/test_panel"))
}

/**
 * The page inside the app.
 */
fun Activity.startDesignWeb(url: String) {
    startActivity(componentIntent("local/web_view", Bundle().apply { putString("url", url) }))
}

fun Fragment.startDesignRegistration(phone: String?, requestId: Int) {
    val params = Bundle().apply { putString("card", phone) }
    startActivityForResult(requireContext().componentIntent("registration", params), requestId)
}

fun Fragment.startDesignRegistrationWelcome(requestId: Int) {
    startActivityForResult(requireContext().componentIntent("local/welcome"), requestId)
}

fun Fragment.startDesignSmsCode(phone: String, requestId: Int) {
    val params = Bundle().apply { putString("phone", phone) }
    startActivityForResult(requireContext().componentIntent("sms_confirmation", params), requestId)
}

fun Fragment.startDesignAuthOutgoing(method: String, phone: String, requestId: Int) {
    val params = Bundle().apply {
        putString("method", method)
        putString("phone", phone)
    }
    startActivityForResult(requireContext().componentIntent("outgoing_authorization", params), requestId)
}

/**
 * The page in a browser or another app; false when the url is blank or no app opens it.
 */
fun Activity.startWebExternal(url: String?): Boolean {
    if (url.isNullOrBlank()) return false
    return try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/**
 * The dialler with the number filled in; the user places the call.
 */
fun Activity.startPhoneCall(phone: String?) {
    if (phone.isNullOrBlank()) return
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
    } catch (e: ActivityNotFoundException) {
        // A device without a dialler has no way to call.
    }
}

/**
 * The cities of the country that the franchise selection picked.
 */
fun Fragment.startDesignFranchiseCityList(requestId: Int) {
    startActivityForResult(requireContext().componentIntent("local/cities"), requestId)
}

/**
 * The franchises of the city that the franchise selection picked.
 */
fun Fragment.startDesignFranchiseList(requestId: Int) {
    startActivityForResult(requireContext().componentIntent("local/franchises"), requestId)
}

/**
 * A club's details, with its place on the map.
 */
fun Activity.startDesignClubDetails(clubId: Long) {
    startActivity(componentIntent("clubs_detail", Bundle().putParamId(clubId.toString())))
}

/**
 * One news entry of the default club.
 */
fun Activity.startDesignNewsDetails(newsId: Long) {
    startActivity(componentIntent("news_detail", Bundle().putParamId(newsId.toString())))
}

/**
 * A step of the rent RentLogic puts together, by its component: the hall's card, its description,
 * the service, resources or slots to choose, the basket.
 */
fun Activity.startDesignRent(component: String) {
    startActivity(componentIntent(component))
}

/**
 * A video of the default club, to watch or share.
 */
fun Activity.startDesignVideoPreview(videoId: Long) {
    startActivity(componentIntent("video_preview", Bundle().putParamId(videoId.toString())))
}

/**
 * A screen of the course CoursesLogic has selected, by its component: its details, the enrolment.
 */
fun Activity.startDesignCourse(component: String) {
    startActivity(componentIntent(component))
}
