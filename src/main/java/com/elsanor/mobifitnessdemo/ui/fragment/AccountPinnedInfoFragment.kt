package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountShortPinnableView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The name of the relative whose account the screen shows, pinned above it. The account is the paramId of the arguments.
 */
@AndroidEntryPoint
class AccountPinnedInfoFragment : DesignMvpFragment<AccountShortPinnableView, AccountPinnedInfoPresenter>(), AccountShortPinnableView {

    private lateinit var titleView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.accountPinnedTitleView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(model: AccountShortPinnableViewModel) {
        titleView.text = spellingResHelper.getString(R.string.profile_pinned_account, model.title)
        view?.isVisible = model.visible
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_account_pinned_info

    override fun getComponentName(): String = "local/account_pinned_info"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): AccountPinnedInfoFragment {
            return AccountPinnedInfoFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
