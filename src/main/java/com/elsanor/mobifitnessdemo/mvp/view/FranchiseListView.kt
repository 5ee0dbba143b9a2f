/*
 * A BlockingView that gets a FranchiseListViewModel and is told when picking a franchise has
 * succeeded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel

interface FranchiseListView : BlockingView {
    fun onDataLoaded(model: FranchiseListViewModel)
    fun onItemSelectSuccessful()
}
