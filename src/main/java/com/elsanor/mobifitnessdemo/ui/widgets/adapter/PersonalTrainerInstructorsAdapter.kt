/*
 * Instructors list with a single item layout that can be wrapped in a card using the low-dividers
 * wrapper. The item count, item data, cover placeholder and both click actions all come in as
 * callbacks and are passed on to each holder.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training.PersonalTrainerInstructorViewHolder

class PersonalTrainerInstructorsAdapter(
    isCardDesign: Boolean,
    paletteProvider: ColorStyler.PaletteProvider,
    private val coverPlaceholder: (color: Int) -> Drawable,
    private val dataProvider: (position: Int) -> PersonalTrainingViewModel.Instructors.Item,
    private val sizeProvider: () -> Int,
    private val itemClickListener: (position: Int) -> Unit,
    private val itemInfoClickListener: (position: Int) -> Unit
) : BaseDesignRecyclerAdapter(isCardDesign, paletteProvider) {

    /**
     * viewType is not used: every row gets the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val view = createDesignView(parent, viewType)

        // The holder gets separate callbacks for a tap on the item and a tap on its info part,
        // plus a factory that builds a placeholder drawable from a color.
        return PersonalTrainerInstructorViewHolder(
            view,
            coverPlaceholder = coverPlaceholder,
            dataProvider = dataProvider,
            clickListener = itemClickListener,
            infoClickListener = itemInfoClickListener
        )
    }

    /**
     * Asked on every call, so the count follows the data owner.
     */
    override fun getItemCount(): Int = sizeProvider.invoke()

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int = R.layout.component_personal_training_instructors_list_item

    @LayoutRes
    override fun getWrapperLayoutId(): Int = R.layout.component_common_card_wrapper_low_dividers
}
