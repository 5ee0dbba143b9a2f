/*
 * Lists the club's login types as checkable rows and reports a choice back to the caller.
 * onScreenReady asks the presenter to load. Every onDataChanged rebuilds the whole list from the
 * state and shows the progress while loading or selecting. A tap sends the type id to the
 * presenter, and onSelectingSuccess closes the activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthTypeSelectingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthTypeSelectingViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "authorization_choose_auth_type" component: the club's ways to log in, the chosen one
 * checked. A tapped one is kept as the chosen way and the screen closes with RESULT_OK.
 */
@AndroidEntryPoint
class AuthTypeSelectingFragment : DesignMvpFragment<AuthTypeSelectingView, AuthTypeSelectingPresenter>(),
    AuthTypeSelectingView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle?) = AuthTypeSelectingFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }

    override fun getComponentName(): String = "authorization_choose_auth_type"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_auth_type_selecting

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataChanged(state: AuthTypeSelectingViewState) {
        val view = view ?: return
        view.findViewById<View>(R.id.authTypeSelectingProgress).isVisible = state.isLoading || state.isSelecting
        val container = view.findViewById<LinearLayout>(R.id.authTypeSelectingContainer)
        // Rows are rebuilt from scratch on each change, so the check marks always match
        // state.types and no stale rows remain.
        container.removeAllViews()
        state.types.forEach { type ->
            val item = LayoutInflater.from(container.context)
                .inflate(R.layout.component_auth_type_selecting_item, container, false) as CheckedTextView
            item.text = type.text
            item.isChecked = type.isSelected
            // Each row's listener captures its own type; the outcome comes back only through
            // onSelectingSuccess.
            item.setOnClickListener { presenter.selectType(type.id) }
            container.addView(item)
        }
        // Runs after the rows are added, so it also sees the freshly inflated ones.
        withPalette(container)
    }

    override fun onSelectingSuccess() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
