/*
 * Fills a comment row from a CommentJson; each bind writes all four views, found once at creation,
 * so no field of a previous comment remains.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.utils.TimeUtils

/**
 * A comment: its author and day, the stars given and the text; the salon's staff reviews share it.
 */
class CommentViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
    private val authorView = view.findViewById<TextView>(R.id.commentAuthorView)
    private val dateView = view.findViewById<TextView>(R.id.commentDateView)
    private val ratingView = view.findViewById<AppCustomRatingView>(R.id.commentRatingView)
    private val textView = view.findViewById<TextView>(R.id.commentTextView)

    override fun applyData(position: Int, item: Any?) {
        super.applyData(position, item)
        // Any item other than a CommentJson throws ClassCastException here, so the adapter may
        // pass only comments.
        val comment = item as CommentJson
        authorView.setTextOrHide(comment.author)
        // A null date stays null; a present one is parsed by TimeUtils.fromServerDateTime and
        // formatted like "31.12.2030".
        dateView.setTextOrHide(comment.date?.let { TimeUtils.fromServerDateTime(it).toString(DATE_FORMAT) })
        ratingView.setValue(5, comment.rating.toFloat())
        // A rating of zero or less sets the stars to GONE, so the row takes no space for them.
        ratingView.visibility = if (comment.rating > 0) View.VISIBLE else View.GONE
        textView.setTextOrHide(comment.text)
    }

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"
    }
}
