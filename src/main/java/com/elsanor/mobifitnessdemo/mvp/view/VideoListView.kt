/*
 * Hands the video list screen its videos.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface VideoListView : MvpView {
    fun onDataLoaded(list: List<VideoJson>)
}
