/*
 * Shows one service, picked by the param id in the fragment arguments, and links to the screens
 * that act on it. onScreenReady asks the presenter for that service, and onDataLoaded fills the
 * text and decides which action buttons are visible. Freezes, recurrent details, visits and the
 * visit calendar open other profile components with the same param id. Activation and guest
 * history go through the presenter; for guests, the presenter calls back openGuestVisitHistory
 * with the id to open.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.serviceStatusText
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A service of the customer: what it is, its status and dates, and what can be done with it:
 * activate it, freeze it or see its freezes, its visits, its guests' visits and its auto-renewal.
 */
@AndroidEntryPoint
class ProfileServiceDetailsFragment : DesignMvpFragment<ServiceKitView, ServiceKitPresenter>(), ServiceKitView {

    @Inject
    lateinit var appPrefs: AppPrefs

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var statusView: TextView
    private lateinit var activateButton: View
    private lateinit var freezeButton: View
    private lateinit var recurrentButton: View

    /**
     * Re-read from the arguments on every access. An empty string results when there are no
     * arguments or no id.
     */
    private val paramId: String
        get() = arguments?.getParamId().orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.serviceDetailsTitleView)
        descriptionView = view.findViewById(R.id.serviceDetailsDescriptionView)
        statusView = view.findViewById(R.id.serviceDetailsStatusView)
        activateButton = view.findViewById(R.id.serviceDetailsActivateButton)
        freezeButton = view.findViewById(R.id.serviceDetailsFreezeButton)
        recurrentButton = view.findViewById(R.id.serviceDetailsRecurrentButton)
        activateButton.setOnClickListener { presenter.activate() }
        // This component name matches ProfileServiceFreezingsFragment's, so that screen receives
        // the same service id.
        freezeButton.setOnClickListener { startDesignProfileComponent("profile_membership_freezes", paramId) }
        recurrentButton.setOnClickListener { startDesignProfileComponent("profile_recurrent_detail", paramId) }
        view.findViewById<View>(R.id.serviceDetailsVisitsButton).setOnClickListener {
            // This component name matches ProfileVisitHistoryFragment's, which loads visits for
            // this param id.
            startDesignProfileComponent("profile_service_history", paramId)
        }
        view.findViewById<View>(R.id.serviceDetailsCalendarButton).setOnClickListener {
            startDesignProfileComponent("fitnessmania_membership_visits_history_calendar", paramId)
        }
        // The target id comes back from the presenter through openGuestVisitHistory rather than
        // being taken from paramId here.
        view.findViewById<View>(R.id.serviceDetailsGuestsButton).setOnClickListener { presenter.openGuestVisitHistory() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(paramId)
    }

    override fun onDataLoaded(serviceKit: ServiceKit) {
        titleView.text = serviceKit.title
        descriptionView.setTextOrHide(serviceKit.description)
        // The status line is built from both the status and the end date, so an expiring service
        // can show its date.
        statusView.text = spellingResHelper.serviceStatusText(serviceKit.status, serviceKit.endDate)
        // Activation is offered only for a NOT_ACTIVE service; a frozen or active service hides
        // the button.
        activateButton.isVisible = serviceKit.status == ActiveService.ServiceStatus.NOT_ACTIVE
        // Freezing is offered by type, not status: any MEMBERSHIP shows the button, and other
        // service types never do.
        freezeButton.isVisible = serviceKit.type == ActiveService.ServiceType.MEMBERSHIP
        // Auto-renewal details appear only when the service is marked recurrent.
        recurrentButton.isVisible = serviceKit.recurrent
    }

    /**
     * Left empty: this screen takes no action when the presenter reports a change to the service.
     */
    override fun onServiceChanged() {
    }

    override fun openGuestVisitHistory(paramId: String) {
        startDesignProfileComponent("profile_guest_history", paramId)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_service_details

    /**
     * Other screens open this fragment through this exact name.
     */
    override fun getComponentName(): String = "profile_membership_detail"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): ProfileServiceDetailsFragment {
            return ProfileServiceDetailsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
