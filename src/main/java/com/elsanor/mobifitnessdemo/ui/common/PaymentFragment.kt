/*
 * Reads the payment id from the fragment arguments and opens a bottom sheet of two ways to pay
 * when the button is tapped. The index the sheet reports picks the next component screen, which
 * gets the same id.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "local/payment" component: the pay button of the payment its param id names. It offers the
 * ways to pay: the payment form, or a deposit first.
 */
@AndroidEntryPoint
class PaymentFragment : DesignFragment(), PaymentSelectionBottomSheetDialogFragment.OnPaymentSelectedListener {

    companion object {
        /**
         * Kept in the same order as the labels built in onViewCreated: index 0 means the form
         * (payment_mixed) and index 1 means the deposit (payment_choose_deposit).
         */
        private val PAYMENT_SCREENS = listOf("payment_mixed", "payment_choose_deposit")

        fun newInstance(screen: String, bundle: Bundle?) = PaymentFragment().apply {
            // The caller's bundle is copied in after the screen name, so a key it shares with the
            // screen-name argument replaces that value.
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    override fun getComponentName(): String = "local/payment"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_payment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.paymentButton).setOnClickListener {
            val items = listOf(getString(R.string.payment_by_form), getString(R.string.payment_from_deposit))
            PaymentSelectionBottomSheetDialogFragment.newInstance(items).show(childFragmentManager, null)
        }
    }

    override fun onPaymentSelected(index: Int) {
        // With no id in the arguments, an empty id is passed on.
        startDesignComponent(PAYMENT_SCREENS[index], Bundle().putParamId(arguments?.getParamId().orEmpty()))
    }
}
