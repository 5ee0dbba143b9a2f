package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first news entries on the start screen, one under another, and a link to all the news;
 * the component is hidden while there are none.
 */
@AndroidEntryPoint
open class NewsPreviewListFragment : NewsListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<android.widget.TextView>(R.id.newsPreviewLinkView).apply {
            text = spellingResHelper.getString(R.string.news_preview_all)
            setOnClickListener { activity?.let { it.startActivity(NewsActivity.createIntent(it)) } }
        }
    }

    /**
     * The scheme's amount of entries, three when it gives none.
     */
    override fun select(list: List<News>): List<News> = list.take(componentInfo.amount ?: DEFAULT_AMOUNT)

    override fun onDataLoaded(list: List<News>) {
        super.onDataLoaded(list)
        view?.isVisible = items.isNotEmpty()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_news_preview_list

    override fun getComponentName(): String = "news_slider"

    companion object {
        private const val DEFAULT_AMOUNT = 3

        fun newInstance(screenName: String): NewsPreviewListFragment {
            return NewsPreviewListFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
