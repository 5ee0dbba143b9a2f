/*
 * Opens the video link passed in the intent in a VideoView with a MediaController anchored to it.
 * Callers build that intent with createIntent, so the link sits under the same extra key that
 * onCreate reads.
 */
package com.elsanor.mobifitnessdemo.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import com.elsanor.mobifitnessdemo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays a club video from its link, with the platform's controls.
 */
@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        val videoView = findViewById<VideoView>(R.id.videoPlayerView)
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        // A missing extra is parsed as an empty string rather than as null.
        videoView.setVideoURI(Uri.parse(intent.getStringExtra(EXTRA_URL).orEmpty()))
        // Playback starts only once the player reports it is prepared, because VideoView loads its
        // source asynchronously.
        videoView.setOnPreparedListener { videoView.start() }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, VideoPlayerActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
