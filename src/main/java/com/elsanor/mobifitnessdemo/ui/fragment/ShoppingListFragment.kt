/*
 * Lists the shop's SKUs and opens the details screen for the one picked. onScreenReady loads by
 * the param id, showSkus draws the list through showShopItems, and a tap goes to
 * presenter.onSkuSelected. openSkuDetails then starts DETAILS_SCREEN with the chosen id.
 * showShopItems is shared with the price list screen in this package.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "shopping" component: the memberships, services and certificates on sale; each opens its
 * details.
 */
@AndroidEntryPoint
class ShoppingListFragment : DesignMvpFragment<ShoppingListView, ShoppingListPresenter>(), ShoppingListView {

    companion object {
        /**
         * Component name of the SKU details screen, started with the picked SKU's id as its param
         * id.
         */
        private const val DETAILS_SCREEN = "shopping_sku_detail"

        fun newInstance(screen: String, bundle: Bundle?) = ShoppingListFragment().apply {
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    private lateinit var skusContainer: LinearLayout
    private lateinit var emptyView: View

    override fun getComponentName(): String = "shopping"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_shopping_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skusContainer = view.findViewById(R.id.skusContainer)
        emptyView = view.findViewById(R.id.skusEmpty)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // An absent param id becomes an empty string.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun showSkus(items: List<ShoppingListView.SkuItem>) {
        // A tapped item's id reaches presenter.onSkuSelected, which is expected to call
        // openSkuDetails.
        showShopItems(skusContainer, emptyView, items, presenter::onSkuSelected)
    }

    override fun openSkuDetails(paramId: String) {
        startDesignComponent(DETAILS_SCREEN, Bundle().putParamId(paramId))
    }
}

/**
 * Fills the container with the shop's items (SKUs or their prices); the empty view shows when
 * there are none.
 */
internal fun DesignFragment.showShopItems(
    container: LinearLayout,
    emptyView: View,
    items: List<ShoppingListView.SkuItem>,
    onSelected: (String) -> Unit
) {
    // Removing old rows first makes each call replace the list rather than add to it.
    container.removeAllViews()
    // GONE rather than INVISIBLE, so a non-empty list leaves no space for the empty view. With
    // zero items, only the empty view shows.
    emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    items.forEach { item ->
        val itemView = layoutInflater.inflate(R.layout.item_shop_product, container, false)
        itemView.findViewById<TextView>(R.id.productTitle).text = item.title
        itemView.findViewById<TextView>(R.id.productDescription).text = item.description
        itemView.findViewById<TextView>(R.id.productPrice).text = item.price
        // Only the item's id is passed on. For example, a tap on a row with id "12" calls
        // onSelected("12").
        itemView.setOnClickListener { onSelected(item.id) }
        container.addView(withPalette(itemView))
    }
}
