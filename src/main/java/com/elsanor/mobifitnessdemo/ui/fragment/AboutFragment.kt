/*
 * Shows the franchise's site and the app's version, and turns a long hold on the logo into the way
 * into the test panel. A touch-down on the logo queues showTestPanel on the logo for seven
 * seconds, and lifting or cancelling the touch removes it, so only an unbroken hold opens the
 * panel. The site line and its click both read franchisePrefs.siteUrl.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.BuildConfig
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignTestPanel
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "about_app" component: the franchise's logo, its site and the app's version. Holding the
 * logo for seven seconds opens the test panel, as in the Compose about screen.
 */
@AndroidEntryPoint
class AboutFragment : DesignMvpFragment<AboutView, AboutPresenter>(), AboutView {

    companion object {
        private const val TEST_PANEL_HOLD_MILLIS = 7000L

        fun newInstance(screen: String) = AboutFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    /**
     * Kept as one instance so that removeCallbacks on lift finds and drops the same runnable that
     * postDelayed queued; a fresh lambda on each touch would not match it.
     */
    private val showTestPanel = Runnable { activity?.startDesignTestPanel() }

    override fun getComponentName(): String = "about_app"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_about

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.aboutLogo).setOnTouchListener { logo, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> logo.postDelayed(showTestPanel, TEST_PANEL_HOLD_MILLIS)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> logo.removeCallbacks(showTestPanel)
            }
            // Returning true for every event keeps the gesture with the logo, so the up or cancel
            // event arrives here and the pending panel can be removed.
            true
        }
        view.findViewById<TextView>(R.id.aboutSite).apply {
            // The site is shown without its scheme.
            text = franchisePrefs.siteUrl?.replaceFirst("https?://".toRegex(), "")
            // The click opens the full address, scheme included, read when the click happens.
            setOnClickListener { activity?.startWebExternal(franchisePrefs.siteUrl) }
        }
        view.findViewById<TextView>(R.id.aboutVersion).text = getString(R.string.app_version_template, BuildConfig.VERSION_NAME)
    }
}
