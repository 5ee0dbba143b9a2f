/*
 * Lists only the membership-type services from the profile presenter's state, and opens the
 * membership detail component for a tapped one. The adapter is given lambdas rather than lists, so
 * it reads memberships and isLoading whenever it binds. onDataLoaded only swaps those two fields
 * and redraws. For a guest the whole view is hidden and nothing is loaded.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ProfileServicesAdapter
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The customer's memberships alone, as a component of a screen; a tap opens one. Hidden for a
 * guest.
 */
@AndroidEntryPoint
class MembershipFragment : DesignMvpFragment<ProfileNewView, ProfileNewPresenter>(), ProfileNewView {

    private lateinit var recyclerView: RecyclerView

    private var memberships = emptyList<ActiveService>()
    /**
     * Starts as true and stays so until the first state arrives; the adapter reads it through the
     * lambda below.
     */
    private var isLoading = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.membershipRecyclerView)
        // Replacing the fields is enough for the next bind, with no new adapter. A tap hands the
        // service's id to the presenter.
        recyclerView.adapter = ProfileServicesAdapter(this, spellingResHelper, { memberships }, { isLoading }) {
            presenter.onServiceSelected(it.getId())
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Checked on every onScreenReady, so logging in or out between visits shows or hides the
        // component.
        view?.isVisible = accountPrefs.isLoggedIn
        // A missing param id becomes an empty string.
        if (accountPrefs.isLoggedIn) presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(viewState: ProfileViewState) {
        // Every other service type in the state is dropped here.
        memberships = viewState.services.filter { it.type == ActiveService.ServiceType.MEMBERSHIP }
        isLoading = viewState.isLoading
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun openServiceDetails(paramId: String) {
        startDesignProfileComponent("profile_membership_detail", paramId)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_membership

    override fun getComponentName(): String = "membership"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): MembershipFragment {
            return MembershipFragment().apply {
                // The caller's keys are added on top of the screen's, including the param id read
                // in onScreenReady.
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
