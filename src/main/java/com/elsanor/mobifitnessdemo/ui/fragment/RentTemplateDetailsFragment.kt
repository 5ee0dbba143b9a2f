/*
 * Shows the slots in the current RentTemplateViewState as detail rows, with the total below and a
 * commit button that calls the presenter. Each slot is turned into a UserRent.SlotSummary when
 * bound, using the state's service and resources. The holder's remove action goes straight to
 * presenter.removeSlot. After a state arrives through onDataLoaded, the total, the button and the
 * rows are refreshed. onRentCreated opens the user's rents and finishes this activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState
import com.elsanor.mobifitnessdemo.ui.activity.UserRentActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent.RentSlotDetailsViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.Interval

/**
 * The basket: the slots chosen, each of which can be taken out, the total, and the button that
 * books them; the user's rents open once they are booked.
 */
@AndroidEntryPoint
class RentTemplateDetailsFragment : DesignMvpFragment<RentTemplateView, RentTemplatePresenter>(), RentTemplateView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var totalView: TextView
    private lateinit var commitView: View

    private var model = RentTemplateViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rentTemplateDetailsRecyclerView)
        totalView = view.findViewById(R.id.rentTemplateDetailsTotalView)
        commitView = view.findViewById(R.id.rentTemplateDetailsCommitButton)
        commitView.setOnClickListener { presenter.commit() }
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(false, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_rent_slot_details_item

            // A null slot list counts as empty.
            override fun getItemCount() = model.slots.orEmpty().size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                RentSlotDetailsViewHolder(createDesignView(parent, viewType), null, { model.moneyFormat }, presenter::removeSlot)

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                val slot = model.slots.orEmpty()[position]
                // The row's tag holds the slot id before the holder binds it.
                holder.itemView.tag = slot.id
                // The holder gets the converted summary, not the raw slot.
                holder.applyData(position, slot.toSlotSummary())
            }
        }
    }

    override fun onDataLoaded(viewState: RentTemplateViewState) {
        model = viewState
        // The total is hidden when there is no money format or isPriceAvailable is false;
        // otherwise it shows totalPrice formatted inside the total string.
        totalView.setTextOrHide(model.moneyFormat?.takeIf { model.isPriceAvailable() }
            ?.let { getString(R.string.rent_template_total, it.format(model.totalPrice)) })
        commitView.isEnabled = model.isCommitAllowed()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onRentCreated() {
        // Nothing happens once detached; otherwise the rents screen is started with open = true,
        // and then this activity finishes.
        val activity = activity ?: return
        startActivity(UserRentActivity.getIntent(activity, open = true))
        activity.finish()
    }

    /**
     * The slot as the template's service on its chosen resources, for the service's length.
     */
    private fun RentTemplate.Slot.toSlotSummary(): UserRent.SlotSummary {
        val start = TimeUtils.fromServerDateTime(datetime)
        // Names the receiver for use inside the object below, where this means the summary.
        val slot = this
        return object : UserRent.SlotSummary {
            /**
             * A slot at 10:00 with a 90-minute service gives 10:00 to 11:30; with no service the
             * length is 0, and the interval starts and ends at the slot's start.
             */
            override val interval = Interval(start, start.plusMinutes(model.service?.seanceLength ?: 0))
            override val serviceTitle = model.service?.title
            override val resourcesTitle = model.resourcesSummary?.title
            override val cost = slot.price
            /**
             * Every row is enabled, and every row shares the same service and resource titles from
             * the template state.
             */
            override val isEnabled = true
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rent_template_details

    /**
     * The same name RentTemplateFragment starts from its basket button.
     */
    override fun getComponentName(): String = "rental_basket"

    companion object {

        fun newInstance(screenName: String): RentTemplateDetailsFragment {
            return RentTemplateDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
