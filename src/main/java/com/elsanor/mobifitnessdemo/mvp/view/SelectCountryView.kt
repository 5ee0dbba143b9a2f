/*
 * Hands the country picker the list of countries to choose from.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface SelectCountryView : MvpView {
    fun onDataLoaded(countries: List<Country>)
}
