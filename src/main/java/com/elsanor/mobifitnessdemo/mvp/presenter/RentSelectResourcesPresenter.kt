/*
 * Contract for choosing rent resources: items toggle one at a time or all at once, clearAll
 * empties, and commit confirms.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectResourcesView

interface RentSelectResourcesPresenter : Presenter<RentSelectResourcesView> {

    fun onShowDetailsClicked()

    fun commit()

    fun onAllItemsToggled()

    fun onItemToggled(id: String)

    fun clearAll()
}
