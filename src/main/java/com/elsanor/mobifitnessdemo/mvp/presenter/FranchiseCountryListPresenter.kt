package com.elsanor.mobifitnessdemo.mvp.presenter

/**
 * The first step of the franchise selection: the countries, shown and picked as the franchises are.
 */
interface FranchiseCountryListPresenter : FranchiseListPresenter
