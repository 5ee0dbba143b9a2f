/*
 * Lists only the customer's auto-paid services out of the profile state the presenter loads, and
 * opens a service's auto-payment screen on a tap. The adapter reads the list and the loading flag
 * through lambdas, so onDataLoaded only swaps the fields and asks for a redraw. The adapter is
 * created once in onViewCreated, before onScreenReady starts the load.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ProfileServicesAdapter
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The services the customer pays for automatically; a tap opens the auto-payment.
 */
@AndroidEntryPoint
class UserRecurrentsFragment : DesignMvpFragment<ProfileNewView, UserRecurrentsPresenter>(), ProfileNewView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView

    /**
     * Holds an empty state until the first onDataLoaded arrives.
     */
    private var model = ProfileViewState()
    private var recurrents = emptyList<ActiveService>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.userRecurrentsRecyclerView)
        emptyView = view.findViewById(R.id.userRecurrentsEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.profile_recurrents_none)
        // The lambdas read the current fields at each call, so the adapter sees every new list
        // without being recreated.
        recyclerView.adapter = ProfileServicesAdapter(this, spellingResHelper, { recurrents }, { model.isLoading }) {
            // A tap hands the service's id to the presenter.
            presenter.onServiceSelected(it.getId())
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(viewState: ProfileViewState) {
        model = viewState
        // From a state with five services of which two are recurrent, the list shows those two.
        recurrents = viewState.services.filter { it.recurrent }
        // The empty text waits until loading ends, so it does not flash while the data is still on
        // its way.
        emptyView.isVisible = !model.isLoading && recurrents.isEmpty()
        // The whole list is redrawn because the filtered list may change in any way.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun openServiceDetails(paramId: String) {
        // Opens "profile_recurrent_detail", the component RecurrentDetailsFragment names, for this
        // paramId.
        startDesignProfileComponent("profile_recurrent_detail", paramId)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_user_recurrents

    override fun getComponentName(): String = "profile_my_recurrents"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): UserRecurrentsFragment {
            return UserRecurrentsFragment().apply {
                // putAll copies the extra bundle over the screen's own arguments, so a key found
                // in both takes the bundle's value.
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
