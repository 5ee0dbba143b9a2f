package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * A class of a schedule list: its start time, workout, trainers and room; a class that has ended
 * is faded. The row's texts are the schedule's own, so spellingResProvider is not read.
 */
class ScheduleItemViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> ScheduleViewState.Item,
    spellingResProvider: () -> SpellingResHelper,
    onClick: (position: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val timeView = itemView.findViewById<TextView>(R.id.scheduleItemTimeView)
    private val titleView = itemView.findViewById<TextView>(R.id.scheduleItemTitleView)
    private val trainersView = itemView.findViewById<TextView>(R.id.scheduleItemTrainersView)
    private val roomView = itemView.findViewById<TextView>(R.id.scheduleItemRoomView)

    init {
        itemView.setOnClickListener { onClick(dataPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val item = dataProvider(position)
        timeView.text = item.time.toString("HH:mm")
        titleView.text = item.title
        trainersView.setTextOrHide(item.trainers.takeIf { it.isNotBlank() })
        roomView.setTextOrHide(item.room.takeIf { it.isNotBlank() })
        itemView.alpha = if (item.isActive) 1f else 0.5f
    }
}
