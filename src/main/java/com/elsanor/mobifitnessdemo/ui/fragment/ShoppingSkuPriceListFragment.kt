/*
 * Lists the prices of one SKU and opens the details of the one picked. onScreenReady loads by
 * param id, and showPrices sets the SKU title and fills the list through showShopItems, which also
 * manages the empty view. A tap goes to presenter.onPriceSelected, and openPriceDetails starts
 * DETAILS_SCREEN with the chosen id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "shopping_sku_price_list" component: the prices the SKU is sold at; each opens its details.
 */
@AndroidEntryPoint
class ShoppingSkuPriceListFragment : DesignMvpFragment<ShoppingSkuPriceListView, ShoppingSkuPriceListPresenter>(),
    ShoppingSkuPriceListView {

    companion object {
        /**
         * Component name of the price details screen, started with the picked price's id.
         */
        private const val DETAILS_SCREEN = "shopping_sku_price_detail"

        fun newInstance(screen: String, bundle: Bundle?) = ShoppingSkuPriceListFragment().apply {
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    private lateinit var titleView: TextView
    private lateinit var pricesContainer: LinearLayout
    private lateinit var emptyView: View

    override fun getComponentName(): String = "shopping_sku_price_list"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_shopping_sku_price_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.priceListTitle)
        pricesContainer = view.findViewById(R.id.pricesContainer)
        emptyView = view.findViewById(R.id.pricesEmpty)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // An absent param id is sent as an empty string.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun showPrices(skuTitle: String, items: List<ShoppingListView.SkuItem>) {
        titleView.text = skuTitle
        // A row tap passes the price's id to presenter.onPriceSelected.
        showShopItems(pricesContainer, emptyView, items, presenter::onPriceSelected)
    }

    override fun openPriceDetails(paramId: String) {
        startDesignComponent(DETAILS_SCREEN, Bundle().putParamId(paramId))
    }
}
