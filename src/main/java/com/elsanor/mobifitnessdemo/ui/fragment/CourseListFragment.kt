/*
 * Lists the courses in a RecyclerView whose adapter reads the fragment's items field. Because of
 * that, replacing items and then notifying in onDataLoaded is what refreshes the list. The
 * presenter is asked for data in onScreenReady and answers through onDataLoaded. A tap on a card
 * passes that course's id to presenter.selectCourse. The presenter then calls onCourseSelected,
 * which opens the course detail screen. The empty text is visible exactly when the loaded list is
 * empty.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseListView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.common.startDesignCourse
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections.CourseDetailsInfoViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The default club's courses that the filter lets through, one card a row with its days and
 * times; a tap opens the course, the filter button the filter.
 */
@AndroidEntryPoint
class CourseListFragment : DesignMvpFragment<CourseListView, CourseListPresenter>(), CourseListView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView

    /**
     * Replaced whole in onDataLoaded and never changed in place; the adapter's count, binding and
     * clicks all read it.
     */
    private var items = emptyList<Course>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.courseRecyclerView)
        emptyView = view.findViewById(R.id.courseEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        view.findViewById<View>(R.id.courseFilterButton).setOnClickListener { startDesignComponent("courses_filter") }
        // The first argument turns on card styling when the palette name is "cards".
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == "cards", this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_course_details_info

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                CourseDetailsInfoViewHolder(createDesignView(parent, viewType), null).apply {
                    // dataPosition and items are read when the tap happens, not when the holder is
                    // created, so a recycled holder opens the course it currently shows.
                    itemView.setOnClickListener { presenter.selectCourse(items[dataPosition].id) }
                }

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                // position indexes items directly, with no header or offset rows.
                holder.applyData(position, items[position])
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(list: List<Course>) {
        items = list
        emptyView.isVisible = items.isEmpty()
        // Every row is redrawn, because the old and new lists are not compared.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Reached after selectCourse. If the fragment is detached and activity is null, nothing opens.
     */
    override fun onCourseSelected() {
        activity?.startDesignCourse("course_detail")
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_course_list

    override fun getComponentName(): String = "courses"

    companion object {

        fun newInstance(screenName: String) = CourseListFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
