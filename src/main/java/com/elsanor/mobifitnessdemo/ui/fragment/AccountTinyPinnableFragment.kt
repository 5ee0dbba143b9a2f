package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountShortPinnableView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The relative's name in one small line above the screen that shows their account. The account is the paramId of the arguments.
 */
@AndroidEntryPoint
class AccountTinyPinnableFragment : DesignMvpFragment<AccountShortPinnableView, AccountTinyPinnablePresenter>(), AccountShortPinnableView {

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

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_account_tiny_pinnable

    override fun getComponentName(): String = "local/account_tiny_info"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): AccountTinyPinnableFragment {
            return AccountTinyPinnableFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
