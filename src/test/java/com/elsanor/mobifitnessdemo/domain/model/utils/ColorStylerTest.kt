/*
 * Checks that ColorStyler paints views from a ColorPalette. The palette reaches the views in three
 * ways: a single apply call down a view tree, inflation through withPalette, and the card wrapper
 * of BaseDesignRecyclerAdapter. The palette is DEFAULT with six fields swapped for distinct plain
 * colours, so each assert shows which palette field a view took. The last test checks how a
 * PaletteProvider is found by walking the Context chain, with DEFAULT when the chain has none.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorStylerTest {

    /**
     * The application context is wrapped in AppTheme, so the widgets built here resolve the app's
     * theme attributes.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    private val palette = ColorPalette.DEFAULT.copy(
        textPrimary = Color.RED, textSecondary = Color.GREEN, separator = Color.BLUE,
        buttonText = Color.YELLOW, buttonBackground = Color.CYAN, backgroundCard = Color.MAGENTA
    )

    /**
     * A provider that is not a Context, for withPalette and the adapter, which take a provider
     * rather than a palette.
     */
    private val provider = object : ColorStyler.PaletteProvider {
        override val palette = this@ColorStylerTest.palette
    }

    @Test
    fun splashStylePaintsEveryAppViewDownTheTree() {
        val text = AppTextView4(context)
        val button = AppMaterialButton(context)
        val divider = AppDivider(context)
        val root = AppConstraintLayout(context).apply {
            addView(LinearLayout(context).apply {
                addView(text)
                addView(button)
                addView(divider)
            })
        }
        // All-zero navigation values; here they only complete the SchemeProperties.
        val navigation = NavigationProperties("color", "main1", 0, 0, 0, 0, 0, 0, 0)

        // One call on the root reaches views nested inside a plain LinearLayout, so apply walks
        // the whole tree, not only direct children.
        ColorStyler.apply(root, palette, SchemeProperties(buttonsRadius = 12, navigationProperties = navigation))

        assertEquals(Color.RED, text.currentTextColor)
        assertEquals(Color.YELLOW, button.currentTextColor)
        assertEquals(Color.CYAN, button.backgroundTintList!!.defaultColor)
        // The radius is given in dp: 12 times the display density, truncated to an int. At density
        // 1.0 that is 12 px.
        assertEquals((12 * context.resources.displayMetrics.density).toInt(), button.cornerRadius)
        assertEquals(Color.BLUE, (divider.background as ColorDrawable).color)
        // The same palette object, not an equal one, can be read back from a painted view.
        assertSame(palette, ColorStyler.getPalette(text))
    }

    @Test
    fun inflatedViewTakesTheRolesItsLayoutPicks() {
        val parent = LinearLayout(context)
        // As CourseDetailsInfoViewHolder makes its day views
        val dayView = LayoutInflater.from(context)
            .inflate(R.layout.component_course_week_day_canvas, parent, false).withPalette(provider)

        assertEquals(Color.GREEN, dayView.findViewById<TextView>(R.id.day)!!.currentTextColor)
        assertEquals(Color.RED, dayView.findViewById<TextView>(R.id.time)!!.currentTextColor)
    }

    @Test
    fun cardDesignWrapsTheItemInAPaintedCard() {
        val adapter = object : BaseDesignRecyclerAdapter(true, provider) {
            override fun getLayoutId(viewType: Int) = R.layout.component_course_week_day_canvas
            override fun getItemCount() = 1
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                SimpleRecyclerViewHolder(createDesignView(parent, viewType))
        }

        // With true passed to the adapter, the created view is itself the card, backed by
        // backgroundCard. The item layout inside it is still painted.
        val view = adapter.createDesignView(FrameLayout(context), 0) as AppMaterialCardView

        assertEquals(Color.MAGENTA, view.cardBackgroundColor.defaultColor)
        assertEquals(Color.RED, view.findViewById<TextView>(R.id.time)!!.currentTextColor)
    }

    @Test
    fun paletteProviderIsTheNearestInTheContextChain() {
        val screen = object : ContextWrapper(context), ColorStyler.PaletteProvider {
            override val palette = this@ColorStylerTest.palette
        }

        // The lookup passes through the extra ContextThemeWrapper to the nearest context that is a
        // PaletteProvider. The themed test context has no provider, so DEFAULT comes back.
        assertSame(screen, ColorStyler.paletteProvider(ContextThemeWrapper(screen, R.style.AppTheme)))
        assertSame(ColorPalette.DEFAULT, ColorStyler.paletteProvider(context).palette)
    }
}
