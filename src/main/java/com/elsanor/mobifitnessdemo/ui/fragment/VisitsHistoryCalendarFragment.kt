/*
 * Shows a membership's visit history as a calendar limited to the presenter's date range, with a
 * text line listing the visit days below it. onScreenReady hands the param id from the arguments
 * to the presenter, and the presenter answers through onDataLoaded with a
 * VisitHistoryCalendarViewModel. The calendar limits are set only when both ends are known;
 * otherwise the calendar is hidden.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CalendarView
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.SERVICE_DATE_PATTERN
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The calendar of a membership's visits since the start of last month: the days with a visit are
 * listed under it. The paramId is the key of the service's ServiceDetailsArgs.
 */
@AndroidEntryPoint
class VisitsHistoryCalendarFragment : DesignMvpFragment<VisitHistoryCalendarView, VisitHistoryCalendarPresenter>(),
    VisitHistoryCalendarView {

    private lateinit var calendarView: CalendarView
    private lateinit var daysView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendarView = view.findViewById(R.id.visitsCalendarView)
        daysView = view.findViewById(R.id.visitsCalendarDaysView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing argument becomes an empty id; the call is still made.
        presenter.setData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(model: VisitHistoryCalendarViewModel) {
        val from = model.from
        val to = model.to
        calendarView.isVisible = from != null && to != null
        if (from != null && to != null) {
            // minDate and maxDate take epoch milliseconds, read from the DateTimes.
            calendarView.minDate = from.millis
            calendarView.maxDate = to.millis
        }
        // The listed days are the model's disabledDates, each formatted with SERVICE_DATE_PATTERN
        // and joined by joinToString's default ", ". With no dates, the profile_visits_none string
        // is shown instead.
        daysView.text = if (model.disabledDates.isEmpty()) {
            spellingResHelper.getString(R.string.profile_visits_none)
        } else {
            spellingResHelper.getString(R.string.profile_visits_days, model.disabledDates.joinToString { it.toString(SERVICE_DATE_PATTERN) })
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_visits_history_calendar

    override fun getComponentName(): String = "fitnessmania_membership_visits_history_calendar"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): VisitsHistoryCalendarFragment {
            return VisitsHistoryCalendarFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
