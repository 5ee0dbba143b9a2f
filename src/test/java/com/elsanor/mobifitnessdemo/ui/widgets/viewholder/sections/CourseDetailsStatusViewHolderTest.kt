/*
 * Checks how CourseDetailsStatusViewHolder renders a course's status: a free-places line, then
 * either an action button or a status label, chosen by RecordStatus. The holder is built on a
 * hand-made LinearLayout holding views with the ids it looks up, so no layout file is inflated.
 * The click callback records each value the button sends.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseDetailsStatusViewHolderTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val clicked = mutableListOf<Int>()
    private val slots = TextView(context).apply { id = R.id.slots }
    private val status = TextView(context).apply { id = R.id.status }
    private val button = Button(context).apply { id = R.id.action_button }
    /**
     * The false flag and the null last argument are passed as they stand; the lambda collects each
     * value a button click passes.
     */
    private val holder = CourseDetailsStatusViewHolder(
        LinearLayout(context).apply { addView(slots); addView(status); addView(button) },
        false, { clicked += it }, null
    )

    @Test
    fun theRecordStatusPicksTheActionOrTheLabel() {
        // With 3 of 10 places and BUY, the slots line counts the places, and BUY shows the button
        // with a two-line label and hides the status text.
        holder.applyData(0, CourseDetailsViewState.Status(3, 10, RecordStatus.BUY))
        assertEquals("Places left: 3 of 10", slots.text.toString())
        assertEquals(View.GONE, status.visibility)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Buy\ncourse", button.text.toString())
        // A click reaches the callback exactly once.
        button.performClick()
        assertEquals(1, clicked.size)

        // Waiting for payment is a label: the button goes, even with no places left
        holder.applyData(0, CourseDetailsViewState.Status(0, 10, RecordStatus.NEED_TO_PAY))
        // Zero places switch the slots line to its own text instead of 0 of 10.
        assertEquals("No places left", slots.text.toString())
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals("Payment required", status.text.toString())
        assertEquals(View.GONE, button.visibility)
    }
}
