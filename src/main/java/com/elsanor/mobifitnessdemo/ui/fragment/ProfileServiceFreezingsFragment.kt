/*
 * Shows the current freeze of the service named by the param id and offers to cancel it or add
 * one. onScreenReady loads the service, and onDataLoaded picks the freeze text and the visibility
 * of both buttons from its status and canFreeze flag. Cancelling goes to the presenter, and adding
 * opens the freezing-form component with the same id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.SERVICE_DATE_PATTERN
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The membership's freeze: since when and for how many days, with its cancel; or the way to a new
 * freeze while the membership is active.
 */
@AndroidEntryPoint
class ProfileServiceFreezingsFragment : DesignMvpFragment<ServiceKitView, ProfileServiceFreezingsPresenter>(), ServiceKitView {

    private lateinit var freezeView: TextView
    private lateinit var cancelButton: View
    private lateinit var addButton: View

    /**
     * Read from the arguments on every access; missing gives an empty string.
     */
    private val paramId: String
        get() = arguments?.getParamId().orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        freezeView = view.findViewById(R.id.serviceFreezingsView)
        cancelButton = view.findViewById(R.id.serviceFreezingsCancelButton)
        addButton = view.findViewById(R.id.serviceFreezingsAddButton)
        // No id is passed here; only loadData receives the param id.
        cancelButton.setOnClickListener { presenter.cancelFreeze() }
        // Opens ProfileServiceFreezingFormFragment, whose component name this is, for the same
        // service.
        addButton.setOnClickListener { startDesignProfileComponent("profile_membership_add_freeze", paramId) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(paramId)
    }

    override fun onDataLoaded(serviceKit: ServiceKit) {
        // Only FROZEN counts as frozen; every other status shows the "no freeze" text.
        val frozen = serviceKit.status == ActiveService.ServiceStatus.FROZEN
        freezeView.text = if (frozen) {
            spellingResHelper.getString(
                R.string.profile_freeze_since, serviceKit.statusDate?.toString(SERVICE_DATE_PATTERN).orEmpty(), serviceKit.freezeDays
            )
        } else {
            spellingResHelper.getString(R.string.profile_freeze_none)
        }
        // Cancel is offered only while frozen.
        cancelButton.isVisible = frozen
        // Adding follows the service's own canFreeze flag, independent of `frozen`.
        addButton.isVisible = serviceKit.canFreeze
    }

    /**
     * Left empty: this screen takes no action when the presenter reports a change to the service.
     */
    override fun onServiceChanged() {
    }

    /**
     * Required by ServiceKitView; unused on this screen.
     */
    override fun openGuestVisitHistory(paramId: String) {
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_service_freezings

    /**
     * ProfileServiceDetailsFragment's freeze button opens this screen by this name.
     */
    override fun getComponentName(): String = "profile_membership_freezes"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): ProfileServiceFreezingsFragment {
            return ProfileServiceFreezingsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
