/*
 * Fetches the news list on each loadData call and passes every emitted list to the view through
 * runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView

/**
 * The default club's news, newest first, for the news list and the start screen's previews.
 */
class NewsListPresenterImpl(
        accountLogic: AccountLogic,
        private val newsLogic: NewsLogic
) : BaseAppPresenter<NewsListView>(accountLogic),
        NewsListPresenter {

    override fun loadData() {
        // The list is passed on in the order getNewsList gives it, and this presenter neither
        // sorts nor filters it. Errors go to PresenterRxObserver.
        newsLogic.getNewsList(null)
                .handleThreads()
                .doOnNext { runViewAction { view?.onDataLoaded(it) } }
                .subscribe(PresenterRxObserver())
    }
}
