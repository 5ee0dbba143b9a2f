/*
 * Every holder is fixed to one dayTimeIndex at creation, and each time lookup, selection check and
 * click pairs that index with the slot's position in its row.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.joda.time.DateTime

/**
 * A free slot of a personal training grid: its start time, in the palette's active item colours
 * while selected and its normal item colours otherwise.
 */
class PersonalTrainingSlotViewHolder(
    view: View,
    private val palette: ColorPalette,
    private val dayTimeIndex: Int,
    onClickListener: (dayTimeIndex: Int, slotPosition: Int) -> Unit,
    private val dataProvider: (dayTimeIndex: Int, slotPosition: Int) -> DateTime,
    private val selectedStateProvider: (dayTimeIndex: Int, slotPosition: Int) -> Boolean
) : SimpleRecyclerViewHolder(view) {

    private val timeView = view.findViewById<TextView>(R.id.personalTrainingSlotTimeView)

    init {
        // dataPosition is read at click time, so the click names the slot last bound; before the
        // first bind it is NO_POSITION.
        view.setOnClickListener { onClickListener(dayTimeIndex, dataPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        timeView.text = dataProvider(dayTimeIndex, position).toString("HH:mm")
        // Selection is read only here, so a slot changes colour only when the adapter binds it
        // again.
        val selected = selectedStateProvider(dayTimeIndex, position)
        timeView.setTextColor(if (selected) palette.activeItem else palette.normalItem)
        timeView.setBackgroundColor(if (selected) palette.activeItemBackground else palette.normalItemBackground)
    }
}
