/*
 * Calls the design navigation helpers from a plain Activity and reads the started intents through
 * Robolectric's shadow. It checks the club list's target class, its component name, its request
 * code and its nested params, and that group schedule arguments survive a round trip through the
 * extras. It also checks that a DesignActivity whose FranchisePrefs knows no screens falls back to
 * the intent's component on canvas.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.Intent
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DesignNavigationTest {

    @Test
    fun clubListOpensTheClubsScreenOnItsListForResult() {
        // A plain Activity is enough, because the helpers only start other activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.startDesignClubList(selectClubToBrowse = true, requestCode = 3)

        // The result variant is read, so the club list must be started for a result.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ClubListActivity::class.java.name, started.intent.component?.className)
        assertEquals("clubs_list", started.intent.getStringExtra(DesignActivity.EXTRA_COMPONENT_NAME))
        assertEquals(3, started.requestCode)
        // The club's params are nested under clubs inside the components-info bundle.
        val params = started.intent.getBundleExtra(DesignActivity.EXTRA_COMPONENTS_INFO)?.getBundle("clubs")
        assertEquals(true, params?.getBoolean("select_club_to_browse"))
    }

    @Test
    @Suppress("DEPRECATION")
    fun groupScheduleOpensTheScheduleActivityWithTheInstructorsArgs() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val args = GroupScheduleArgsDto("1", "7", "Anna")
        activity.startDesignGroupSchedule(args)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GroupScheduleActivity::class.java.name, started.component?.className)
        // Rebuilding the arguments from the extras must give back an equal object.
        assertEquals(args, GroupScheduleArgsDto(started.extras))
    }

    @Test
    fun screenMissingFromTheSchemeIsTheIntentsComponentOnCanvas() {
        // Built directly, with no lifecycle run; only the fields set below are used.
        val activity = DesignActivity()
        // Every FranchisePrefs call answers null, so no screen is found in the scheme.
        activity.franchisePrefs = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(FranchisePrefs::class.java)
        ) { _, _, _ -> null } as FranchisePrefs
        activity.intent = Intent()
            .putExtra(DesignActivity.EXTRA_SCREEN_NAME, "feedback")
            .putExtra(DesignActivity.EXTRA_COMPONENT_NAME, "feedback")

        // The name matches the intent's screen name, so the fallback is made from the intent's
        // component.
        val screen = activity.getScreenInfo("feedback")

        assertEquals(listOf("feedback"), screen.components.map { it.id })
        assertEquals(ColorPalette.TYPE_CANVAS, activity.paletteName)
        // A name that differs from the intent's screen gets a screen with no components.
        assertEquals(emptyList<String>(), activity.getScreenInfo("video").components.map { it.id })
    }
}
