/*
 * Loads the news through NewsListPresenter, keeps the entries that select chooses in items, and
 * shows each with its title, date and image. Subclasses change the row layout through
 * itemLayoutId, read when rows are created, and the kept entries through select, applied each time
 * data arrives. A row tap opens the details for that entry's id. The empty view is optional, so
 * layouts without it still work.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsDetails
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setImageUrlOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

/**
 * The club's news, newest first, one card a row; a tap opens the news entry. The start screen's
 * previews show the first ones the same way.
 */
@AndroidEntryPoint
open class NewsListFragment : DesignMvpFragment<NewsListView, NewsListPresenter>(), NewsListView {

    private lateinit var recyclerView: RecyclerView
    /**
     * Nullable because a layout may lack newsEmptyView; every use goes through a safe call.
     */
    private var emptyView: TextView? = null

    /**
     * Protected so subclasses can read what is shown, for example to hide themselves when it is
     * empty.
     */
    protected var items = emptyList<News>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.newsRecyclerView)
        emptyView = view.findViewById(R.id.newsEmptyView)
        emptyView?.text = spellingResHelper.getString(R.string.default_empty_list_message)
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == "cards", this) {
            // Read each time the adapter asks, so a subclass override takes effect without a
            // different adapter.
            override fun getLayoutId(viewType: Int) = itemLayoutId

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : SimpleRecyclerViewHolder(createDesignView(parent, viewType)) {
                    // These views are found once per holder and reused on every rebind.
                    private val imageView = itemView.findViewById<ImageView>(R.id.newsItemImageView)
                    private val titleView = itemView.findViewById<TextView>(R.id.newsItemTitleView)
                    private val dateView = itemView.findViewById<TextView>(R.id.newsItemDateView)

                    init {
                        // The item is looked up by dataPosition at click time. Without an activity
                        // nothing opens.
                        itemView.setOnClickListener { activity?.startDesignNewsDetails(items[dataPosition].id) }
                    }

                    // The adapter has no onBindViewHolder of its own, so filling the row rests on
                    // applyPosition being called with the row's position.
                    override fun applyPosition(position: Int) {
                        super.applyPosition(position)
                        val news = items[position]
                        titleView.text = news.title
                        dateView.text = formatDate(news)
                        imageView.setImageUrlOrHide(news.image)
                    }
                }
        }
    }

    /**
     * The row of one news entry.
     */
    protected open val itemLayoutId: Int
        get() = R.layout.component_news_list_item

    /**
     * The entries shown out of those loaded.
     */
    protected open fun select(list: List<News>): List<News> = list

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(list: List<News>) {
        // select runs before the empty check, so the empty view reflects the shown entries. A
        // subclass keeping 3 of 10 loaded entries gets 3 rows.
        items = select(list)
        emptyView?.isVisible = items.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Shared with subclasses so every news row prints dates with the same pattern.
     */
    protected fun formatDate(news: News): String =
        DateTime(news.publishDate).toString(getString(R.string.date_only_short_format))

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_news_list

    override fun getComponentName(): String = "news_list"

    companion object {

        fun newInstance(screenName: String): NewsListFragment {
            return NewsListFragment().apply {
                // Only the screen name is passed; the list needs no id.
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
