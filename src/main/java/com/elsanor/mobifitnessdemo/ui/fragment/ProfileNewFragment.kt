/*
 * Shows the profile overview for the account given by the paramId argument. The latest view state
 * is kept in model. The services adapter reads the services list and the loading flag from it
 * through lambdas, so each load only replaces model and notifies the adapter. Buttons open other
 * design components: edit and recurrent payments as profile components, and the certificate check
 * as a plain component with the customer id in its bundle. A tapped service goes to the presenter
 * by id, and openServiceDetails opens its detail component with the paramId it is given.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.ProfileServicesAdapter
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The customer's profile: name, card, status and points, the services bought (a tap opens one),
 * and the way to edit the profile, to the auto-renewed payments and to a gift certificate's check.
 */
@AndroidEntryPoint
class ProfileNewFragment : DesignMvpFragment<ProfileNewView, ProfileNewPresenter>(), ProfileNewView {

    private lateinit var nameView: TextView
    private lateinit var cardView: TextView
    private lateinit var statusView: TextView
    private lateinit var servicesView: RecyclerView

    private var model = ProfileViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameView = view.findViewById(R.id.profileNameView)
        cardView = view.findViewById(R.id.profileCardView)
        statusView = view.findViewById(R.id.profileStatusView)
        servicesView = view.findViewById(R.id.profileServicesRecyclerView)
        view.findViewById<View>(R.id.profileEditButton).setOnClickListener { startDesignProfileComponent("profile_edit") }
        view.findViewById<View>(R.id.profileRecurrentsButton).setOnClickListener { startDesignProfileComponent("profile_my_recurrents") }
        view.findViewById<View>(R.id.profileCertificateButton).setOnClickListener {
            // The id travels under "customer_id". With no paramId argument, a null string is put.
            startDesignComponent("profile_certificate_check", Bundle().apply { putString("customer_id", arguments?.getParamId()) })
        }
        // The last lambda receives the tapped service and forwards its id.
        servicesView.adapter = ProfileServicesAdapter(this, spellingResHelper, { model.services }, { model.isLoading }) {
            presenter.onServiceSelected(it.getId())
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(viewState: ProfileViewState) {
        model = viewState
        val settings = model.settings
        nameView.text = settings.localisedFullName
        // With no card, the view gets null text.
        cardView.setTextOrHide(settings.card?.let { spellingResHelper.getString(R.string.profile_card, it) })
        // The status title and the balance credits, as an integer, fill the profile_points string
        // in that order.
        statusView.text = spellingResHelper.getString(R.string.profile_points, settings.status.title, settings.balance.credits.toInt())
        servicesView.adapter?.notifyDataSetChanged()
    }

    override fun openServiceDetails(paramId: String) {
        startDesignProfileComponent("profile_membership_detail", paramId)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_new

    override fun getComponentName(): String = "profile"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): ProfileNewFragment {
            return ProfileNewFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
