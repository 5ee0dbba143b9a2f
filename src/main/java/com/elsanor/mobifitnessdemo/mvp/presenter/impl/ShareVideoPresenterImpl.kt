/*
 * Fetches a video by id when loadData is called and passes it to the view through runViewAction.
 * Errors go to PresenterRxObserver.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView

/**
 * One video of the default club, to watch or share.
 */
class ShareVideoPresenterImpl(
    private val videoLogic: VideoLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<ShareVideoView>(accountLogic), ShareVideoPresenter {

    override fun loadData(videoId: Long) {
        // Each call starts a new request and earlier ones are not cancelled, so two calls in a row
        // can each deliver a video.
        videoLogic.getVideo(videoId)
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }
}
