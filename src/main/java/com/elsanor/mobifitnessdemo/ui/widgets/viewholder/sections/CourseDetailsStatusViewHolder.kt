/*
 * Shows the enrolment state of a course: a slot count, a status message and an action button. The
 * RecordStatus value decides whether the status text or the button appears. A tap on the button
 * passes the holder's dataPosition to the supplied callback.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.applyCardMargins
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseDetailsStatusViewHolder(
    view: View,
    cardAware: Boolean,
    private val onClickListener: (Int) -> Unit,
    override val cardAwareProvider: CardAwareProvider?
) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val slots: TextView = view.findViewById(R.id.slots)
    private val status: TextView = view.findViewById(R.id.status)
    private val actionButton: Button = view.findViewById(R.id.action_button)

    init {
        // In card mode the bottom card margin is zeroed, which lets this row join the row below
        // it.
        if (cardAware) {
            itemView.applyCardMargins(bottom = 0)
        }
        // dataPosition is read when the tap happens, not when the listener is set, so the callback
        // gets the position of the current binding.
        actionButton.setOnClickListener {
            onClickListener(dataPosition)
        }
    }

    override fun applyData(position: Int, item: Any?) {
        super.applyData(position, item)
        (item as? CourseDetailsViewState.Status)?.let { status ->
            slots.text = if (status.availableSlots == 0)
                itemView.resources.getString(R.string.course_detail_have_not_available_slot)
            else
                itemView.resources.getString(
                    R.string.course_detail_available_slot,
                    status.availableSlots.toString(),
                    status.totalSlots.toString()
                )

            val recorded =
                status.recordStatus == RecordStatus.RECORDED
            val applicationApproval =
                status.recordStatus == RecordStatus.APPLICATION_APPROVAL
            val needToPay = status.recordStatus == RecordStatus.NEED_TO_PAY
            val showStatus = recorded || applicationApproval || needToPay

            this.status.isVisible = showStatus
            this.status.text = if (recorded)
                itemView.resources.getString(R.string.course_enrolled_all)
            else if (applicationApproval)
                itemView.resources.getString(R.string.course_application_pending)
            else if (needToPay)
                itemView.resources.getString(R.string.course_payment_required)
            else
                ""
            // The button shows only when no status message is shown, totalSlots is positive and
            // the status is not NONE. For example, BUY with 5 total slots shows the button, while
            // NEED_TO_PAY hides it because it sets showStatus.
            actionButton.isGone =
                showStatus || status.totalSlots <= 0 || status.recordStatus == RecordStatus.NONE
            actionButton.text = getRecordStatus(status.recordStatus).toString()
        } ?: return
    }

    /**
     * Maps BUY, SEND_APPLICATION and NEED_TO_PAY to their labels and every other status to an
     * empty string. Each space becomes a newline, so a label with several words wraps one word per
     * line.
     */
    private fun getRecordStatus(status: RecordStatus): CharSequence {
        val string = when (status) {
            RecordStatus.BUY -> itemView.resources.getString(R.string.purchase)
            RecordStatus.SEND_APPLICATION -> itemView.resources.getString(
                R.string.send_request
            )
            RecordStatus.NEED_TO_PAY -> itemView.resources.getString(R.string.pay)
            else -> ""
        }
        return string.replace(" ", "\n")
    }
}
