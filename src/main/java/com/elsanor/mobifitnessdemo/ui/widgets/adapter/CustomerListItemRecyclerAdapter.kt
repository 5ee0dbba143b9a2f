/*
 * Shows customers without holding a list: count, item data, selection state and clicks are all
 * read through callbacks by position. Selection decides the view type, and the view type picks the
 * normal or selected layout. A changed selection therefore shows only after the adapter is
 * notified, so RecyclerView asks for the view type again and may create a holder with the other
 * layout.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CustomerListItemViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.CustomerListItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CustomerListItemRecyclerAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val dataCountProvider: () -> Int,
    private val dataProvider: (Int) -> CustomerListItemViewModel,
    private val isSelected: (Int) -> Boolean,
    private val onClickListener: (Int) -> Unit,

    @LayoutRes
    private val normalItemLayoutId: Int = R.layout.component_customer_list_item_normal,
    @LayoutRes
    private val selectedItemLayoutId: Int = R.layout.component_customer_list_item_active
) : BaseDesignRecyclerAdapter(false, paletteProvider) {

    /**
     * Local view type codes; getLayoutId maps them back to the two layout ids.
     */
    private val viewTypeNormal = 1
    private val viewTypeSelected = 2

    override fun getItemViewType(position: Int): Int = if (isSelected(position)) viewTypeSelected else viewTypeNormal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val view = createDesignView(parent, viewType)

        // The holder receives the data and click callbacks directly and resolves its item by
        // position.
        return CustomerListItemViewHolder(view, dataProvider, onClickListener)
    }

    /**
     * Read live on each call, so the count follows the backing data without a copy here.
     */
    override fun getItemCount(): Int = dataCountProvider.invoke()

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int = if (viewType == viewTypeSelected) selectedItemLayoutId else normalItemLayoutId
}
