/*
 * Renders a RentTemplateViewState as a summary card whose rows open their choice screens by
 * component name through startDesignRent. The card chooses nothing itself: the choice screens work
 * with their presenters. The new state arrives here through onDataLoaded, which sets each row's
 * text and whether it is enabled. The internal hallInfo extension at the end builds the hall's
 * area and capacity line for the info row.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignRent
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import dagger.hilt.android.AndroidEntryPoint

/**
 * The card of the hall being rented: the hall, a link to its description, the service, resources
 * and slots chosen, each opening its choice, the price, and the way to the basket. A step opens
 * only once the steps before it are done.
 */
@AndroidEntryPoint
class RentTemplateFragment : DesignMvpFragment<RentTemplateView, RentTemplatePresenter>(), RentTemplateView {

    private lateinit var titleView: TextView
    private lateinit var infoView: TextView
    private lateinit var serviceView: TextView
    private lateinit var resourcesView: TextView
    private lateinit var slotsView: TextView
    private lateinit var priceView: TextView
    private lateinit var basketView: View

    /**
     * Read by formatTotal after onDataLoaded assigns it.
     */
    private var model = RentTemplateViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.rentTemplateTitleView)
        infoView = view.findViewById(R.id.rentTemplateInfoView)
        serviceView = view.findViewById(R.id.rentTemplateServiceView)
        resourcesView = view.findViewById(R.id.rentTemplateResourcesView)
        slotsView = view.findViewById(R.id.rentTemplateSlotsView)
        priceView = view.findViewById(R.id.rentTemplatePriceView)
        basketView = view.findViewById(R.id.rentTemplateBasketButton)
        // The section title and the about link take their texts from spellingResHelper rather than
        // plain getString.
        view.findViewById<TextView>(R.id.rentTemplateServicesTitleView).text =
            spellingResHelper.getString(R.string.rent_template_services_section_title)
        view.findViewById<TextView>(R.id.rentTemplateAboutView).apply {
            text = spellingResHelper.getString(R.string.rent_hall_summary_action_about)
            setOnClickListener { activity?.startDesignRent("rental_hall_description") }
        }
        // These names match the getComponentName values of the service, resource, slot and basket
        // screens. A row that onDataLoaded disabled takes no taps, since Android does not deliver
        // clicks to disabled views.
        serviceView.setOnClickListener { activity?.startDesignRent("rental_choose_service") }
        resourcesView.setOnClickListener { activity?.startDesignRent("rental_choose_resource") }
        slotsView.setOnClickListener { activity?.startDesignRent("rental_choose_slot") }
        basketView.setOnClickListener { activity?.startDesignRent("rental_basket") }
    }

    override fun onDataLoaded(viewState: RentTemplateViewState) {
        model = viewState
        titleView.text = model.rentItemInfo.title
        // hallInfo drops an empty or "0" area and a capacity under 1. With both present it joins
        // the two strings with a comma, and with neither it gives an empty string.
        infoView.setTextOrHide(model.rentItemInfo.hallInfo(requireContext()))
        // Without a chosen service, the row prompts for one.
        serviceView.text = model.service?.title ?: getString(R.string.rent_template_choose_service)
        // A hall that uses no resources skips their choice.
        resourcesView.visibility = if (model.rentItemInfo.resourcesUsed == false) View.GONE else View.VISIBLE
        // Only a resourcesUsed of false hides the row, so null keeps it shown; whether it can be
        // tapped depends on isResourceSelectionAllowed.
        resourcesView.isEnabled = model.isResourceSelectionAllowed()
        resourcesView.text = model.resourcesSummary?.title ?: getString(R.string.rent_template_choose_resources)
        slotsView.isEnabled = model.isSlotSelectionAllowed()
        // With three slots the text is the chosen-slots string with 3; with an empty or null list
        // it is the prompt.
        slotsView.text = model.slots?.takeIf { it.isNotEmpty() }
            ?.let { getString(R.string.rent_template_slots_chosen, it.size) }
            ?: getString(R.string.rent_template_choose_slots)
        priceView.setTextOrHide(formatTotal())
        // The basket opens only when isCommitAllowed holds.
        basketView.isEnabled = model.isCommitAllowed()
    }

    /**
     * The price of the slots chosen; none while there is none to show.
     */
    private fun formatTotal(): String? = model.moneyFormat?.takeIf { model.isPriceAvailable() }
        ?.let { getString(R.string.rent_template_total, it.format(model.totalPrice)) }

    override fun onRentCreated() {
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rent_template

    /**
     * The hall card's own component name.
     */
    override fun getComponentName(): String = "rental_hall_card"

    companion object {

        fun newInstance(screenName: String): RentTemplateFragment {
            return RentTemplateFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}

/**
 * The hall's area and how many it holds, as far as they are known.
 */
internal fun UserRent.HallSummary.hallInfo(context: Context): String = listOfNotNull(
    area?.takeIf { it.isNotEmpty() && it != "0" }?.let { context.getString(R.string.rent_hall_area, it) },
    capacity.toInt().takeIf { it > 0 }?.let { context.getString(R.string.rent_hall_capacity, it) }
).joinToString(", ")
