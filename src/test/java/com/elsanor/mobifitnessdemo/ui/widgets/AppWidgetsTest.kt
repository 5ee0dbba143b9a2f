/*
 * Covers small custom widgets on a context themed with AppTheme. AppIconCheckableView reports only
 * the state changes that taps cause, and AppPrefixedEditTextLayout passes focus to its field.
 * AppCustomRatingView shows a fractional rating, and setTextOrHide hides a TextView when the text
 * is empty.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class AppWidgetsTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun checkBoxReportsTapsButNotStatesSetFromCode() {
        val checkBox = AppIconCheckableView(context)
        val reported = mutableListOf<Boolean>()
        checkBox.setCheckedChangeListener { reported += it }

        // The setChecked call from code is not reported. The two taps then toggle to false and
        // back to true, which gives false, true.
        checkBox.setChecked(true)
        checkBox.performClick()
        checkBox.performClick()

        assertEquals(listOf(false, true), reported)
    }

    @Test
    fun prefixedFieldPassesFocusToItsField() {
        // The layout is set as the activity's content so that it is attached to a window when
        // focus is requested.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val layout = AppPrefixedEditTextLayout(activity)
        activity.setContentView(layout)
        // Giving the prefix a click listener makes it clickable; the assertion shows that focus
        // still goes to the field.
        layout.prefixView.setOnClickListener { }

        layout.requestFocus()

        assertTrue(layout.fieldView.isFocused)
    }

    @Test
    fun ratingShowsHalfSteps() {
        val rating = AppCustomRatingView(context)
        // setValue takes the star count and then the value; 3.5 must stay 3.5 and not round to a
        // whole star.
        rating.setValue(5, 3.5f)

        assertEquals(5, rating.numStars)
        assertEquals(3.5f, rating.rating)
    }

    @Test
    fun setTextOrHideHidesEmptyText() {
        val textView = TextView(context)

        textView.setTextOrHide("")
        assertEquals(View.GONE, textView.visibility)

        // addLinks is chained on what setTextOrHide returns; a text with no links stays as it was
        // set.
        textView.setTextOrHide("Yoga").addLinks()
        assertEquals(View.VISIBLE, textView.visibility)
        assertEquals("Yoga", textView.text.toString())
    }
}
