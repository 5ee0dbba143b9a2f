/*
 * Binds one instructor row of a personal-training list. The holder pulls its item from
 * dataProvider by position and fills the name, subtitle, star rating, a rating and review-count
 * line, and a cover image. Row taps go to clickListener and info taps go to infoClickListener,
 * each with the adapter position. The star value is the item rating normalized to a five-point
 * scale and rounded to a half, and it decides whether both rating views are shown. Covers load
 * through Glide, cropped to a circle or fitted with rounded corners depending on circleCover, and
 * the per-position placeholder stands in for missing or failed images.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.RatingHelper

import java.text.DecimalFormat

class PersonalTrainerInstructorViewHolder (
    view: View,
    val circleCover: Boolean = false,
    val coverPlaceholder: (Int) -> Drawable,
    val dataProvider: (Int) -> PersonalTrainingViewModel.Instructors.Item,
    val clickListener: (Int) -> Unit,
    val infoClickListener: (Int) -> Unit
): SimpleRecyclerViewHolder (view) {

    /**
     * Prints up to two fraction digits and drops trailing zeros, so 4.0 shows as "4" and 4.567 as
     * "4.57".
     */
    private val ratingValueFormat = DecimalFormat("###.##")

    private val infoView = view.findViewById<View>(R.id.personalTrainingInstructorPreviewInfo)
    private val nameView = view.findViewById<TextView>(R.id.personalTrainingInstructorPreviewName)
    private val descriptionView = view.findViewById<TextView>(R.id.personalTrainingInstructorPreviewDesc)
    private val ratingView = view.findViewById<AppCustomRatingView>(R.id.personalTrainingInstructorPreviewRating)
    private val coverView = view.findViewById<ImageView>(R.id.personalTrainingInstructorPreviewCover)
    private val ratingCommentsView = view.findViewById<TextView>(R.id.personalTrainingInstructorRatingCommentsView)

    /**
     * The position is read when the tap happens, not at bind time, so the callbacks get the
     * holder's current adapter position; it can be RecyclerView.NO_POSITION if the holder is no
     * longer bound.
     */
    init {
        view.setOnClickListener {
            clickListener(adapterPosition)
        }
        infoView.setOnClickListener {
            infoClickListener(adapterPosition)
        }
    }

    override fun applyPosition(position: Int) {
        val item = dataProvider(position)
        // with brings the RatingHelper extensions into scope; the result feeds the star view and
        // both visibility checks below.
        val rating = with(RatingHelper) { item.rating.normalizeRatingToFive().getRoundedToHalf() }
        with (item) {

            nameView.setTextOrHide(title)
            descriptionView.setTextOrHide(subtitle)
            ratingView.setValue(5, rating)
            ratingView.visibility = if (rating > 0f) View.VISIBLE else View.GONE
            coverView.applyImageUrl(thumbnail, circleCover, coverPlaceholder(position))

            // This text uses the raw item rating, not the normalized value. With a rating of 4.5
            // and three comments it becomes "4.5 (" plus the plural reviews string for 3 and ")".
            // With zero comments it is just "4.5".
            val ratingValueText = ratingValueFormat.format(item.rating)
            val commentsCount = item.commentsCount.takeIf { it.toInt() > 0 }
            val ratingCommentsText = commentsCount?.let { count ->
                itemView.resources.getQuantityString(R.plurals.reviews, count.toInt(), count.toInt())
            }.orEmpty()
            val ratingText = if (ratingCommentsText.isNotBlank())
                "$ratingValueText ($ratingCommentsText)"
            else ratingValueText
            ratingCommentsView.apply {
                visibility = if (rating > 0f) View.VISIBLE else View.GONE
                text = ratingText
            }
            ratingCommentsView.text = ratingText
        }
    }

    private fun ImageView.applyImageUrl(url: String?, circle:Boolean, errorPlaceHolder: Drawable) {

        // A null or blank URL skips Glide and shows the placeholder directly.
        if (url.isNullOrBlank()) {
            setImageDrawable(errorPlaceHolder)
        } else {
            // The same drawable is used while loading, on a load error and for a null model.
            val requestBuilder =  GlideApp.with(this@applyImageUrl).load(url)
                .placeholder(errorPlaceHolder).error(errorPlaceHolder).fallback(errorPlaceHolder)
                .transform(if (circle) CircleCrop() else
                    MultiTransformation(FitCenter(), RoundedCorners(resources.getDimensionPixelSize(
                        R.dimen.card_corner_radius)))
                )
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade()).into(this)
        }
    }
}
