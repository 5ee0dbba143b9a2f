/*
 * Shared presenter contract for the franchise, country and city lists: load, filter by text, and
 * pick one by id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView

interface FranchiseListPresenter : Presenter<FranchiseListView> {
    fun loadData()
    fun setFilter(value: String)
    fun selectItem(id: String)
}
