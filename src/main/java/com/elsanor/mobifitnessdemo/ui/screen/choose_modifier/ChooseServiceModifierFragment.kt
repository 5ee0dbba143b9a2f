/*
 * Lists the modifiers the presenter loads as tappable rows and opens the purchase screen once one
 * is picked. onViewCreated binds the container and the empty view before onScreenReady starts the
 * load. Each showModifiers call rebuilds every row from scratch. A tap goes through the presenter,
 * which stores the choice before calling openBuyScreen.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "profile_modifier_choose" component: the modifiers on sale for the customer's service.
 */
@AndroidEntryPoint
class ChooseServiceModifierFragment :
    DesignMvpFragment<ChooseServiceModifierView, ChooseServiceModifierPresenter>(), ChooseServiceModifierView {

    companion object {
        fun newInstance(screen: String) = ChooseServiceModifierFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    private lateinit var modifiersContainer: LinearLayout
    private lateinit var emptyView: View

    override fun getComponentName(): String = "profile_modifier_choose"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_modifier_choose

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modifiersContainer = view.findViewById(R.id.modifiersContainer)
        emptyView = view.findViewById(R.id.modifiersEmpty)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun showModifiers(items: List<ServiceModifierItem>) {
        // Clearing first keeps a repeated load from stacking a second set of rows under the first.
        modifiersContainer.removeAllViews()
        // The empty view shows only for an empty list; a list of three items hides it and adds
        // three rows.
        emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        items.forEach { item ->
            val itemView = layoutInflater.inflate(R.layout.item_shop_product, modifiersContainer, false)
            itemView.findViewById<TextView>(R.id.productTitle).text = item.title
            itemView.findViewById<TextView>(R.id.productDescription).text = item.description
            itemView.findViewById<TextView>(R.id.productPrice).text = item.price
            itemView.setOnClickListener { presenter.onModifierSelected(item.id) }
            modifiersContainer.addView(withPalette(itemView))
        }
    }

    override fun openBuyScreen() {
        // If the fragment is no longer attached, activity is null and nothing opens.
        activity?.startDesignNavigation("profile_modifier_buy")
    }
}
