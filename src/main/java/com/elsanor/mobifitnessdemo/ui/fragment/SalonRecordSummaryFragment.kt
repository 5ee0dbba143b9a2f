/*
 * Shows the records of the booking being built, each with its master, time and services, and sends
 * the booking with the typed comment. A fresh start tells the presenter to begin a record.
 * onScreenReady loads the summary, and onDataLoaded stores the records and the money format, sets
 * the send button and refreshes the list. Clear taps go to the presenter, while pick taps open the
 * staff, dates and services components. onRecordCreated opens the success screen and finishes the
 * activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordSummaryRecordViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The new salon booking: each record opens the steps that choose its master, time and services,
 * and the button books it and shows the success screen.
 */
@AndroidEntryPoint
class SalonRecordSummaryFragment : DesignMvpFragment<SalonRecordSummaryView, SalonRecordSummaryPresenter>(),
    SalonRecordSummaryView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var commentView: EditText
    private lateinit var sendButton: View

    private var records: List<SalonRecordViewModel.RecordSummary> = emptyList()
    /**
     * This is null until the first onDataLoaded, and prices formatted before then come out as
     * empty strings.
     */
    private var moneyFormat: MoneyFormat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // startRecord runs only on first creation; a recreated fragment with saved state skips it,
        // so an existing record is not begun again.
        if (savedInstanceState == null) presenter.startRecord()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commentView = view.findViewById(R.id.salonRecordSummaryCommentView)
        sendButton = view.findViewById(R.id.salonRecordSummarySendButton)
        // The comment is read when the button is tapped, so an untouched field sends an empty
        // string.
        sendButton.setOnClickListener { presenter.createRecord(commentView.text.toString()) }
        recyclerView = view.findViewById(R.id.salonRecordSummaryRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(false, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_salon_record_summary_item

            override fun getItemCount() = records.size

            // The moneyFormat lambda drops null bounds and merges equal ones before joining with a
            // dash. Min 1000 and max 1500 give two formatted values joined by " – ". Min and max
            // both 1000 give one value. A null max gives only the min. Both null give an empty
            // string.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                SalonRecordSummaryRecordViewHolder(
                    createDesignView(parent, viewType), spellingResHelper,
                    ContextCompat.getDrawable(parent.context, R.drawable.ic_salon_staff_outlined),
                    getString(R.string.salon_record_date_time_format), true,
                    onStaffClick = { startDesignComponent("salon_booking_staff") },
                    onStaffClearClick = { presenter.clearStaff() },
                    onTimeClick = { startDesignComponent("salon_booking_dates") },
                    onTimeClearClick = { presenter.clearTime() },
                    onServiceClick = { startDesignComponent("salon_booking_services") },
                    onServiceClearListener = { _, serviceId -> presenter.removeService(serviceId) },
                    createServiceView = { serviceParent, _ ->
                        LayoutInflater.from(serviceParent.context).inflate(R.layout.component_salon_record_summary_item_service, serviceParent, false)
                    },
                    dataProvider = { records[it] },
                    moneyFormat = { min, max -> listOfNotNull(min, max).distinct().joinToString(" – ") { moneyFormat?.format(it).orEmpty() } }
                )

            // The holder receives only the index, and it fetches its record through dataProvider
            // from the list held when it asks.
            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                holder.applyPosition(position)
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadSummary()
    }

    override fun onDataLoaded(records: List<SalonRecordViewModel.RecordSummary>, moneyFormat: MoneyFormat, canSend: Boolean) {
        this.records = records
        this.moneyFormat = moneyFormat
        // canSend comes from the presenter; the fragment does not check the records itself.
        sendButton.isEnabled = canSend
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onRecordCreated() {
        // The success component is started before finish, so it is launched from this activity,
        // and the booking screen then closes behind it.
        startDesignComponent("local/salon_success_record")
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_summary

    override fun getComponentName(): String = "salon_booking"

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordSummaryFragment().apply {
            // The extra bundle is merged over the screen arguments, so its keys win on a clash.
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
