/*
 * Shows one news entry. onScreenReady reads the param id and, only when it parses as a Long, asks
 * the presenter for that entry. onDataLoaded then fills the title, the formatted date, the text
 * and the image. The views are looked up in onViewCreated, before any data can reach them.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setImageUrlOrHide
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

/**
 * One news entry, by the id in its params: its picture, title, date and text.
 */
@AndroidEntryPoint
class NewsDetailsFragment : DesignMvpFragment<NewsDetailsView, NewsDetailsPresenter>(), NewsDetailsView {

    private lateinit var imageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var dateView: TextView
    private lateinit var textView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView = view.findViewById(R.id.newsDetailsImageView)
        titleView = view.findViewById(R.id.newsDetailsTitleView)
        dateView = view.findViewById(R.id.newsDetailsDateView)
        textView = view.findViewById(R.id.newsDetailsTextView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing or non-numeric id starts no load, and the views keep the layout's contents.
        arguments?.getParamId()?.toLongOrNull()?.let { presenter.loadData(it) }
    }

    override fun onDataLoaded(news: News) {
        titleView.text = news.title
        // publishDate is wrapped in a Joda DateTime and printed with the pattern held in
        // date_only_short_format.
        dateView.text = DateTime(news.publishDate).toString(getString(R.string.date_only_short_format))
        textView.text = news.text
        // The image value goes through setImageUrlOrHide, the same helper the news list rows use.
        imageView.setImageUrlOrHide(news.image)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_news_details

    override fun getComponentName(): String = "news_detail"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?) = NewsDetailsFragment().apply {
            // Screen arguments go in first and the caller's keys on top, so a param id passed by
            // the caller lands in arguments.
            val argBundle = DesignFragment.getArgBundle(screenName)
            bundle?.let { argBundle.putAll(it) }
            arguments = argBundle
        }
    }
}
