/*
 * Shows a course service's description in a recycler row: applyData runs the base binding first,
 * then copies the description into the text view only when the item is a Course.Service.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseDetailsDescriptionViewHolder(view: View, override val cardAwareProvider: CardAwareProvider?) :
        SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val description: TextView = view.findViewById(R.id.description)

    override fun applyData(position: Int, item: Any?) {
        super.applyData(position, item)
        (item as? Course.Service)?.let {
            description.text = it.description
        } ?: return
    }
}
