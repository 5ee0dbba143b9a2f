/*
 * Reads the seed JSON and maps each screen name to its component ids. It gathers every name the
 * app can open: the menu actions, both action types of each start button, the screen names of
 * seven activities and a fixed list of names. It asserts that none of these is missing from the
 * scheme, then builds every component of every screen through ComponentProviderImpl.
 */
package com.elsanor.mobifitnessdemo.ui.common

import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity
import com.elsanor.mobifitnessdemo.ui.activity.ShoppingListActivity
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity
import com.elsanor.mobifitnessdemo.ui.activity.UserRentActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stand-in's seed describes a club whose scheme has every screen that the app opens by name,
 * that the menu or a start button names, each of components that ComponentProviderImpl knows.
 */
@RunWith(RobolectricTestRunner::class)
class DesignSchemeSeedTest {

    @Test
    fun everyScreenTheAppOpensByNameAndEveryMenuItemIsASchemeScreenOfKnownComponents() {
        // The !! fails fast if the seed resource is missing from the test classpath.
        val seed = javaClass.classLoader!!.getResourceAsStream("stubs/server/seed.json")!!.reader()
            .use { JsonParser.parseReader(it).asJsonObject }
        // associate keeps the last entry when a screen name repeats.
        val screens = seed.getAsJsonObject("design").getAsJsonArray("layout").map { it.asJsonObject }
            .associate { screen -> screen["screen"].asString to screen.getAsJsonArray("settings").map { it.asJsonObject["component"].asString } }
        val franchise = seed.getAsJsonObject("franchise")
        val menu = franchise.getAsJsonArray("mainMenuList").map { it.asJsonObject["action"].asString }
        // Each button adds two names: its anonymous action and its logged-in action.
        val buttons = franchise.getAsJsonObject("startScreenButtonInfo").entrySet()
            .flatMap { (_, button) -> listOf("anonymousInfo", "authInfo").map { button.asJsonObject.getAsJsonObject(it)["actionType"].asString } }
        // The activities are only constructed, never started, just so getScreenName can be read
        // from each.
        val activities = listOf(
            StartActivity(), GroupScheduleActivity(), ScheduleFilterActivity(), UserRentActivity(), ShoppingListActivity(),
            NewsActivity(), AchievementsActivity()
        ).map { it.getScreenName() }
        // the names that the fragments hand to startDesignNavigation, and the tabs NewsActivity adds
        val named = listOf(
            "points_history", "how_to_get_points", "prizes", "profile_certificate_activation_success", "profile_modifier_buy",
            "video", "authorization"
        )

        // Comparing against an empty list makes a failure print the missing names.
        assertEquals(emptyList<String>(), (menu + buttons + activities + named).filter { it !in screens })
        val provider = ComponentProviderImpl()
        // Null params are passed, so any component that ComponentProviderImpl cannot build fails
        // the test by throwing.
        screens.forEach { (screen, components) -> components.forEach { provider.createDesignFragment(screen, it, null) } }
    }
}
