/*
 * Gives the shared pinned-account behaviour the one-line tiny layout and its own component name.
 * Loading and showing come from AccountShortPinnableFragment. newInstance merges the extra bundle
 * into the screen arguments, so the account id reaches the base class's getParamId.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The relative's name in one small line above the screen that shows their account.
 */
@AndroidEntryPoint
class AccountTinyPinnableFragment : AccountShortPinnableFragment<AccountTinyPinnablePresenter>() {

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
