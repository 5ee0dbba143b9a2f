/*
 * Presenter for NewsDetailsView. loadData takes the Long id of one news item.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView

interface NewsDetailsPresenter : Presenter<NewsDetailsView> {
    fun loadData(newsId: Long)
}
