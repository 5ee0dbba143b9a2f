/*
 * Shows one payment for the id in the fragment's params and routes each button to the presenter or
 * to another design screen. On onScreenReady the pay button is disabled, paymentManager decides
 * whether the platform pay button shows, and the presenter loads. showPayment fills the texts and
 * enables paying. openDeposits, openBankPage, showSbpBanks and payOnPlatform carry out a way of
 * paying, and showPaymentResult writes to the status line. Between showing the bank sheet and the
 * user's pick, the bank list waits in sbpLinks.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.designIntent
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "payment_mixed" component: the item and its sum, the way to pay, the promo code and the pay
 * button. Google Pay shows only when the platform says it is ready.
 */
@AndroidEntryPoint
class PaymentFormFragment : DesignMvpFragment<PaymentFormView, PaymentFormPresenter>(), PaymentFormView,
    PaymentSelectionBottomSheetDialogFragment.OnPaymentSelectedListener {

    companion object {
        /**
         * These three screens open with this payment's param id through openScreen.
         */
        private const val VARIANT_SCREEN = "payment_choose_type"
        private const val PROMO_CODE_SCREEN = "payment_promocode_confirmation"
        private const val DEPOSIT_SCREEN = "payment_choose_deposit"
        /**
         * Passed to performPayment as its request code.
         */
        private const val REQUEST_PLATFORM_PAY = 1

        fun newInstance(screen: String, bundle: Bundle?) = PaymentFormFragment().apply {
            // The caller's keys, including the param id, are added on top of the screen's
            // arguments.
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    /**
     * Used in onScreenReady and payOnPlatform, so it must be assigned before the screen is ready.
     */
    lateinit var paymentManager: PaymentManager

    private lateinit var titleView: TextView
    private lateinit var amountView: TextView
    private lateinit var variantButton: Button
    private lateinit var promoCodeButton: View
    private lateinit var payButton: View
    private lateinit var platformPayButton: View
    private lateinit var statusView: TextView
    /**
     * Each pair is a bank name and its link; the index picked in the sheet selects the link.
     */
    private var sbpLinks = emptyList<Pair<String, String>>()

    override fun getComponentName(): String = "payment_mixed"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_payment_form

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.paymentTitleView)
        amountView = view.findViewById(R.id.paymentAmountView)
        variantButton = view.findViewById(R.id.paymentVariantButton)
        promoCodeButton = view.findViewById(R.id.paymentPromoCodeButton)
        payButton = view.findViewById(R.id.paymentPayButton)
        platformPayButton = view.findViewById(R.id.paymentPlatformPayButton)
        statusView = view.findViewById(R.id.paymentStatusView)
        payButton.setOnClickListener { presenter.onPayClicked() }
        platformPayButton.setOnClickListener { presenter.onPlatformPayClicked() }
        variantButton.setOnClickListener { openScreen(VARIANT_SCREEN) }
        promoCodeButton.setOnClickListener { openScreen(PROMO_CODE_SCREEN) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Paying stays disabled until showPayment has filled in the payment.
        payButton.isEnabled = false
        // The first callback shows or hides the button by the reported readiness; the second hides
        // it.
        paymentManager.preparePlatformPay({ platformPayButton.isVisible = it }, { platformPayButton.isVisible = false })
        // A missing param id reaches the presenter as an empty string.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun showPayment(title: String, amount: String, way: String, promoCodeEnabled: Boolean) {
        titleView.text = title
        amountView.text = amount
        // An empty way shows the default label from payment_form_variant.
        variantButton.text = way.ifEmpty { getString(R.string.payment_form_variant) }
        promoCodeButton.isVisible = promoCodeEnabled
        payButton.isEnabled = true
    }

    override fun openDeposits() {
        openScreen(DEPOSIT_SCREEN)
    }

    override fun openBankPage(url: String) {
        IntentUtils.openUrl(requireContext(), url)
    }

    override fun showSbpBanks(links: List<Pair<String, String>>) {
        sbpLinks = links
        // Only names reach the sheet, in list order, so the picked index lines up with sbpLinks.
        PaymentSelectionBottomSheetDialogFragment.newInstance(links.map { it.first }).show(childFragmentManager, null)
    }

    override fun onPaymentSelected(index: Int) {
        // Opens the link of the picked bank the same way as any other bank page.
        openBankPage(sbpLinks[index].second)
    }

    override fun payOnPlatform(orderId: String, properties: PaymentManager.PaymentProperties) {
        // Only the failure callback is handled here, and it reports a refusal in the status line.
        paymentManager.performPayment(requireActivity(), REQUEST_PLATFORM_PAY, orderId, properties) { _, _ ->
            showPaymentResult(R.string.payment_refused)
        }
    }

    override fun showPaymentResult(message: Int) {
        statusView.isVisible = true
        // The message is a resource id, turned into text by spellingResHelper.
        statusView.text = spellingResHelper.getString(message)
    }

    /**
     * The bank's page sent the customer back to the app.
     */
    fun onExternalBankPaymentSucceed(method: String) {
        // The method is passed to the presenter unchanged.
        presenter.onExternalBankPaymentSucceed(method)
    }

    private fun openScreen(screen: String) {
        // The screen name serves as both arguments. The new Bundle carries only this payment's
        // param id, so every opened screen is about the same payment.
        startActivity(requireContext().designIntent(screen, screen, Bundle().putParamId(arguments?.getParamId().orEmpty())))
    }
}
