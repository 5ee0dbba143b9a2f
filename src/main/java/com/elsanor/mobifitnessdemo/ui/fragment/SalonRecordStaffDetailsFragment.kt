/*
 * Shows one master, loaded by the id in the arguments, and lets the user choose that master.
 * onViewCreated binds the views and wires the taps. onScreenReady asks the presenter for the
 * master, and the presenter answers through onDataLoaded, which fills the views. A tap on the
 * select button goes to the presenter, which calls onStaffSelected back, and that finishes the
 * activity. The comments link opens the comments component with the same id plus the club id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStaffDetailsView
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The page of a salon master (the id param), with the link to what customers wrote about the master
 * and the button that chooses the master for the new booking and closes the page.
 */
@AndroidEntryPoint
class SalonRecordStaffDetailsFragment : DesignMvpFragment<SalonRecordStaffDetailsView, SalonRecordStaffDetailsPresenter>(),
    SalonRecordStaffDetailsView {

    /**
     * These are set in onViewCreated, and onDataLoaded writes to them, so a presenter callback
     * that came before the view exists would throw on lateinit access.
     */
    private lateinit var photoView: ImageView
    private lateinit var nameView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var selectButton: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoView = view.findViewById(R.id.salonRecordStaffDetailsPhotoView)
        nameView = view.findViewById(R.id.salonRecordStaffDetailsNameView)
        descriptionView = view.findViewById(R.id.salonRecordStaffDetailsDescriptionView)
        selectButton = view.findViewById(R.id.salonRecordStaffDetailsSelectButton)
        selectButton.setOnClickListener { presenter.selectStaff() }
        // When the arguments carry no id, an empty id is passed. club_id is null when the host is
        // not a BaseActivity or has no club prefs.
        view.findViewById<View>(R.id.salonRecordStaffDetailsCommentsView).setOnClickListener {
            // the salon is the default club's
            val params = Bundle().putParamId(arguments?.getParamId().orEmpty())
                .apply { putString("club_id", (activity as? BaseActivity)?.clubPrefs?.id?.toString()) }
            startDesignComponent("salon_staff_comments", params)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadStaff(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(staff: SalonStaff, isSelected: Boolean) {
        nameView.text = staff.name
        descriptionView.text = staff.description
        // A master who is already chosen leaves the button disabled, so only an unchosen master
        // can be picked from here.
        selectButton.isEnabled = !isSelected
        // A null or blank photo skips the load entirely, so the image view keeps whatever it
        // showed before.
        if (!staff.photo.isNullOrBlank()) GlideApp.with(photoView).load(staff.photo).optionalCircleCrop().into(photoView)
    }

    override fun onStaffSelected() {
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_staff_details

    override fun getComponentName(): String = "salon_booking_staff_detail"

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordStaffDetailsFragment().apply {
            // The screen arguments from getArgBundle go in first, and the extra bundle is merged
            // over them, so a key present in both takes the extra bundle's value.
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
