/*
 * Shared base for the header that pins a relative's name above the screen showing their account.
 * Subclasses pick the layout and component name. This base finds the title view, asks the
 * presenter on onScreenReady for the account in the paramId argument, and fills in the title when
 * onDataLoaded comes back.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountShortPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountShortPinnableView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * A relative's name pinned above the screen that shows their account; the account is the paramId
 * of the arguments. The two forms differ in their layout.
 */
abstract class AccountShortPinnableFragment<P : AccountShortPinnablePresenter> :
    DesignMvpFragment<AccountShortPinnableView, P>(), AccountShortPinnableView {

    private lateinit var titleView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.accountPinnedTitleView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing paramId reaches the presenter as an empty string.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(model: AccountShortPinnableViewModel) {
        titleView.text = spellingResHelper.getString(R.string.profile_pinned_account, model.title)
        // The presenter decides visibility; the title is set even when the view ends up hidden.
        view?.isVisible = model.visible
    }
}
