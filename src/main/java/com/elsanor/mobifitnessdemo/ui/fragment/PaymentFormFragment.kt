package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.designIntent
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "payment_mixed" component: the way to pay, the promo code and the pay button. Google Pay
 * shows only when the platform says it is ready.
 */
@AndroidEntryPoint
class PaymentFormFragment : DesignMvpFragment<PaymentFormView, PaymentFormPresenter>(), PaymentFormView {

    companion object {
        private const val VARIANT_SCREEN = "payment_choose_type"
        private const val PROMO_CODE_SCREEN = "payment_promocode_confirmation"

        fun newInstance(screen: String, bundle: Bundle?) = PaymentFormFragment().apply {
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    lateinit var paymentManager: PaymentManager

    private lateinit var payButton: View
    private lateinit var platformPayButton: View
    private lateinit var statusView: TextView

    override fun getComponentName(): String = "payment_mixed"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_payment_form

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payButton = view.findViewById(R.id.paymentPayButton)
        platformPayButton = view.findViewById(R.id.paymentPlatformPayButton)
        statusView = view.findViewById(R.id.paymentStatusView)
        payButton.setOnClickListener { presenter.onPayClicked() }
        platformPayButton.setOnClickListener { presenter.onPayClicked() }
        view.findViewById<View>(R.id.paymentVariantButton).setOnClickListener { openScreen(VARIANT_SCREEN) }
        view.findViewById<View>(R.id.paymentPromoCodeButton).setOnClickListener { openScreen(PROMO_CODE_SCREEN) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        payButton.isEnabled = false
        paymentManager.preparePlatformPay({ platformPayButton.isVisible = it }, { platformPayButton.isVisible = false })
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onFormReady() {
        payButton.isEnabled = true
    }

    override fun showPaymentResult(paid: Boolean) {
        statusView.isVisible = true
        statusView.setText(if (paid) R.string.payment_form_paid else R.string.payment_refused)
    }

    /**
     * The bank's page sent the customer back to the app.
     */
    fun onExternalBankPaymentSucceed(method: String) {
        presenter.onExternalBankPaymentSucceed(method)
    }

    private fun openScreen(screen: String) {
        startActivity(requireContext().designIntent(screen, screen, Bundle().putParamId(arguments?.getParamId().orEmpty())))
    }
}
