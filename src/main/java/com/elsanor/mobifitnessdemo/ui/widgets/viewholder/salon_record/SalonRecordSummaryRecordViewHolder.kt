/*
 * Binds one numbered salon record summary into a recycled list row: its label, the chosen staff
 * and photo, the time slot, the services, the duration and the price. Each bind runs
 * applyPosition, which pulls a fresh RecordSummary from dataProvider and rewrites every view it
 * owns. Click callbacks are wired once in init and read dataPosition when the click happens, so
 * they stay correct after the holder is rebound to another row. Service rows are rebuilt on every
 * bind through createServiceView, and time and money text is formatted with the injected
 * dateTimePattern and moneyFormat.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordSummaryRecordViewHolder(
    view: View,
    private val spellingResHelper: SpellingResHelper,
    private val staffIconPlaceholder: Drawable?,
    private val dateTimePattern: String,
    private val withoutInstructorAllowed: Boolean,
    onDeleteClick: ((position: Int) -> Unit)? = null,
    onEditClick: ((position: Int) -> Unit)? = null,
    onStaffClick: ((position: Int) -> Unit)? = null,
    onStaffClearClick: ((position: Int) -> Unit)? = null,
    onTimeClick: ((position: Int) -> Unit)? = null,
    onTimeClearClick: ((position: Int) -> Unit)? = null,
    onServiceClick: ((position: Int) -> Unit)? = null,
    private val onServiceClearListener: ((position: Int, serviceId: String) -> Unit)? = null,
    private val createServiceView: (parent: ViewGroup, position: Int) -> View,
    private val dataProvider: (position: Int) -> SalonRecordViewModel.RecordSummary,
    private val moneyFormat: (Float?, Float?) -> String,
) : SimpleRecyclerViewHolder(view) {

    private val labelView = itemView.findViewById<TextView>(R.id.salonRecordSummaryItemLabel)
    private val deleteButton = itemView.findViewById<View>(R.id.salonRecordSummaryItemDeleteButton)
    private val editButton = itemView.findViewById<View>(R.id.salonRecordSummaryItemEditButton)

    private val durationView = itemView.findViewById<TextView>(R.id.salonRecordSummaryItemDurationView)
    private val priceView = itemView.findViewById<TextView>(R.id.salonRecordSummaryItemPriceView)

    private val staffContainer = itemView.findViewById<View>(R.id.salonRecordSummaryItemStaffContainer)
    private val staffTitleView = itemView.findViewById<TextView>(R.id.salonRecordSummaryItemStaffTitleView)
    private val staffIconView = itemView.findViewById<ImageView>(R.id.salonRecordSummaryItemStaffIconView)
    private val staffClearButton = itemView.findViewById<View>(R.id.salonRecordSummaryItemStaffClearButton)

    private val timeContainer = itemView.findViewById<View>(R.id.salonRecordSummaryItemTimeContainer)
    private val timeTitleView = itemView.findViewById<TextView>(R.id.salonRecordSummaryItemTimeTitleView)
    private val timeClearButton = itemView.findViewById<View>(R.id.salonRecordSummaryItemTimeClearButton)

    private val serviceContainer = itemView.findViewById<View>(R.id.salonRecordSummaryItemServiceContainer)
    private val serviceListLayout = itemView.findViewById<ViewGroup>(R.id.salonRecordSummaryItemServiceListLayout)
    private val serviceEmptyView = itemView.findViewById<View>(R.id.salonRecordSummaryItemServiceEmptyView)

    /**
     * Edit, delete and the two clear buttons are looked up with safe calls, so the layout may omit
     * them. When they exist, their listeners are always attached and do nothing if the matching
     * callback is null.
     */
    init {
        staffTitleView.hint = spellingResHelper.getString(R.string.salon_staff)
        editButton?.setOnClickListener {
            onEditClick?.invoke(dataPosition)
        }
        deleteButton?.setOnClickListener {
            onDeleteClick?.invoke(dataPosition)
        }
        staffClearButton?.setOnClickListener {
            onStaffClearClick?.invoke(dataPosition)
        }
        timeClearButton?.setOnClickListener {
            onTimeClearClick?.invoke(dataPosition)
        }
        // The staff, service and time containers get a listener only when a callback is given;
        // without one, no listener is set on them here.
        onStaffClick?.also {
            staffContainer.setOnClickListener { _ -> it.invoke(dataPosition) }
        }
        onServiceClick?.also {
            serviceContainer.setOnClickListener { _ -> it.invoke(dataPosition) }
        }
        onTimeClick?.also {
            timeContainer.setOnClickListener { _ -> it.invoke(dataPosition) }
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val summary = dataProvider(position)

        // The label is one-based: position 0 shows "1" and position 2 shows "3".
        labelView.text = itemView.resources.getString(R.string.title_salon_record_number, (position + 1).toString())

        // Falls back in order: the staff name, then the salon_reserve_master_not_important string
        // when booking without an instructor is allowed, otherwise the same spelled salon_staff
        // string that init set as the hint.
        staffTitleView.text = summary.staff?.name ?: if (withoutInstructorAllowed) {
            itemView.context.getString(R.string.salon_reserve_master_not_important)
        } else {
            spellingResHelper.getString(R.string.salon_staff)
        }
        staffClearButton?.isVisible = summary.staff != null
        updateStaffIcon(summary.staff?.imageUrl)

        // A null slot and a slot without a dateTime both give an empty title. The clear button
        // depends only on the slot, so a slot with a null dateTime still shows it.
        timeTitleView.text = summary.slot?.dateTime?.toString(dateTimePattern) ?: ""
        timeClearButton?.isVisible = summary.slot != null

        configureServices(summary.services)

        durationView.setTextOrHide(getDurationText(summary.duration?.duration))
        priceView.setTextOrHide(getPriceText(summary.duration?.priceMin, summary.duration?.priceMax))

        deleteButton?.isVisible = summary.isDeletable
    }

    /**
     * A null or blank URL sets the placeholder directly and starts no Glide request. Otherwise
     * Glide shows the placeholder while loading and crops the result to a circle.
     */
    private fun updateStaffIcon(imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            staffIconView.setImageDrawable(staffIconPlaceholder)
        } else {
            GlideApp.with(staffIconView.context)
                .load(imageUrl)
                .placeholder(staffIconPlaceholder)
                .optionalCircleCrop()
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the listener has handled the result, so Glide
                    // does not set it on the target itself; the drawable is set here instead.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        staffIconView.setImageDrawable(resource)
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the placeholder is set again, and returning true stops Glide
                        // from applying its own failure handling to the target.
                        staffIconView.setImageDrawable(staffIconPlaceholder)
                        return true
                    }
                })
                .into(staffIconView)
        }
    }

    /**
     * Service rows are rebuilt from scratch on every bind. Without removeAllViews, a recycled
     * holder would keep the previous record's rows and append the new ones after them. An empty
     * list shows the empty view and hides the list layout.
     */
    private fun configureServices(services: List<SalonRecordViewModel.ServiceSummary>) {
        serviceEmptyView.isVisible = services.isEmpty()
        serviceListLayout.isVisible = services.isNotEmpty()

        serviceListLayout.removeAllViews()
        services.forEach { summary ->
            val view = createServiceView(serviceListLayout, dataPosition)
                .also { configureServiceView(summary, it) }
            serviceListLayout.addView(view)
        }
    }

    private fun configureServiceView(summary: SalonRecordViewModel.ServiceSummary, view: View) {
        view.apply {
            val titleView = findViewById<TextView>(R.id.salonRecordSummaryItemServiceTitleView)
            val clearButton = findViewById<View>(R.id.salonRecordSummaryItemServiceClearButton)

            titleView.text = summary.name
            // The clear button shows only when onServiceClearListener exists. Its click sends the
            // dataPosition read at click time and the service id captured here.
            clearButton?.visibility = if (onServiceClearListener != null) View.VISIBLE else View.GONE
            clearButton?.setOnClickListener { onServiceClearListener?.invoke(dataPosition, summary.id) }
        }
    }

    /**
     * A null duration yields an empty string; otherwise the number fills the salon_record_duration
     * format.
     */
    private fun getDurationText(duration: Int?): String {
        return duration?.let {
            itemView.resources.getString(
                R.string.salon_record_duration, it
            )
        } ?: ""
    }

    private fun getPriceText(priceMin: Float?, priceMax: Float?): String {
        // A blank result from moneyFormat counts as no price, so the view gets an empty string
        // instead of the price format wrapped around nothing.
        val price = moneyFormat(priceMin, priceMax).takeIf { it.isNotBlank() }
        return price?.let {
            itemView.resources.getString(
                R.string.salon_record_price, it
            )
        } ?: ""
    }
}
