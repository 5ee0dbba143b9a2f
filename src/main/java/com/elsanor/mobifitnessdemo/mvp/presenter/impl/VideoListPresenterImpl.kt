/*
 * Fetches the video list from VideoLogic and sends every list it emits to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView

/**
 * The default club's videos.
 */
class VideoListPresenterImpl(
    private val videoLogic: VideoLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<VideoListView>(accountLogic), VideoListPresenter {

    /**
     * Each call starts a new subscription and earlier ones are not cancelled.
     */
    override fun loadData() {
        videoLogic.getVideoList()
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }
}
