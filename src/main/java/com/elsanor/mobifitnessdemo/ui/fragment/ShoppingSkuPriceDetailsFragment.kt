/*
 * Shows one price of a SKU and forwards Buy to the presenter. onScreenReady loads by param id, and
 * showPrice fills the SKU title and the price's title, description and amount. The fragment offers
 * two routes, the recipient screen or the payment form, and only carries out whichever one the
 * presenter calls.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "shopping_sku_price_detail" component: the price picked for the SKU; buying opens the
 * payment form, or the recipient of a gift certificate first.
 */
@AndroidEntryPoint
class ShoppingSkuPriceDetailsFragment : DesignMvpFragment<ShoppingSkuPriceDetailsView, ShoppingSkuPriceDetailsPresenter>(),
    ShoppingSkuPriceDetailsView {

    companion object {
        /**
         * Component name of the gift certificate recipient screen, started with the price's id.
         */
        private const val RECIPIENT_SCREEN = "shopping_sku_certificate_recipient"

        fun newInstance(screen: String, bundle: Bundle?) = ShoppingSkuPriceDetailsFragment().apply {
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    private lateinit var skuTitleView: TextView
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var priceView: TextView

    override fun getComponentName(): String = "shopping_sku_price_detail"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_shopping_sku_price_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skuTitleView = view.findViewById(R.id.priceSkuTitle)
        titleView = view.findViewById(R.id.priceTitle)
        descriptionView = view.findViewById(R.id.priceDescription)
        priceView = view.findViewById(R.id.priceValue)
        // The tap carries no data. The presenter already holds what loadData gave it.
        view.findViewById<View>(R.id.priceBuy).setOnClickListener { presenter.onBuyClicked() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    /**
     * The price reuses ShoppingListView.SkuItem, and its id is not shown here.
     */
    override fun showPrice(skuTitle: String, price: ShoppingListView.SkuItem) {
        skuTitleView.text = skuTitle
        titleView.text = price.title
        descriptionView.text = price.description
        priceView.text = price.price
    }

    /**
     * Opens a component screen, whereas openPayment starts a separate activity.
     */
    override fun openRecipient(paramId: String) {
        startDesignComponent(RECIPIENT_SCREEN, Bundle().putParamId(paramId))
    }

    override fun openPayment(paramId: String) {
        startActivity(PaymentFormActivity.createIntent(requireContext(), paramId))
    }
}
