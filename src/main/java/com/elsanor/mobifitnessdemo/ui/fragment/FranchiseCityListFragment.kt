package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.ui.common.startDesignFranchiseList
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "local/cities" component: the cities of the picked country; a picked
 * city that has franchises opens them.
 */
@AndroidEntryPoint
class FranchiseCityListFragment : BaseFranchiseListFragment<FranchiseCityListPresenter>() {

    companion object {
        fun newInstance(screen: String, bundle: Bundle?) = FranchiseCityListFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }

    override fun getComponentName(): String = "local/cities"

    override fun startNextStep() {
        startDesignFranchiseList(REQUEST_NEXT_STEP)
    }
}
