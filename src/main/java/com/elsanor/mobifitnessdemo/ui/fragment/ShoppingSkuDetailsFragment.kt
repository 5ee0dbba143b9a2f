/*
 * Shows one SKU through view binding and forwards Buy to the presenter. onScreenReady loads by
 * param id, and showSku fills the header, description and agreement sections. openPriceList starts
 * the price list screen as a new activity with the given id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.databinding.ComponentShoppingSkuDetails1CanvasBinding
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.designIntent
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "shopping_sku_detail" component: the SKU picked in the shop with its price and agreement;
 * buying opens its price list.
 */
@AndroidEntryPoint
class ShoppingSkuDetailsFragment : DesignMvpFragment<ShoppingSkuDetailsView, ShoppingSkuDetailsPresenter>(),
    ShoppingSkuDetailsView {

    companion object {
        /**
         * Passed twice to designIntent below, with the SKU's id as its param id.
         */
        private const val PRICE_LIST_SCREEN = "shopping_sku_price_list"

        fun newInstance(screen: String, bundle: Bundle?) = ShoppingSkuDetailsFragment().apply {
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    private lateinit var binding: ComponentShoppingSkuDetails1CanvasBinding

    override fun getComponentName(): String = "shopping_sku_detail"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_shopping_sku_details_1_canvas

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nested fields such as buttonsContainer are bindings of included layouts. The view
        // must hold the layout from getCanvasLayoutId.
        binding = ComponentShoppingSkuDetails1CanvasBinding.bind(view)
        binding.buttonsContainer.buyButton.setOnClickListener { presenter.onBuyClicked() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // An absent param id is sent as an empty string.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun showSku(details: ShoppingSkuDetailsView.SkuDetails) {
        binding.headerContainer.skuTitle.text = details.title
        binding.headerContainer.skuPrice.text = details.price
        binding.descriptionContainer.skuDescription.text = details.description
        // The agreement section is hidden when its text is empty, even if a title is set.
        binding.rulesContainer.root.isVisible = details.agreementText.isNotEmpty()
        binding.rulesContainer.agreementTitle.text = details.agreementTitle
        binding.rulesContainer.agreementText.text = details.agreementText
    }

    override fun openPriceList(paramId: String) {
        // Unlike the other shop screens, this one starts a separate activity through designIntent
        // rather than startDesignComponent.
        startActivity(requireContext().designIntent(PRICE_LIST_SCREEN, PRICE_LIST_SCREEN, Bundle().putParamId(paramId)))
    }
}
