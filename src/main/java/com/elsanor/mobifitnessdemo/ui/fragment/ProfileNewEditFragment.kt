/*
 * The profile_edit screen: the shared editing form plus account deletion, driven by
 * ProfileNewEditPresenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The profile's editing, where the account can also be deleted.
 */
@AndroidEntryPoint
class ProfileNewEditFragment : ProfileEditFragment<ProfileNewEditPresenter>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class never touches this button. Only this subclass shows it and sends its taps
        // to deleteAccount.
        view.findViewById<View>(R.id.profileEditDeleteButton).apply {
            isVisible = true
            setOnClickListener { presenter.deleteAccount() }
        }
    }

    override fun getComponentName(): String = "profile_edit"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): ProfileNewEditFragment {
            return ProfileNewEditFragment().apply {
                // Entries of the optional bundle are merged over the base arguments.
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
