/*
 * Shows the news screen's components and may add components from the "video" screen. With more
 * than one component in total, each fragment is registered in componentMap and shown as a tab in a
 * ViewPager. With one or none, the base class fills the frame. The pager, tab layout and tab
 * container are looked up in onCreate after super.onCreate.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsActivity : Hilt_NewsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenPager = findViewById(R.id.screenPager)
        screenTabLayout = findViewById(R.id.screenTabLayout)
        screenTabs = findViewById(R.id.screenTabs)
    }

    override fun getActivityTitle(): String =
        super.getActivityTitle() ?: spellingResHelper.getString(R.string.activity_title_news)

    override fun populateFrameWithComponents(list: List<ComponentDetails>) {
        val isLoggedIn = accountPrefs.isLoggedIn
        // Video components are added only when the video feature is enabled. Auth-only ones are
        // dropped for logged-out users, as are any for which getComponentDetails returns null.
        val videoComponents = if (!franchisePrefs.features.isVideoEnabled) emptyList()
        else getScreenInfo("video").let { screenInfo ->
            screenInfo.components
                .filter { isLoggedIn || !it.isAuthRequired }
                .mapNotNull { getComponentDetails(screenId = screenInfo.id, it) }
        }
        // For example, 1 news component plus 2 video components gives 3 and switches to tabs. With
        // 1 news component and no video, the count stays at 1 and the base layout is used.
        val allComponents = if (videoComponents.isEmpty()) list else listOf(list, videoComponents).flatten()
        val notSingleComponent = allComponents.size > 1

        if (notSingleComponent) {
            allComponents.forEach {
                // Fragments are keyed by component id so the page listener below can find the
                // selected one.
                componentMap[it.info.id] = it.fragment
            }

            screenPager.adapter = DesignTabPagerAdapter(supportFragmentManager, allComponents)
            screenPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val adapter = screenPager.adapter as DesignTabPagerAdapter
                    val currentComponent = adapter.currentComponent
                    // The listener takes the adapter's current component, and onScreenPrepared
                    // runs only if that fragment is already resumed; otherwise the selection is
                    // ignored.
                    currentComponent?.info?.id?.let { componentMap[it] }
                        ?.takeIf { it.isResumed }?.onScreenPrepared()
                }
            })
            screenTabLayout.setupWithViewPager(screenPager)
            screenTabs.visibility = View.VISIBLE
        } else {
            // The base class gets the merged list, so a single video component is still shown when
            // the news list is empty.
            super.populateFrameWithComponents(allComponents)
        }
    }

    override fun getScreenName(): String = "news"

    override fun getNavigationAction(): String = "news"

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, NewsActivity::class.java)
    }
}
