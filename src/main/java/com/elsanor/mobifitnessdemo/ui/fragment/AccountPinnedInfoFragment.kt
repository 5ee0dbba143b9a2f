/*
 * Gives the shared pinned-account behaviour the larger pinned-info layout and its component name.
 * Loading and showing the relative's name come from AccountShortPinnableFragment. newInstance
 * merges the extra bundle into the screen arguments, which is how the account id reaches the base
 * class's getParamId.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The name of the relative whose account the screen shows, pinned above it.
 */
@AndroidEntryPoint
class AccountPinnedInfoFragment : AccountShortPinnableFragment<AccountPinnedInfoPresenter>() {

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
