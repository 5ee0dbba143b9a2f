/*
 * Shows one video, loaded by the id in its arguments, and lets the user play it or share it.
 * onScreenReady parses the param id as a Long and asks the presenter to load it. onDataLoaded
 * keeps the VideoJson in video, fills the title and picture, and enables both buttons only when
 * the video has a non-empty URL. The click handlers read video at click time, so they do nothing
 * before data arrives.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setImageUrlOrHide
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * A video, by the id in its params: its picture and title, a button that plays it (a VK video in
 * VK's own page, any other in the player) and one that shares its link.
 */
@AndroidEntryPoint
class VideoDetailsFragment : DesignMvpFragment<ShareVideoView, ShareVideoPresenter>(), ShareVideoView {

    private lateinit var imageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var playView: View
    private lateinit var shareView: View

    /**
     * Null until onDataLoaded runs; both click handlers depend on it.
     */
    private var video: VideoJson? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView = view.findViewById(R.id.videoDetailsImageView)
        titleView = view.findViewById(R.id.videoDetailsTitleView)
        playView = view.findViewById(R.id.videoDetailsPlayButton)
        shareView = view.findViewById(R.id.videoDetailsShareButton)
        // A missing video or URL makes the tap a no-op.
        playView.setOnClickListener { video?.url?.let(::play) }
        shareView.setOnClickListener { video?.let(::share) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing or non-numeric id, such as "abc", skips the load, so the screen stays
        // unfilled.
        arguments?.getParamId()?.toLongOrNull()?.let { presenter.loadData(it) }
    }

    override fun onDataLoaded(video: VideoJson) {
        this.video = video
        titleView.text = video.title
        imageView.setImageUrlOrHide(video.image)
        playView.isEnabled = !video.url.isNullOrEmpty()
        shareView.isEnabled = !video.url.isNullOrEmpty()
    }

    private fun play(url: String) {
        val context = requireContext()
        // The URL alone decides the activity: VideoVKActivity opens it if
        // VideoVKActivity.isVkVideo accepts it, and VideoPlayerActivity opens it otherwise.
        startActivity(if (VideoVKActivity.isVkVideo(url)) VideoVKActivity.createIntent(context, url)
        else VideoPlayerActivity.createIntent(context, url))
    }

    private fun share(video: VideoJson) {
        // A null title or URL is dropped. The shared text is title and URL on two lines, or
        // whichever one exists.
        val text = listOfNotNull(video.title, video.url).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the receiving app and carries the video_share string as
        // its title.
        startActivity(Intent.createChooser(intent, getString(R.string.video_share)))
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_video_details

    override fun getComponentName(): String = "video_preview"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?) = VideoDetailsFragment().apply {
            val argBundle = DesignFragment.getArgBundle(screenName)
            // Extra arguments, such as the param id, are merged into the screen's base bundle, and
            // putAll replaces any key both bundles share.
            bundle?.let { argBundle.putAll(it) }
            arguments = argBundle
        }
    }
}
