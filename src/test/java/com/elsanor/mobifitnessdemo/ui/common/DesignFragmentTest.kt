/*
 * Inflates a DesignFragment subclass whose screen, taken from a proxied FranchisePrefs, uses the
 * cards colour set. It checks that the cards layout is used and that it was asked for with the
 * component's variant.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DesignFragmentTest {

    /**
     * Both layout getters return real layouts; only the cards one records the variant it was asked
     * for.
     */
    class TestFragment : DesignFragment() {
        var variant: String? = null
        override fun getComponentName() = "comp"
        override fun getCanvasLayoutId(variant: String) = R.layout.design_base_empty_layout
        override fun getCardsLayoutId(variant: String) = R.layout.activity_base.also { this.variant = variant }
    }

    @Test
    fun cardsColourSetPicksTheCardsLayoutOfTheComponentsVariant() {
        // The second ComponentInfo argument, main2, is the value expected as the variant below.
        val screen = ScreenInfo("home", "cards", listOf(ComponentInfo("comp", "main2", null, mapOf("colorSet" to "cards"))))
        val fragment = TestFragment().apply {
            arguments = DesignFragment.getArgBundle("home")
            // Every other FranchisePrefs method answers null, which would throw
            // NullPointerException for any method that returns a primitive.
            franchisePrefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FranchisePrefs::class.java)) { _, method, _ ->
                if (method.name == "getScreenInfo") screen else null
            } as FranchisePrefs
        }
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())

        val view = fragment.onCreateView(inflater, null, null)

        // The id of the activity_base root shows that the cards layout was inflated, not the
        // canvas one.
        assertEquals(R.id.activityFrame, view?.id)
        assertEquals("main2", fragment.variant)
    }
}
