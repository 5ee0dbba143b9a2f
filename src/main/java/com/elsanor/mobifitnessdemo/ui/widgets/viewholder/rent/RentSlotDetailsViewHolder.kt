/*
 * Shows the details of one rented slot. applyData takes a UserRent.SlotSummary and fills in the
 * date and time range, duration, service, resources and price, and it dims disabled slots. The
 * holder also acts as a CardAwareObserver through the given provider. The remove button appears
 * only when onClearClicked is supplied, and it reports the slot id stored in the item view's tag.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.rent

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.TimeUtils

class RentSlotDetailsViewHolder(
    view: View,
    override val cardAwareProvider: CardAwareProvider?,
    private val moneyFormatProvider: (() -> MoneyFormat?)? = null,
    private val onClearClicked: ((slotId: String) -> Unit)? = null,
) : SimpleRecyclerViewHolder(view), CardAwareObserver {
    private val date = view.findViewById<TextView>(R.id.date)
    private val length = view.findViewById<TextView>(R.id.length)
    private val service = view.findViewById<TextView>(R.id.service)
    private val resources = view.findViewById<TextView>(R.id.resources)
    private val price = view.findViewById<TextView>(R.id.price)

    init {
        val action = view.findViewById<View>(R.id.action_remove)
        if (onClearClicked != null) {
            action.isVisible = true
            // itemView.tag must hold the slot id as a String at click time, or the cast throws.
            action.setOnClickListener { onClearClicked.invoke(itemView.tag as String) }
        } else {
            action.isVisible = false
        }
    }

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        // Data of any other type leaves the views as they were after super.applyData.
        val summary = data as? UserRent.SlotSummary ?: return
        // Disabled slots stay visible but are drawn at 40% opacity.
        itemView.alpha = if (summary.isEnabled) 1f else 0.4f
        with(summary) {
            with(TimeUtils) {
                // The template gets the interval start as dd.MM.yy, then the start and end times
                // as formatted by TimeUtils.
                val dateStr = itemView.context.getString(
                    R.string.rent_details_date_template,
                    interval.start.toString("dd.MM.yy"),
                    interval.start.formatScheduleTime(),
                    interval.end.formatScheduleTime()
                )
                date.setText(dateStr)
                length.setTextOrHide(itemView.context.toDurationString(interval.toDuration()))
            }
            service.setTextOrHide(serviceTitle)
            resources.setTextOrHide(resourcesTitle)
            // A zero cost gives an empty string, and a missing provider or format gives null, so
            // free slots get no price text.
            val priceStr = if (cost == 0) "" else moneyFormatProvider?.invoke()?.format(cost)
            price.setTextOrHide(priceStr)
        }
    }
}
