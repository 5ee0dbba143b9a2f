/*
 * Lists the user's rents. The presenter pushes a UserRentViewState to onDataLoaded, which swaps
 * model and redraws the whole list. The anonymous adapter reads size and items from model on every
 * call, so model must be replaced before notifyDataSetChanged. Each row reuses
 * RentSlotDetailsViewHolder by converting the rent into a UserRent.SlotSummary, and a tap sends
 * the rent id to the presenter. openMyRentDetails is the view callback that starts the details
 * screen.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignUserRentDetails
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent.RentSlotDetailsViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * The user's rents, one slot a row; a tap opens the rent's details, a cancelled rent is faded.
 */
@AndroidEntryPoint
class UserRentFragment : DesignMvpFragment<UserRentView, UserRentPresenter>(), UserRentView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView

    private var model = UserRentViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.userRentRecyclerView)
        emptyView = view.findViewById(R.id.userRentEmptyView)
        // The text is set once here; only its visibility changes in onDataLoaded.
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(false, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_rent_slot_details_item

            override fun getItemCount() = model.items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                RentSlotDetailsViewHolder(createDesignView(parent, viewType), null, { model.moneyFormat }).apply {
                    // dataPosition is read when the row is clicked, so the id belongs to the row
                    // this holder currently shows, not the one it was created for.
                    itemView.setOnClickListener { presenter.onRentSelected(model.items[dataPosition].rentId) }
                }

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                // Each bind builds a fresh SlotSummary from the item, so datetime is parsed again
                // on every bind.
                holder.applyData(position, model.items[position].toSlotSummary())
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(viewState: UserRentViewState) {
        model = viewState
        // The empty message waits until loading finishes, so an empty list shown while loading
        // displays nothing.
        emptyView.isVisible = !model.isLoading && model.items.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun openMyRentDetails() {
        activity?.startDesignUserRentDetails()
    }

    /**
     * The rent as a slot: from its start for its length, its service and resources; a cancelled
     * one is not enabled.
     */
    private fun UserRentViewState.Item.toSlotSummary(): UserRent.SlotSummary {
        // datetime must be a string that DateTime.parse accepts, or the parse throws during
        // binding.
        val start = DateTime.parse(datetime)
        // Captures the receiver, because inside the object below this refers to the object itself.
        val item = this
        return object : UserRent.SlotSummary {
            /**
             * length counts minutes. For example, a 10:00 start with length 90 gives the interval
             * 10:00 to 11:30.
             */
            override val interval = Interval(start, start.plusMinutes(length))
            override val serviceTitle = item.rentTitle
            override val resourcesTitle = item.trainerTitle
            override val cost = item.cost
            /**
             * Any non-empty canceled value marks the rent as not enabled, which is what the faded
             * row reflects.
             */
            override val isEnabled = item.canceled.isEmpty()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_user_rent

    override fun getComponentName(): String = "my_rental"

    companion object {

        fun newInstance(screenName: String): UserRentFragment {
            return UserRentFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
