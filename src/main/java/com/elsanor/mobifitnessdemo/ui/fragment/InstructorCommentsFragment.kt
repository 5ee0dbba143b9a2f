/*
 * Lists the comments on one trainer. The trainer's id param and the club_id argument are sent to
 * the presenter in onScreenReady. The comments come back in onDataLoaded in the order the
 * presenter gives them. The adapter reads the comments field, so replacing it and notifying
 * refreshes the list. The empty text shows when no comments are returned.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.CommentViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * What customers wrote about a trainer (the id param) of a club, newest as the server orders them.
 */
@AndroidEntryPoint
open class InstructorCommentsFragment : DesignMvpFragment<InstructorCommentsView, InstructorCommentsPresenter>(),
    InstructorCommentsView {

    /**
     * Replaced whole on each load. The adapter's count and binding read it directly.
     */
    private var comments: List<CommentJson> = emptyList()
    private lateinit var emptyView: TextView
    private lateinit var recyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.commentsEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        recyclerView = view.findViewById(R.id.commentsRecyclerView)
        // Card styling is used when the palette name equals ColorPalette.TYPE_CARDS.
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == ColorPalette.TYPE_CARDS, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_comment_item

            override fun getItemCount() = comments.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                CommentViewHolder(createDesignView(parent, viewType))

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                // position indexes comments directly.
                holder.applyData(position, comments[position])
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing arguments bundle or key turns either value into an empty string, which is
        // still sent to loadData.
        presenter.loadData(CommentsArgsDto(arguments?.getParamId().orEmpty(), arguments?.getString(PARAM_CLUB_ID).orEmpty()))
    }

    override fun onDataLoaded(comments: List<CommentJson>) {
        this.comments = comments
        // The empty text is shown only when the loaded list is empty.
        emptyView.isVisible = comments.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_comments

    override fun getComponentName(): String = "instructor_comments"

    companion object {
        /**
         * Argument key for the club id. Callers must put it in the bundle passed to newInstance.
         */
        private const val PARAM_CLUB_ID = "club_id"

        /**
         * The caller's bundle is copied over the screen arguments, which is how the id param and
         * club_id arrive.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = InstructorCommentsFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
