/*
 * Renders a compact card of the logged-in customer's profile: name, card, status with points, and
 * the main service. onScreenReady hides the whole view for a guest and otherwise asks the
 * presenter for data. onDataLoaded stores the state in model so that the service button acts on
 * the service last shown. A tap anywhere else opens the profile component. The class is abstract,
 * leaving the presenter type to subclasses.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.statusText

/**
 * The account on the start screen: name, card, points and the main service; a tap opens the
 * profile, a tap on the service opens it. Hidden for a guest.
 */
abstract class AccountPreviewFragment<P : ProfileNewPresenter> : DesignMvpFragment<ProfileNewView, P>(), ProfileNewView {

    private lateinit var nameView: TextView
    private lateinit var cardView: TextView
    private lateinit var pointsView: TextView
    private lateinit var serviceView: TextView
    private lateinit var serviceButton: View

    /**
     * Holds the last loaded state; the service click reads it when the tap happens rather than
     * capturing it at setup.
     */
    private var model = ProfileViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameView = view.findViewById(R.id.accountPreviewNameView)
        cardView = view.findViewById(R.id.accountPreviewCardView)
        pointsView = view.findViewById(R.id.accountPreviewPointsView)
        serviceView = view.findViewById(R.id.accountPreviewServiceView)
        serviceButton = view.findViewById(R.id.accountPreviewServiceButton)
        // The presenter gets only the service id, and it is called only when a main service is
        // present.
        serviceButton.setOnClickListener { model.mainService?.let { presenter.onServiceSelected(it.getId()) } }
        view.setOnClickListener { startDesignProfileComponent("profile") }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Visibility follows the login state read here; a guest sees nothing and no request is
        // made.
        view?.isVisible = accountPrefs.isLoggedIn
        if (accountPrefs.isLoggedIn) presenter.loadData("")
    }

    override fun onDataLoaded(viewState: ProfileViewState) {
        model = viewState
        val settings = model.settings
        nameView.text = settings.localisedFullName
        cardView.setTextOrHide(settings.card?.let { spellingResHelper.getString(R.string.profile_card, it) })
        // toInt drops any fraction, so 120.9 credits show as 120.
        pointsView.text = spellingResHelper.getString(R.string.profile_points, settings.status.title, settings.balance.credits.toInt())
        val service = model.mainService
        // Title and status share one text on two lines; with no service both this text and the
        // button below are hidden.
        serviceView.setTextOrHide(service?.let { it.getTitle() + "\n" + it.statusText(spellingResHelper) })
        serviceButton.isVisible = service != null
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_account_preview
}
