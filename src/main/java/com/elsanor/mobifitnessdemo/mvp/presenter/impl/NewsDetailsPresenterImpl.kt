/*
 * Loads one news item by id and hands it to the attached view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView

/**
 * Implementation of news details presenter.
 */
class NewsDetailsPresenterImpl(
        accountLogic: AccountLogic,
        private val newsLogic: NewsLogic
) : BaseAppPresenter<NewsDetailsView>(accountLogic),
        NewsDetailsPresenter {

    override fun loadData(newsId: Long) {
        // The loaded item reaches the view through runViewAction; errors are handled by
        // PresenterRxObserver.
        newsLogic.getNews(newsId)
                .cache()
                .handleThreads()
                .doOnNext { runViewAction { view?.onDataLoaded(it) } }
                .subscribe(PresenterRxObserver())

    }
}
