/*
 * Loads the page named by the "url" argument into the layout's WebView once the view is created.
 * newInstance merges extra arguments, such as that url, into the screen's bundle.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "local/web_view" component: the page of the "url" argument inside the app (see
 * startDesignWeb); its links open in the same view.
 */
@AndroidEntryPoint
class WebViewFragment : DesignFragment() {

    companion object {
        private const val PARAM_URL = "url"

        fun newInstance(screen: String, bundle: Bundle?) = WebViewFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }

    override fun getComponentName(): String = "local/web_view"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_web_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.webView).apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // links to another app.
            webViewClient = WebViewClient()
            // With no url argument, an empty string is loaded.
            loadUrl(arguments?.getString(PARAM_URL).orEmpty())
        }
    }
}
