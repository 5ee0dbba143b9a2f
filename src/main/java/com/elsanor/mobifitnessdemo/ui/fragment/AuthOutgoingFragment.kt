/*
 * Runs a login where the customer contacts the club first, by phone call or through a link, chosen
 * by the method argument. The view sets its hint and button for that method and, on first creation
 * only, asks the presenter to start with the method and phone. Presenter callbacks then update the
 * shown id, the progress and the button, launch the call or the link, and end the activity with a
 * result. That result is RESULT_OK once the token is active, or the registration result carrying
 * the card.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthOutgoingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthOutgoingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthOutgoingState
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startPhoneCall
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "outgoing_authorization" component: the customer logs in by calling the club's line or by
 * writing to its messenger bot. The screen asks for the number or link once, offers it, and
 * closes with RESULT_OK when the token comes, or with ConfirmSmsFragment's registration result.
 */
@AndroidEntryPoint
class AuthOutgoingFragment : DesignMvpFragment<AuthOutgoingView, AuthOutgoingPresenter>(), AuthOutgoingView {

    companion object {
        private const val PARAM_METHOD = "method"
        private const val PARAM_PHONE = "phone"
        private const val METHOD_CALL = "outgoing_call"

        fun newInstance(screen: String, bundle: Bundle?) = AuthOutgoingFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }

    /**
     * Read from the arguments on each use; any value other than outgoing_call, a missing one
     * included, takes the link flow.
     */
    private val method: String get() = arguments?.getString(PARAM_METHOD).orEmpty()

    override fun getComponentName(): String = "outgoing_authorization"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_auth_outgoing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.authOutgoingHint).setText(
            if (method == METHOD_CALL) R.string.auth_outgoing_call_hint else R.string.auth_outgoing_link_hint
        )
        view.findViewById<Button>(R.id.authOutgoingButton).apply {
            setText(if (method == METHOD_CALL) R.string.auth_outgoing_call else R.string.auth_outgoing_open_link)
            setOnClickListener { presenter.onButtonClicked(method) }
        }
        // The request is sent once; coming back from the call or the messenger keeps it.
        if (savedInstanceState == null) {
            presenter.loadData(method, arguments?.getString(PARAM_PHONE).orEmpty())
        }
    }

    override fun onDataLoaded(viewState: AuthOutgoingState) {
        // Data can arrive after the view is gone; the update is then dropped.
        val view = view ?: return
        view.findViewById<TextView>(R.id.authOutgoingId).text = viewState.outgoingId
        // The spinner covers both the first request and the wait for the token.
        view.findViewById<View>(R.id.authOutgoingProgress).isVisible = viewState.isLoading || viewState.isTokenLoading
        // The button stays disabled until the presenter has a link, in the call flow as well.
        view.findViewById<View>(R.id.authOutgoingButton).isEnabled = viewState.link.isNotEmpty()
    }

    override fun performPhoneCall(phone: String) {
        activity?.startPhoneCall(phone)
    }

    override fun openLink(link: String) {
        activity?.startWebExternal(link)
    }

    override fun onRegistrationRequired(card: String?) {
        // The card, possibly null, goes back under ConfirmSmsFragment's extra key, so the caller
        // reads this result the same way as one from that screen.
        finishWithResult(ConfirmSmsFragment.RESULT_REGISTRATION, Intent().putExtra(ConfirmSmsFragment.EXTRA_DATA, card))
    }

    override fun onTokenActivated() {
        finishWithResult(Activity.RESULT_OK, null)
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun finishWithResult(resultCode: Int, data: Intent?) {
        activity?.run {
            setResult(resultCode, data)
            finish()
        }
    }
}
