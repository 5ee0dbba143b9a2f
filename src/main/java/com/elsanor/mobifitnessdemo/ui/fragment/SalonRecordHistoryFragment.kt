/*
 * Lists the salon bookings that the presenter loads in onScreenReady, reusing the comment list
 * layout and its view ids for each booking. onDataLoaded stores the bookings and the money format,
 * toggles the empty message and redraws. Each row is filled by hand in onBindViewHolder from the
 * stored list. A tap on a booking whose start is still in the future opens the reschedule
 * component with the booking's id, and a tap on any other booking does nothing.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The customer's salon bookings: when, where, what and for how much; a tap on one that is still
 * ahead moves it to another time.
 */
@AndroidEntryPoint
class SalonRecordHistoryFragment : DesignMvpFragment<SalonRecordHistoryView, SalonRecordHistoryPresenter>(),
    SalonRecordHistoryView {

    private var bookings: List<SalonBooking> = emptyList()
    /**
     * Null until the first load; rows bound before then get a blank price line.
     */
    private var moneyFormat: MoneyFormat? = null
    private lateinit var emptyView: TextView
    private lateinit var recyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.commentsEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        recyclerView = view.findViewById(R.id.commentsRecyclerView)
        // Rows use card styling only when the palette is the cards type.
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == ColorPalette.TYPE_CARDS, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_comment_item

            override fun getItemCount() = bookings.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                SimpleRecyclerViewHolder(createDesignView(parent, viewType)).apply {
                    itemView.setOnClickListener {
                        val booking = bookings[dataPosition]
                        // isAfterNow is checked at tap time, so a booking that has started since
                        // the list loaded no longer opens.
                        if (booking.startDate.isAfterNow) {
                            // The booking's id travels in the component's arguments bundle.
                            startDesignComponent("local/salon_reschedule", Bundle().putParamId(booking.id))
                        }
                    }
                }

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                // Positioning from the base holder runs before the views are filled by hand.
                holder.applyPosition(position)
                val booking = bookings[position]
                with(holder.itemView) {
                    findViewById<TextView>(R.id.commentAuthorView).text = booking.salonName
                    findViewById<TextView>(R.id.commentDateView).text =
                        booking.startDate.toString(getString(R.string.salon_record_date_time_format))
                    // The reused layout's rating view is hidden here.
                    findViewById<View>(R.id.commentRatingView).isVisible = false
                    findViewById<TextView>(R.id.commentTextView).text =
                        (booking.services.map { it.serviceName } + moneyFormat?.format(booking.sum).orEmpty()).joinToString("\n")
                }
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts once the screen is ready, not in onViewCreated.
        presenter.loadData()
    }

    override fun onDataLoaded(bookings: List<SalonBooking>, moneyFormat: MoneyFormat) {
        this.bookings = bookings
        this.moneyFormat = moneyFormat
        emptyView.isVisible = bookings.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_comments

    override fun getComponentName(): String = "salon_my_bookings"

    companion object {
        /**
         * Any extra bundle is merged into the screen arguments.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordHistoryFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
