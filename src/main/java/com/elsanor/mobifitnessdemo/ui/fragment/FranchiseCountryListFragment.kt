package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.ui.common.startDesignFranchiseCityList
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "local/countries" component: the first step of the franchise selection, the countries;
 * a picked country that has cities opens them.
 */
@AndroidEntryPoint
class FranchiseCountryListFragment : BaseFranchiseListFragment<FranchiseCountryListPresenter>() {

    companion object {
        fun newInstance(screen: String, bundle: Bundle?) = FranchiseCountryListFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }

    override fun getComponentName(): String = "local/countries"

    override fun startNextStep() {
        startDesignFranchiseCityList(REQUEST_NEXT_STEP)
    }
}
