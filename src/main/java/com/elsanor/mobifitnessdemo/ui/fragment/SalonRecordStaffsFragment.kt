/*
 * Lists the masters the presenter loads, with a leading null row that stands for any master, and
 * marks the one currently chosen. onScreenReady asks the presenter for the list. onDataLoaded
 * stores the selected id and the rows, then refreshes the adapter. The adapter's StaffViewHolder
 * reads rows and selected straight from the fragment. A row tap sends that row's master id to the
 * presenter, or null for the first row, and onStaffSelected then closes the screen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStaffsView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The masters who do the services chosen for the new booking, after "any master"; a tap chooses
 * one and closes the screen, "about" opens the master's page.
 */
@AndroidEntryPoint
class SalonRecordStaffsFragment : DesignMvpFragment<SalonRecordStaffsView, SalonRecordStaffsPresenter>(),
    SalonRecordStaffsView {

    private lateinit var emptyView: TextView
    private lateinit var recyclerView: RecyclerView

    /**
     * The rows of the list: null for any master, then the masters.
     */
    private var rows: List<SalonStaff?> = emptyList()
    /**
     * This is the id of the chosen master. A null here also matches the any-master row, because
     * that row's id is null, so with no choice the any-master row shows as selected.
     */
    private var selected: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.salonRecordStaffsEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        recyclerView = view.findViewById(R.id.salonRecordStaffsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(false, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_salon_record_staffs_item

            override fun getItemCount() = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                StaffViewHolder(createDesignView(parent, viewType))

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                holder.applyData(position, rows[position])
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadStaffs()
    }

    override fun onDataLoaded(staffs: List<SalonStaff>, selected: String?) {
        this.selected = selected
        // The null row is put first even when staffs is empty, so the any-master row is always
        // there: two masters give three rows, and none gives one.
        rows = listOf(null) + staffs
        // The empty message is tied to the masters alone, so it shows together with the any-master
        // row when no masters came back.
        emptyView.isVisible = staffs.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onStaffSelected() {
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_staffs

    override fun getComponentName(): String = "salon_booking_staff"

    private inner class StaffViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.salonRecordStaffsItemTitleView)
        private val selectedTitleView = view.findViewById<TextView>(R.id.salonRecordStaffsItemSelectedTitleView)
        private val detailsView = view.findViewById<View>(R.id.salonRecordStaffsItemDetailsView)

        init {
            // getOrNull turns a position outside rows into null, the same value as the any-master
            // row, so in both cases a null id goes to the presenter.
            view.setOnClickListener { presenter.selectStaff(rows.getOrNull(dataPosition)?.id) }
            detailsView.setOnClickListener {
                // The details link opens a page only for a real master; the null row has no id to
                // pass.
                rows.getOrNull(dataPosition)?.let { startDesignComponent("salon_booking_staff_detail", Bundle().putParamId(it.id)) }
            }
        }

        override fun applyData(position: Int, item: Any?) {
            super.applyData(position, item)
            // Both title views get the same text and only one is visible, chosen by comparing the
            // row's id with selected.
            val staff = item as SalonStaff?
            val isSelected = staff?.id == selected
            val title = staff?.name ?: getString(R.string.salon_reserve_master_not_important)
            titleView.text = title
            selectedTitleView.text = title
            titleView.isVisible = !isSelected
            selectedTitleView.isVisible = isSelected
            // The any-master row hides its details link, matching the null check in the click
            // handler above.
            detailsView.isVisible = staff != null
        }
    }

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordStaffsFragment().apply {
            // The extra bundle is merged over the screen arguments, so its keys win on a clash.
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
