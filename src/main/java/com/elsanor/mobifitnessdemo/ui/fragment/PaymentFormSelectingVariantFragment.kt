/*
 * Shows the payment variants the presenter supplies as tappable text rows and closes the hosting
 * activity once one is picked. When the screen is ready, it asks the presenter to load data, and
 * the presenter answers through showVariants. A tap sends that row's id to onVariantClicked, and
 * the presenter then calls onVariantSelected.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "payment_choose_type" component: the ways to pay; picking one closes the step.
 */
@AndroidEntryPoint
class PaymentFormSelectingVariantFragment :
    DesignMvpFragment<PaymentFormSelectingVariantView, PaymentFormSelectingVariantPresenter>(), PaymentFormSelectingVariantView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle?) = PaymentFormSelectingVariantFragment().apply {
            // Bundle.putAll overwrites keys that already exist, so a key present in both bundles
            // takes the extra bundle's value.
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    private lateinit var variantsContainer: LinearLayout
    private lateinit var emptyView: View

    override fun getComponentName(): String = "payment_choose_type"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_payment_variants

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        variantsContainer = view.findViewById(R.id.paymentVariantsContainer)
        emptyView = view.findViewById(R.id.paymentVariantsEmpty)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun showVariants(variants: Map<String, String>) {
        // Clearing first makes a repeated call replace the rows instead of appending to them. An
        // empty map leaves only the empty view showing.
        variantsContainer.removeAllViews()
        emptyView.visibility = if (variants.isEmpty()) View.VISIBLE else View.GONE
        variants.forEach { (id, title) ->
            val itemView = TextView(requireContext()).apply {
                text = title
                setPadding(32, 32, 32, 32)
                // The listener captures this row's id, so each row reports its own variant and not
                // the last one in the map.
                setOnClickListener { presenter.onVariantClicked(id) }
            }
            variantsContainer.addView(withPalette(itemView))
        }
    }

    override fun onVariantSelected() {
        activity?.finish()
    }
}
