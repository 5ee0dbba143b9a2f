/*
 * Shows one salon service, loaded once the screen is ready by the id in the fragment's arguments,
 * and a button that asks the presenter to toggle it. The presenter answers through onDataLoaded
 * with the service, its price already as text, and whether it is selected. From these the fragment
 * sets the title, the price line and the button's label.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * A salon service (the id param): its price and duration, and the button that adds it to the new
 * booking or takes it out.
 */
@AndroidEntryPoint
class SalonRecordServiceDetailsFragment : DesignMvpFragment<SalonRecordServiceDetailsView, SalonRecordServiceDetailsPresenter>(),
    SalonRecordServiceDetailsView {

    private lateinit var titleView: TextView
    private lateinit var priceView: TextView
    private lateinit var button: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.salonRecordServiceDetailsTitleView)
        priceView = view.findViewById(R.id.salonRecordServiceDetailsPriceView)
        button = view.findViewById(R.id.salonRecordServiceDetailsButton)
        // The click only goes to the presenter; the label changes when onDataLoaded comes back
        // with a new isSelected.
        button.setOnClickListener { presenter.toggleService() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // With no arguments or no id param, an empty id is passed on.
        presenter.loadService(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(service: SalonService, price: String, isSelected: Boolean) {
        titleView.text = service.title
        // The price arrives already formatted, while the duration is inserted as the service holds
        // it.
        priceView.text = getString(R.string.salon_record_service_details, price, service.duration)
        // The button offers removal for a selected service and adding for one that is not
        // selected.
        button.setText(if (isSelected) R.string.salon_record_service_remove else R.string.salon_record_service_add)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_service_details

    /**
     * The same name SalonRecordServicesFragment opens when a service's price is tapped.
     */
    override fun getComponentName(): String = "salon_booking_service_detail"

    companion object {
        /**
         * An extra bundle is merged into the screen arguments, which onScreenReady reads the id
         * from through getParamId.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordServiceDetailsFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
