package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Days

/**
 * A strip of days, a week to a screen width: visibleWeeksCount weeks from the Monday of the
 * first allowed day's week. A tap on an allowed day selects it and tells the listener; setting
 * currentDay from code does not.
 */
class AppWeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs), ColorStyler.Styleable {

    private val daysLayout = LinearLayout(context).also { addView(it) }
    private var firstAllowedDay: DateTime = DateTime.now().withTimeAtStartOfDay()
    private var listener: ((DateTime) -> Unit)? = null
    private var palette = ColorPalette.DEFAULT

    var visibleWeeksCount = 1
        set(value) {
            field = value.coerceAtLeast(1)
            updateDays()
        }

    /**
     * With fixed weeks the strip shows visibleWeeksCount weeks; without, it also reaches the last
     * active day.
     */
    var fixedWeeks = true
        set(value) {
            field = value
            updateDays()
        }

    /**
     * The days that can be picked, as activeDayTemplate formats them; null allows every day from
     * the first allowed one.
     */
    var activeDays: Set<String>? = null
        set(value) {
            field = value
            updateDays()
        }

    val activeDayTemplate = "yyyy-MM-dd"

    /**
     * The selected day, kept at its start.
     */
    var currentDay: DateTime = firstAllowedDay
        set(value) {
            field = value.withTimeAtStartOfDay()
            updateDays()
        }

    init {
        isHorizontalScrollBarEnabled = false
        updateDays()
    }

    fun setCurrentDayChangedListener(listener: (DateTime) -> Unit) {
        this.listener = listener
    }

    /**
     * Days before firstAllowedDay can't be picked. A selected day before it moves to it, and the
     * listener is told, so the screen loads that day.
     */
    fun updateDateRange(firstAllowedDay: DateTime) {
        this.firstAllowedDay = firstAllowedDay.withTimeAtStartOfDay()
        if (currentDay.isBefore(this.firstAllowedDay)) selectDay(this.firstAllowedDay) else updateDays()
    }

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        this.palette = palette
        updateDays()
    }

    private fun selectDay(day: DateTime) {
        currentDay = day
        listener?.invoke(currentDay)
    }

    private fun updateDays() {
        daysLayout.removeAllViews()
        val monday = firstAllowedDay.withDayOfWeek(DateTimeConstants.MONDAY)
        val cellWidth = resources.displayMetrics.widthPixels / 7
        val lastActiveDay = activeDays.orEmpty().maxOrNull()
            ?.takeUnless { fixedWeeks }?.let { DateTime.parse(it).withTimeAtStartOfDay() }
        val weeks = lastActiveDay?.let { maxOf(visibleWeeksCount, Days.daysBetween(monday, it).days / 7 + 1) } ?: visibleWeeksCount
        repeat(weeks * 7) { index ->
            val day = monday.plusDays(index)
            val allowed = !day.isBefore(firstAllowedDay) && activeDays?.contains(day.toString(activeDayTemplate)) != false
            val selected = day.isEqual(currentDay)
            daysLayout.addView(TextView(context).apply {
                text = "${day.dayOfWeek().asShortText}\n${day.dayOfMonth}"
                gravity = Gravity.CENTER
                setTextColor(if (selected) palette.activeItem else palette.normalItem)
                setBackgroundColor(if (selected) palette.activeItemBackground else palette.normalItemBackground)
                alpha = if (allowed) 1f else 0.4f
                isEnabled = allowed
                // Taps are ignored while the whole strip is disabled, e.g. during a load.
                setOnClickListener { if (this@AppWeekView.isEnabled) selectDay(day) }
            }, ViewGroup.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
