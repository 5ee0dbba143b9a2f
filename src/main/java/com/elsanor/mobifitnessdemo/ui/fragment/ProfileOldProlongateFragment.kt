/*
 * Sends a prolongation request with a free-text comment and shows whose account it is for. The
 * presenter's loadData returns AccountSettings, which fill the name. The send button passes the
 * comment as typed to presenter.sendRequest. When the presenter confirms through onRequestSent, a
 * snackbar is shown and the hosting activity is finished.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldProlongateView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The request to prolong the membership: who asks, a comment, and the button that sends it to the
 * club; the screen closes once it is sent.
 */
@AndroidEntryPoint
class ProfileOldProlongateFragment : DesignMvpFragment<ProfileOldProlongateView, ProfileOldProlongatePresenter>(),
    ProfileOldProlongateView {

    private lateinit var nameView: TextView
    private lateinit var commentView: EditText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameView = view.findViewById(R.id.prolongateNameView)
        commentView = view.findViewById(R.id.prolongateCommentView)
        view.findViewById<View>(R.id.prolongateSendButton).setOnClickListener {
            // The text is read at click time and sent unchanged, so an empty comment is sent as an
            // empty string.
            presenter.sendRequest(commentView.text.toString())
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(settings: AccountSettings) {
        // Only the localised full name is taken from the settings; nothing else in them is shown.
        nameView.text = settings.localisedFullName
    }

    override fun onRequestSent() {
        // The snackbar is shown first, then the activity is closed. If the fragment is detached,
        // `activity` is null and nothing is closed.
        showSnackbar(R.string.profile_prolongate_sent)
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_old_prolongate

    override fun getComponentName(): String = "profile_old_prolongate"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): ProfileOldProlongateFragment {
            return ProfileOldProlongateFragment().apply {
                // The extra bundle is put over the screen-name arguments. Keys present in both
                // take the bundle's value, and a null bundle leaves the arguments as getArgBundle
                // made them.
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
