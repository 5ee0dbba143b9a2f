/*
 * Base for RecyclerView adapters that inflate an item view per view type, can wrap it in a card
 * and can tint it with a palette. Subclasses return layouts from getLayoutId and call
 * createDesignView from their onCreateViewHolder. Binding is left to the holder, which gets only
 * the position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

abstract class BaseDesignRecyclerAdapter(
    val isCardDesign: Boolean = false,
    val paletteProvider: ColorStyler.PaletteProvider? = null
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    @LayoutRes
    open fun getWrapperLayoutId(): Int = R.layout.component_common_card_wrapper

    fun createDesignView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false: the parent only supplies layout params, and
        // RecyclerView attaches the view itself.
        var view: View = inflater.inflate(getLayoutId(viewType), parent, false)
        // Wrap non-card layouts into a card when the card design is enabled
        if (isCardDesign && view !is CardView) {
            // The wrapper layout's root must be a CardView or this cast throws; the item view
            // becomes its only added child.
            view = (inflater.inflate(getWrapperLayoutId(), parent, false) as CardView)
                .also { it.addView(view) }
        }
        // The palette goes onto the returned view, which is the card when wrapping happened.
        paletteProvider?.also { view.withPalette(it) }
        return view
    }

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        // The holder is expected to fetch its own data for this position.
        holder.applyPosition(position)
    }
}
