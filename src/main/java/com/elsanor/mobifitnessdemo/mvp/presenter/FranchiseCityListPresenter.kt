package com.elsanor.mobifitnessdemo.mvp.presenter

/**
 * The second step of the franchise selection: the cities of the picked country.
 */
interface FranchiseCityListPresenter : FranchiseListPresenter
