/*
 * Lists videos from the presenter. onDataLoaded replaces items, toggles the empty message and
 * redraws the list. The anonymous adapter and its holders read items at every count, bind and
 * click, so they always reflect the last list delivered. A tap starts the video preview with that
 * video's id.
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
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignVideoPreview
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setImageUrlOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The club's videos, one a row with its picture and title; a tap opens the video's preview.
 */
@AndroidEntryPoint
class VideoListFragment : DesignMvpFragment<VideoListView, VideoListPresenter>(), VideoListView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView

    /**
     * Starts empty, so the adapter reports zero rows before data arrives.
     */
    private var items = emptyList<VideoJson>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.videoListRecyclerView)
        emptyView = view.findViewById(R.id.videoListEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        // The adapter's first argument is true only when the screen's palette is named "cards".
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == "cards", this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_video_list_item

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : SimpleRecyclerViewHolder(createDesignView(parent, viewType)) {
                    private val imageView = itemView.findViewById<ImageView>(R.id.videoItemImageView)
                    private val titleView = itemView.findViewById<TextView>(R.id.videoItemTitleView)

                    init {
                        // dataPosition is read at click time. A video without an id opens the
                        // preview with 0.
                        itemView.setOnClickListener { activity?.startDesignVideoPreview(items[dataPosition].id ?: 0) }
                    }

                    // After super handles the position, the title and picture are taken from items
                    // at that same position.
                    override fun applyPosition(position: Int) {
                        super.applyPosition(position)
                        val video = items[position]
                        titleView.text = video.title
                        imageView.setImageUrlOrHide(video.image)
                    }
                }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(list: List<VideoJson>) {
        items = list
        // There is no loading flag here, so an empty list shows the message at once.
        emptyView.isVisible = items.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_video_list

    override fun getComponentName(): String = "video_list"

    companion object {

        fun newInstance(screenName: String): VideoListFragment {
            return VideoListFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
