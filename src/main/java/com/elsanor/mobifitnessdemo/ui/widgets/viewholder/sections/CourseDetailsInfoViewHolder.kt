/*
 * Fills a course summary row with its title, room, age and level line, and a weekly strip of seven
 * day cells. The day cells are inflated once in init, in Monday-to-Sunday order, and kept in
 * daysLayouts. Each applyData then only updates the text, the opacity and the time of those
 * existing cells. Because fillDaysLayout maps list index to day number, the cells must stay in the
 * order init built them.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import java.text.DateFormatSymbols

class CourseDetailsInfoViewHolder(private val view: View, override val cardAwareProvider: CardAwareProvider?) :
        SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val title: TextView = view.findViewById(R.id.title)
    private val roomTitle: TextView = view.findViewById(R.id.room)
    private val age: TextView = view.findViewById(R.id.age)
    private val daysTimeLayout: AppLinearLayout = view.findViewById(R.id.days_time_layout)

    /**
     * Index 0 is Monday and index 6 is Sunday; fillDaysLayout reads each index i as day number i +
     * 1.
     */
    private val daysLayouts = mutableListOf<View>()

    init {
        // shortWeekdays follows Calendar numbering: 1 is Sunday through 7 is Saturday, and index 0
        // is unused, so the labels come from the device's default locale.
        val daysSymbols = DateFormatSymbols().shortWeekdays
        // Week starts on Monday, Sunday goes last
        val days = (2..7).map { daysSymbols[it].uppercase() } + daysSymbols[1].uppercase()
        for (day in days) {
            val canvas = createDayView(day, ColorStyler.paletteProvider(itemView.context))
            daysTimeLayout.addView(canvas)
            daysLayouts += canvas
        }
    }

    override fun applyData(position: Int, item: Any?) {
        super.applyData(position, item)
        (item as? Course)?.let { course ->
            title.setTextOrHide(course.title)
            // With one room the label is that room's title; with two or more it is the first title
            // followed by the and_in_other string; with none it is an empty string.
            val rooms = if (course.rooms.isEmpty()) "" else
                if (course.rooms.size > 1) {
                    "${course.rooms.first().title} ${view.resources.getString(R.string.and_in_other)}"
                } else course.rooms.first().title
            roomTitle.setTextOrHide(rooms)

            // Age "18+" with level "Beginner" gives "18+, Beginner"; if only one is non-empty it
            // is used alone; if both are null or empty the result is "".
            val ageTitle =
                    if (course.age.title.isNullOrEmpty() && course.level.title.isNullOrEmpty()) "" else
                        if (!course.age.title.isNullOrEmpty()) {
                            if (!course.level.title.isNullOrEmpty()) {
                                "${course.age.title}, ${course.level.title}"
                            } else course.age.title
                        } else course.level.title
            age.setTextOrHide(ageTitle)
            fillDaysLayout(course.days, course.details)
        } ?: return
    }

    private fun fillDaysLayout(days: List<Int>, details: List<Course.Details>) {
        daysLayouts.forEachIndexed { i, layout ->
            val day = i + 1
            val timeTextView = layout.findViewById<TextView>(R.id.time)
            // Days missing from the course stay in the strip but drop to 40% opacity.
            layout.alpha = if (day in days) 1f else 0.4f
            // If several details share a day, the first one wins; a day with no detail shows "-".
            val time = details.firstOrNull { it.day == day }?.time ?: "-"
            timeTextView.setTextOrHide(time)
        }
    }

    private fun createDayView(day: String, provider: ColorStyler.PaletteProvider): View {
        val daysView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.component_course_week_day_canvas, daysTimeLayout, false).withPalette(provider)
        val dayView = daysView.findViewById<AppTextView4>(R.id.day)
        dayView.text = day
        return daysView
    }

}
