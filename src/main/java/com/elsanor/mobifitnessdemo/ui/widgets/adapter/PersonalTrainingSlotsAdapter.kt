/*
 * Grid of time slots for one day-time section, chosen by dayTimeIndex. Every callback takes that
 * index together with the slot position, so one data source can serve several adapters, one per
 * section. Each holder receives the palette together with the callbacks.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainingSlotViewHolder
import org.joda.time.DateTime

class PersonalTrainingSlotsAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val dayTimeIndex: Int,
    private val sizeProvider: (Int) -> Int,
    private val onClickListener: (dayTimeIndex: Int, slotPosition: Int) -> Unit,
    private val dataProvider: (dayTimeIndex: Int, slotPosition: Int) -> DateTime,
    private val selectedStateProvider: (dayTimeIndex: Int, slotPosition: Int) -> Boolean
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

    /**
     * The count depends on this adapter's section only.
     */
    override fun getItemCount(): Int = sizeProvider.invoke(dayTimeIndex)

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int = R.layout.component_personal_training_slots_grid_item

    /**
     * The palette is read once per holder and falls back to ColorPalette.DEFAULT when none is
     * available, so holders already built keep the colors they were given.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            PersonalTrainingSlotViewHolder(
            createDesignView(parent, viewType), paletteProvider?.palette ?: ColorPalette.DEFAULT,
                dayTimeIndex, onClickListener, dataProvider, selectedStateProvider
            )

}
