/*
 * Reuses the preview list's loading, selection, link and hiding. It changes only the row and
 * canvas layouts, and adds a PagerSnapHelper so scrolling settles on one slide at a time. The
 * component name stays the parent's news_slider.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first news entries on the start screen as slides, one a page, and a link to all the news.
 */
@AndroidEntryPoint
class NewsPreviewSliderFragment : NewsPreviewListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The snap helper attaches to the RecyclerView that the parent already set up in
        // super.onViewCreated.
        PagerSnapHelper().attachToRecyclerView(view.findViewById<RecyclerView>(R.id.newsRecyclerView))
    }

    /**
     * The parent adapter reads this each time it creates a row, so every slide uses this layout.
     */
    override val itemLayoutId: Int
        get() = R.layout.component_news_slider_item

    /**
     * The slider canvas must still contain the parent's newsRecyclerView and newsPreviewLinkView
     * ids, which both parent onViewCreated methods look up.
     */
    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_news_slider

    companion object {

        fun newInstance(screenName: String): NewsPreviewSliderFragment {
            return NewsPreviewSliderFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
