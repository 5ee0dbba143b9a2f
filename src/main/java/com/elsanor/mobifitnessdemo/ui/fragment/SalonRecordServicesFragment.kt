/*
 * Flattens the presenter's service groups into one row list, each group's title string followed by
 * its services, and shows it with two view types. onDataLoaded rebuilds the rows and the set of
 * selected ids, then redraws. Each service row shows its title in one of two views, depending on
 * whether its id is in that set. Row taps toggle the service through the presenter, and price taps
 * open the service detail component; both look up the row in rows at click time.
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
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordTimeHeaderViewHolder
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The salon's services under their group titles; a tap adds a service to the new booking or takes
 * it out, a tap on its price opens its details.
 */
@AndroidEntryPoint
class SalonRecordServicesFragment : DesignMvpFragment<SalonRecordServicesView, SalonRecordServicesPresenter>(),
    SalonRecordServicesView {

    private lateinit var emptyView: TextView
    private lateinit var recyclerView: RecyclerView

    /**
     * The rows of the list: a group's title (String) or a service.
     */
    private var rows: List<Any> = emptyList()
    /**
     * Ids of the chosen services as the presenter sent them; they decide which title view each
     * service row shows.
     */
    private var selected: Set<String> = emptySet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.salonRecordServicesEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        recyclerView = view.findViewById(R.id.salonRecordServicesRecyclerView)
        // This list sets its own LinearLayoutManager.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(false, this) {
            override fun getLayoutId(viewType: Int) =
                if (viewType == 0) R.layout.component_salon_record_time_slots_header else R.layout.component_salon_record_services_item

            // Type 0 is a group title and type 1 a service; getLayoutId and onCreateViewHolder
            // pick the layout and holder by the same numbers.
            override fun getItemViewType(position: Int) = if (rows[position] is String) 0 else 1

            override fun getItemCount() = rows.size

            // The header holder gets a lambda from position to title, so it reads rows at bind
            // time; the cast holds because only String rows get type 0.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                if (viewType == 0) SalonRecordTimeHeaderViewHolder(createDesignView(parent, viewType)) { rows[it] as String }
                else ServiceViewHolder(createDesignView(parent, viewType))

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                // Service rows get their item passed in, while header rows get only their position
                // and take the title from the lambda.
                if (holder is ServiceViewHolder) holder.applyData(position, rows[position]) else holder.applyPosition(position)
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadServices()
    }

    override fun onDataLoaded(groups: List<SalonServicesGroup>, selected: Set<String>) {
        this.selected = selected
        // Groups Hair with services A and B, and Nails with C, give the rows Hair, A, B, Nails, C.
        // A group without services still adds its title row, so the list is empty only when there
        // are no groups.
        rows = groups.flatMap { listOf(it.title) + it.services }
        emptyView.isVisible = rows.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_services

    override fun getComponentName(): String = "salon_booking_services"

    private inner class ServiceViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.salonRecordServicesItemTitleView)
        private val selectedTitleView = view.findViewById<TextView>(R.id.salonRecordServicesItemSelectedTitleView)
        private val priceView = view.findViewById<TextView>(R.id.salonRecordServicesItemPriceView)

        init {
            // getOrNull and the safe cast make a tap on a stale position or a title row do
            // nothing.
            view.setOnClickListener { (rows.getOrNull(dataPosition) as? SalonService)?.let { presenter.toggleService(it.id) } }
            priceView.setOnClickListener {
                (rows.getOrNull(dataPosition) as? SalonService)?.let { startDesignComponent("salon_booking_service_detail", Bundle().putParamId(it.id)) }
            }
        }

        override fun applyData(position: Int, item: Any?) {
            super.applyData(position, item)
            // Only service rows reach this holder, so the cast is expected to hold.
            val service = item as SalonService
            val isSelected = service.id in selected
            titleView.text = service.title
            selectedTitleView.text = service.title
            // Both views hold the title and exactly one is visible: the selected-title view for a
            // chosen service, the plain one otherwise.
            titleView.isVisible = !isSelected
            selectedTitleView.isVisible = isSelected
            // Price and duration are formatted into one string from resources.
            priceView.text = getString(R.string.salon_record_service_price, service.price, service.duration)
        }
    }

    companion object {
        /**
         * Any extra bundle is merged into the screen arguments.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordServicesFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
