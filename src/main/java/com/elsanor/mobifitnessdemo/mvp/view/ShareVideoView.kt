/*
 * Gives the video sharing screen the video to share.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ShareVideoView : MvpView {
    fun onDataLoaded(video: VideoJson)
}
