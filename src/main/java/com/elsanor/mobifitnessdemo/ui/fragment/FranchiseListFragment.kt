package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "local/franchises" component, the last step of the franchise selection: the franchises of
 * the picked city; the one picked becomes the app's franchise.
 */
@AndroidEntryPoint
class FranchiseListFragment : BaseFranchiseListFragment<FranchiseListPresenter>() {

    companion object {
        fun newInstance(screen: String, bundle: Bundle?) = FranchiseListFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }

    override fun getComponentName(): String = "local/franchises"

    override fun startNextStep() {
        finishWithResult()
    }
}
