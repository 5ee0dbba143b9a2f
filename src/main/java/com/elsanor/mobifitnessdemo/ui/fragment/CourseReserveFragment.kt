/*
 * Lets the user enrol on a course. onScreenReady asks the presenter to load, and onDataLoaded
 * fills in the title and the available-of-total line. The button is enabled only while places
 * remain. A tap disables the button before calling reserve. The button stays disabled until the
 * presenter answers with onReserved, which closes the activity, or onError, which enables it
 * again.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseReserveView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The enrolment on the selected course: its title and places, and the button that enrols; once
 * enrolled the screen closes and the course shows its new record.
 */
@AndroidEntryPoint
class CourseReserveFragment : DesignMvpFragment<CourseReserveView, CourseReservePresenter>(), CourseReserveView {

    private lateinit var titleView: TextView
    private lateinit var slotsView: TextView
    private lateinit var reserveButton: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.courseReserveTitleView)
        slotsView = view.findViewById(R.id.courseReserveSlotsView)
        reserveButton = view.findViewById(R.id.courseReserveButton)
        reserveButton.setOnClickListener {
            // Disabled before the request, so a second tap while it runs cannot send another
            // reserve.
            reserveButton.isEnabled = false
            presenter.reserve()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(course: Course) {
        titleView.text = course.title
        // Both counts are passed as strings into the format resource, available first and total
        // second.
        slotsView.text = getString(R.string.course_detail_available_slot, course.availableSlots.toString(), course.totalSlots.toString())
        // For example, 0 of 20 places disables the button, and 3 of 20 enables it.
        reserveButton.isEnabled = course.availableSlots > 0
    }

    override fun onReserved(course: Course) {
        // Closes the whole activity, not just this fragment.
        activity?.finish()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Enabled again after the base handling so the user can retry the reserve.
        reserveButton.isEnabled = true
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_course_reserve

    override fun getComponentName(): String = "local/reserve_course"

    companion object {

        /**
         * The caller's bundle, if any, is copied over the screen arguments, and shared keys take
         * the caller's values.
         */
        fun newInstance(screenName: String, bundle: Bundle?) = CourseReserveFragment().apply {
            val argBundle = DesignFragment.getArgBundle(screenName)
            bundle?.let { argBundle.putAll(it) }
            arguments = argBundle
        }
    }
}
