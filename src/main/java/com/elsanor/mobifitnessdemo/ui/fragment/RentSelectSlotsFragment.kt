/*
 * Shows one day's slots as check rows and lets the user step a day back or forward, with the
 * presenter owning the day, its slots and which are checked. Arrow and row clicks only call the
 * presenter. It answers through onSlotsLoaded with the date, the slots and the checked ids, and
 * the fragment stores all three before redrawing. The first load is asked for in onScreenReady
 * with the start of today.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectSlotsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

/**
 * The free slots of the rent's service, a day at a time from today, one check row each; the
 * commit button makes the slots checked on any day the rent's and closes the screen.
 */
@AndroidEntryPoint
class RentSelectSlotsFragment : DesignMvpFragment<RentSelectSlotsView, RentSelectSlotsPresenter>(), RentSelectSlotsView {

    private lateinit var dateView: TextView
    private lateinit var previousView: View
    private lateinit var emptyView: TextView
    private lateinit var recyclerView: RecyclerView

    /**
     * Midnight of the shown day; the arrows step from it, and only onSlotsLoaded replaces it.
     */
    private var date = DateTime.now().withTimeAtStartOfDay()
    private var slots = emptyList<RentTemplate.Slot>()
    /**
     * Ids of checked slots as the presenter sent them; a row is checked when its slot's id is in
     * here.
     */
    private var selectedIds = emptySet<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dateView = view.findViewById(R.id.rentSelectSlotsDateView)
        previousView = view.findViewById(R.id.rentSelectSlotsPreviousView)
        emptyView = view.findViewById(R.id.rentSelectSlotsEmptyView)
        recyclerView = view.findViewById(R.id.rentSelectSlotsRecyclerView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        // The arrows send the neighbouring day but leave date alone until onSlotsLoaded comes
        // back, so quick repeated taps each step from the same day.
        previousView.setOnClickListener { presenter.loadSlots(date.minusDays(1)) }
        view.findViewById<View>(R.id.rentSelectSlotsNextView).setOnClickListener { presenter.loadSlots(date.plusDays(1)) }
        view.findViewById<View>(R.id.rentSelectSlotsCommitButton).setOnClickListener { presenter.commit() }
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(false, this) {
            // Slot rows reuse the resource check-row layout and its checkbox id.
            override fun getLayoutId(viewType: Int) = R.layout.component_rent_select_resources_item

            override fun getItemCount() = slots.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : SimpleRecyclerViewHolder(createDesignView(parent, viewType)) {
                    private val checkBox = itemView.findViewById<CheckBox>(R.id.rentSelectResourcesItemCheckBox)

                    init {
                        // Hands the whole slot to the presenter, picked by dataPosition at click
                        // time from the current list.
                        checkBox.setOnClickListener { presenter.onSlotToggled(slots[dataPosition]) }
                    }

                    override fun applyPosition(position: Int) {
                        super.applyPosition(position)
                        val slot = slots[position]
                        // TimeUtils parses the slot's server datetime and formats only its time;
                        // the day is in the date header.
                        with(TimeUtils) { checkBox.text = TimeUtils.fromServerDateTime(slot.datetime).formatScheduleTime() }
                        checkBox.isChecked = slot.id in selectedIds
                    }
                }
        }
    }

    /**
     * The first load happens only here, with the initial date, once the screen is ready.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadSlots(date)
    }

    override fun onSlotsLoaded(date: DateTime, slots: List<RentTemplate.Slot>, selectedIds: Set<String>) {
        this.date = date
        this.slots = slots
        this.selectedIds = selectedIds
        // The header uses the date-only short format from resources. Below it, the back arrow is
        // on only when date is after today's midnight: for today isAfter is false and the arrow is
        // off, and for tomorrow it is on.
        dateView.text = date.toString(getString(R.string.date_only_short_format))
        // Days before today have no slots to rent.
        previousView.isEnabled = date.isAfter(DateTime.now().withTimeAtStartOfDay())
        // The empty message shows for a day with no slots, while the list is still redrawn so the
        // old day's rows go away.
        emptyView.isVisible = slots.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * With no activity attached, both the result and the finish are skipped.
     */
    override fun finishWithResult(isSuccess: Boolean) {
        activity?.setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rent_select_slots

    /**
     * The same name RentTemplateFragment starts when its slots row is tapped.
     */
    override fun getComponentName(): String = "rental_choose_slot"

    companion object {

        fun newInstance(screenName: String): RentSelectSlotsFragment {
            return RentSelectSlotsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
