/*
 * Checks that ResourcesWrapper, given a DrawableResMapperImpl, loads the drawable of the current
 * icon pack in place of the requested fitness one. The mapper reads its pack from FranchisePrefs,
 * which a dynamic proxy supplies here. Robolectric records the resource id each bitmap was decoded
 * from, and that id tells the tests which drawable was really loaded.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ResourcesWrapperTest {

    // DrawableResMapperImpl reads only the scheme properties from the prefs.
    private val salonScheme = SchemeProperties(
        iconPack = SchemeProperties.IconPack.SALON,
        navigationProperties = NavigationProperties("color", "main1", 0, 0, 0, 0, 0, 0, 0)
    )
    /**
     * The Proxy answers every FranchisePrefs call with salonScheme, so only methods whose return
     * type accepts a SchemeProperties can be called on it without a ClassCastException.
     */
    private val franchisePrefs = Proxy.newProxyInstance(
        FranchisePrefs::class.java.classLoader, arrayOf(FranchisePrefs::class.java)
    ) { _, _, _ -> salonScheme } as FranchisePrefs
    private val mapper = DrawableResMapperImpl(franchisePrefs)
    private val resources = ResourcesWrapper(ApplicationProvider.getApplicationContext<Application>().resources, mapper)

    /**
     * Works only for bitmap drawables; createdFromResId is the id the shadow bitmap was decoded
     * from.
     */
    private fun loadedResId(resId: Int) =
        shadowOf((resources.getDrawable(resId, null) as BitmapDrawable).bitmap).createdFromResId

    @Test
    fun schemePackDrawableIsLoadedInPlaceOfTheBaseOne() {
        assertEquals(R.drawable.ic_salon_about_app_filled, loadedResId(R.drawable.ic_fitness_about_app_filled))
        assertEquals(R.drawable.ic_salon_about_app_outlined, loadedResId(R.drawable.ic_fitness_about_app_outlined))
    }

    @Test
    fun fitnessPackAndUnmappedIdsKeepTheBaseDrawable() {
        // An id with no pack counterpart is loaded as requested, even under the salon pack.
        assertEquals(R.drawable.splash_logo, loadedResId(R.drawable.splash_logo))

        // packName can be set on the mapper directly, so switching packs needs no new prefs. With
        // the fitness pack, the fitness id maps to itself.
        mapper.packName = SchemeProperties.IconPack.FITNESS

        assertEquals(R.drawable.ic_fitness_about_app_filled, loadedResId(R.drawable.ic_fitness_about_app_filled))
    }
}
