/*
 * The profile_old_edit screen: the shared editing form driven by ProfileOldPresenter, with no
 * additions to the base form.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileOldEditFragment : ProfileEditFragment<ProfileOldPresenter>() {

    override fun getComponentName(): String = "profile_old_edit"

    companion object {

        fun newInstance(screenName: String): ProfileOldEditFragment {
            // Takes no extra bundle, so the arguments carry only the screen-name bundle.
            return ProfileOldEditFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
