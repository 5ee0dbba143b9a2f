/*
 * Base class for the profile-editing screens. Subclasses supply the presenter type and the
 * component name. The name and e-mail fields are filled from the account, and save sends the three
 * field texts as typed. Logout goes through the presenter. The presenter's callbacks close the
 * activity after a save, or start the main design screen after logout.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileEditView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain

/**
 * The customer's name and e-mail to change; saving closes the screen. It also logs out.
 */
abstract class ProfileEditFragment<P : ProfileOldPresenter> : DesignMvpFragment<ProfileEditView, P>(), ProfileEditView {

    private lateinit var firstNameView: EditText
    private lateinit var lastNameView: EditText
    private lateinit var emailView: EditText
    /**
     * Set by the first onDataLoaded and never cleared. It belongs to the instance, so a new
     * fragment instance loads again.
     */
    private var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstNameView = view.findViewById(R.id.profileEditFirstNameView)
        lastNameView = view.findViewById(R.id.profileEditLastNameView)
        emailView = view.findViewById(R.id.profileEditEmailView)
        view.findViewById<View>(R.id.profileEditSaveButton).setOnClickListener {
            // The texts are read when the button is tapped and sent as they are, without trimming.
            presenter.saveProfile(firstNameView.text.toString(), lastNameView.text.toString(), emailView.text.toString())
        }
        view.findViewById<View>(R.id.profileEditLogoutButton).setOnClickListener { presenter.logout() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // what the customer typed stays when the screen comes back
        if (!loaded) presenter.loadData()
    }

    override fun onDataLoaded(settings: AccountSettings) {
        loaded = true
        firstNameView.setText(settings.customer.firstName)
        lastNameView.setText(settings.customer.lastName)
        emailView.setText(settings.customer.email)
    }

    override fun onProfileSaved() {
        activity?.finish()
    }

    override fun onLoggedOut() {
        activity?.startDesignMain()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_edit
}
