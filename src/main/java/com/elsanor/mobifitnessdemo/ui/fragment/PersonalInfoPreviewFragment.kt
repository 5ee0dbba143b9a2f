/*
 * Puts the account preview on the start screen. AccountPreviewFragment does the work, and this
 * class only names the component and says where a service tap leads.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account's preview on the start screen; a tap on the service opens its details.
 */
@AndroidEntryPoint
class PersonalInfoPreviewFragment : AccountPreviewFragment<PersonalInfoPreviewPresenter>() {

    override fun openServiceDetails(paramId: String) {
        // The tapped service's id becomes the parameter of the membership detail component.
        startDesignProfileComponent("profile_membership_detail", paramId)
    }

    override fun getComponentName(): String = "account_startscreen"

    companion object {

        fun newInstance(screenName: String): PersonalInfoPreviewFragment {
            return PersonalInfoPreviewFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
