/*
 * Shows the list returned by presenter.loadData in one RecyclerView, with each row's type taken
 * from the item's class: Course, Course.Service, Trainer, or anything else as the status row. The
 * layout id serves both as the view type and as the layout to inflate, and each view type maps to
 * one holder class. The info row's tap opens the periods screen directly. The status row's action
 * goes through presenter.onStatusAction, which answers with onReserveRequested.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignCourse
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsDescriptionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsInfoViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsStatusViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsTrainerViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The selected course, one row a section: its days and rooms (a tap opens its periods), the
 * description, its trainers and the places with the customer's record, whose action opens the
 * enrolment.
 */
@AndroidEntryPoint
class CourseDetailsFragment : DesignMvpFragment<CourseDetailsView, CourseDetailsPresenter>(), CourseDetailsView {

    private lateinit var recyclerView: RecyclerView

    /**
     * The list is held outside the adapter and read on every call, so onDataLoaded replaces it and
     * notifies instead of rebuilding the adapter.
     */
    private var items = emptyList<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.courseDetailsRecyclerView)
        // cards is true only for a palette named exactly "cards", and it is passed to the adapter
        // and to the status holder.
        val cards = paletteName == "cards"
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(cards, this) {
            // Any item that is none of the three classes gets the status layout.
            override fun getItemViewType(position: Int) = when (items[position]) {
                is Course -> R.layout.component_course_details_info
                is Course.Service -> R.layout.component_course_details_description
                is Trainer -> R.layout.component_course_details_trainer
                else -> R.layout.component_course_details_status
            }

            // The view type already is the layout id, so createDesignView receives it unchanged.
            override fun getLayoutId(viewType: Int) = viewType

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
                val view = createDesignView(parent, viewType)
                return when (viewType) {
                    R.layout.component_course_details_info -> CourseDetailsInfoViewHolder(view, null).apply {
                        // The click is set once, when the holder is created, and passes only the
                        // screen name, so no item from this row reaches the periods screen.
                        itemView.setOnClickListener { activity?.startDesignCourse("course_cycle_periods") }
                    }
                    R.layout.component_course_details_description -> CourseDetailsDescriptionViewHolder(view, null)
                    R.layout.component_course_details_trainer -> CourseDetailsTrainerViewHolder(view, null)
                    else -> CourseDetailsStatusViewHolder(view, cards, { presenter.onStatusAction() }, null)
                }
            }

            // Each holder receives its position and the item there, and the holder class decides
            // how to read that item.
            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                holder.applyData(position, items[position])
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(items: List<Any>) {
        this.items = items
        // The ?. skips the notify while no adapter is set.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onReserveRequested() {
        // This is reached through the status row's action and the presenter, never from a click in
        // this fragment.
        activity?.startDesignCourse("local/reserve_course")
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_course_details

    override fun getComponentName(): String = "course_detail"

    companion object {

        fun newInstance(screenName: String) = CourseDetailsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
