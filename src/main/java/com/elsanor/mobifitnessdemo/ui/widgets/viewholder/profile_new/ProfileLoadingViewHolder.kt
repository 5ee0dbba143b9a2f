/*
 * Shows or hides a loading indicator in a profile list row, asking dataProvider at each bind
 * whether that position should show it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ProfileLoadingViewHolder(
    view: View,
    private val dataProvider: (Int) -> Boolean
) : SimpleRecyclerViewHolder(view) {

    private val loadingView = view.findViewById<View>(R.id.profileLoadingView)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        // The view is visible when dataProvider returns true and gone otherwise.
        loadingView.isVisible = dataProvider(position)
    }
}
