/*
 * Presenter for NewsListView, with loadData as its only call besides the Presenter ones.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView

interface NewsListPresenter : Presenter<NewsListView> {
    fun loadData()
}
