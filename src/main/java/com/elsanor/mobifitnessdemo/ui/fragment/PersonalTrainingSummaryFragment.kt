/*
 * Shows a personal training booking in progress and lets the customer fill in its trainer, service
 * and time through separate components before reserving. The presenter supplies the current
 * booking and a formatted price through onDataLoaded, which is requested in onScreenReady. The
 * reserve button goes through the presenter, and onReserved shows a toast and closes the activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import dagger.hilt.android.AndroidEntryPoint

/**
 * A personal training being booked: its trainer, service and time, each opening its own choice,
 * and the button that books it once all three are chosen.
 */
@AndroidEntryPoint
class PersonalTrainingSummaryFragment : DesignMvpFragment<PersonalTrainingSummaryView, PersonalTrainingSummaryPresenter>(),
    PersonalTrainingSummaryView {

    private lateinit var instructorView: TextView
    private lateinit var skuView: TextView
    private lateinit var slotView: TextView
    private lateinit var reserveButton: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instructorView = view.findViewById(R.id.personalTrainingSummaryInstructorView)
        skuView = view.findViewById(R.id.personalTrainingSummarySkuView)
        slotView = view.findViewById(R.id.personalTrainingSummarySlotView)
        reserveButton = view.findViewById(R.id.personalTrainingSummaryReserveButton)
        instructorView.setOnClickListener { startDesignComponent("personal_training_instructors") }
        skuView.setOnClickListener { startDesignComponent("personal_training_services") }
        slotView.setOnClickListener { startDesignComponent("personal_training_dates") }
        reserveButton.setOnClickListener { presenter.reserve() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(booking: PersonalTrainingLogic.Booking, price: String) {
        // Each part of the booking that is still null shows this same not-chosen text.
        val notChosen = spellingResHelper.getString(R.string.personal_training_not_chosen)
        instructorView.text = booking.instructor?.name ?: notChosen
        // The price appears only next to a chosen service. With no service, the price string is
        // not used.
        skuView.text = booking.sku?.let { "${it.title}   $price" } ?: notChosen
        slotView.text = booking.slot?.toString(getString(R.string.personal_training_slot_format)) ?: notChosen
        // The time can be opened only after both trainer and service are chosen, while the reserve
        // button follows the booking's own isComplete.
        slotView.isEnabled = booking.instructor != null && booking.sku != null
        reserveButton.isEnabled = booking.isComplete
    }

    override fun onReserved() {
        Toast.makeText(requireContext(), spellingResHelper.getString(R.string.personal_training_reserved), Toast.LENGTH_LONG).show()
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_summary

    override fun getComponentName(): String = "personal_training"

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = PersonalTrainingSummaryFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
