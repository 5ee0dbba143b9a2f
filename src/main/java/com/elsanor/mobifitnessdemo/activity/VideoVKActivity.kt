/*
 * Shows the link from the intent in a full-screen WebView with JavaScript on. isVkVideo decides
 * from the host whether a link belongs here, and createIntent stores it under the extra that
 * onCreate reads.
 */
package com.elsanor.mobifitnessdemo.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays a video kept on VK in VK's own page.
 */
class VideoVKActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        // With a plain WebViewClient, links followed inside the page load in this WebView rather
        // than being handed to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    /**
     * For isVkVideo, vk.com and m.vk.com pass, but notvk.com fails because only the exact host or
     * a dot before vk.com counts; a link with no host gives false.
     */
    companion object {
        private const val EXTRA_URL = "url"

        /**
         * A link to VK's site or its video site.
         */
        fun isVkVideo(url: String): Boolean =
            Uri.parse(url).host?.let { it == "vk.com" || it.endsWith(".vk.com") || it.endsWith("vkvideo.ru") } == true

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, VideoVKActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
