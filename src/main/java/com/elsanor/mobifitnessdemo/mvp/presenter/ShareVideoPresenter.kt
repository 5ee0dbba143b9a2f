/*
 * Contract for sharing one video, named by its Long id in loadData.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView

interface ShareVideoPresenter : Presenter<ShareVideoView> {
    fun loadData(videoId: Long)
}
