/*
 * Shows a trainer's name and photo in a course-details row. The colour palette is resolved once,
 * when the holder is created. On each bind a default person icon tinted with that palette is
 * built, and Glide uses it while the photo loads and if the load fails.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseDetailsTrainerViewHolder(view: View, override val cardAwareProvider: CardAwareProvider?) :
        SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val photo: ImageView = view.findViewById(R.id.photo)
    private val name: TextView = view.findViewById(R.id.name)
    private val palette: ColorPalette = ColorStyler.getPalette(view)

    override fun applyData(position: Int, item: Any?) {
        super.applyData(position, item)
        // This drawable is created on every applyData call, before the item type is checked, so
        // non-Trainer items also build it.
        val defaultImage =
                DrawableProcessor(itemView.context).getDrawableWithTint(R.drawable.ic_fitdefault_human_photo_outline_black_40dp,
                        palette.icon)

        (item as? Trainer)?.let { trainer ->
            name.setTextOrHide(trainer.name)
            // optionalCircleCrop crops the loaded image to a circle, and into(photo) ties the
            // request to this ImageView.
            GlideApp.with(photo).load(trainer.photoUrl)
                    .optionalCircleCrop()
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    .into(photo)
        } ?: return
    }
}
