/*
 * Shows the older profile view and links to its editing, freezing and prolonging screens. It
 * implements the same ProfileEditView as the editing form, so ProfileOldPresenter drives both.
 * Here only loaded data and logout have an effect, and onProfileSaved does nothing. Each load
 * writes the name directly and passes the phone, e-mail and card text through setTextOrHide.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileEditView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import dagger.hilt.android.AndroidEntryPoint

/**
 * The old profile: name, phone, e-mail and card, with the ways to edit it, to freeze or prolong a
 * membership, and to log out.
 */
@AndroidEntryPoint
class ProfileOldFragment : DesignMvpFragment<ProfileEditView, ProfileOldPresenter>(), ProfileEditView {

    private lateinit var nameView: TextView
    private lateinit var phoneView: TextView
    private lateinit var emailView: TextView
    private lateinit var cardView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameView = view.findViewById(R.id.profileOldNameView)
        phoneView = view.findViewById(R.id.profileOldPhoneView)
        emailView = view.findViewById(R.id.profileOldEmailView)
        cardView = view.findViewById(R.id.profileOldCardView)
        // These three buttons open profile components by name. Logout alone goes through the
        // presenter.
        view.findViewById<View>(R.id.profileOldEditButton).setOnClickListener { startDesignProfileComponent("profile_old_edit") }
        view.findViewById<View>(R.id.profileOldFreezeButton).setOnClickListener { startDesignProfileComponent("profile_old_freeze") }
        view.findViewById<View>(R.id.profileOldProlongateButton).setOnClickListener { startDesignProfileComponent("profile_old_prolongate") }
        view.findViewById<View>(R.id.profileOldLogoutButton).setOnClickListener { presenter.logout() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loads on every onScreenReady, unlike the editing form, which loads once per instance.
        presenter.loadData()
    }

    override fun onDataLoaded(settings: AccountSettings) {
        nameView.text = settings.localisedFullName
        phoneView.setTextOrHide(settings.customer.phone)
        emailView.setTextOrHide(settings.customer.email)
        // The card line is formatted only when there is a card. Otherwise null is passed.
        cardView.setTextOrHide(settings.card?.let { spellingResHelper.getString(R.string.profile_card, it) })
    }

    /**
     * Required by ProfileEditView. This screen has no save action of its own.
     */
    override fun onProfileSaved() {
    }

    override fun onLoggedOut() {
        // If no activity is attached when logout completes, nothing is started.
        activity?.startDesignMain()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_old

    override fun getComponentName(): String = "profile_old"

    companion object {

        fun newInstance(screenName: String): ProfileOldFragment {
            return ProfileOldFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
