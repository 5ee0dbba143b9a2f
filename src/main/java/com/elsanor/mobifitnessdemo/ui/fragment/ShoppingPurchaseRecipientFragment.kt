/*
 * Collects the name and phone for a gift certificate and hands them to the presenter.
 * onScreenReady loads the certificate by param id, showCertificate fills its title, price and
 * phone hint, and Continue sends the raw field text. The fragment does no checking itself. It
 * shows a snackbar only when the presenter calls showNameRequired or showPhoneInvalid, and opens
 * the payment form when it calls openPayment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingPurchaseRecipientPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingPurchaseRecipientView
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "shopping_sku_certificate_recipient" component: the name and phone of whom a gift
 * certificate is bought for; continuing opens the payment form.
 */
@AndroidEntryPoint
class ShoppingPurchaseRecipientFragment : DesignMvpFragment<ShoppingPurchaseRecipientView, ShoppingPurchaseRecipientPresenter>(),
    ShoppingPurchaseRecipientView {

    companion object {
        fun newInstance(screen: String, bundle: Bundle?) = ShoppingPurchaseRecipientFragment().apply {
            // Caller entries override base arguments with the same key.
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    private lateinit var certificateView: TextView
    private lateinit var priceView: TextView
    private lateinit var nameView: EditText
    private lateinit var phoneView: EditText

    override fun getComponentName(): String = "shopping_sku_certificate_recipient"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_shopping_purchase_recipient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        certificateView = view.findViewById(R.id.recipientCertificate)
        priceView = view.findViewById(R.id.recipientPrice)
        nameView = view.findViewById(R.id.recipientName)
        phoneView = view.findViewById(R.id.recipientPhone)
        view.findViewById<View>(R.id.recipientContinue).setOnClickListener {
            // The text is sent as typed, untrimmed and possibly empty.
            presenter.onContinueClicked(nameView.text.toString(), phoneView.text.toString())
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // An absent param id is sent as an empty string.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun showCertificate(title: String, price: String, phonePattern: String) {
        certificateView.text = title
        priceView.text = price
        // An empty pattern keeps the layout's own hint.
        if (phonePattern.isNotEmpty()) phoneView.hint = phonePattern
    }

    override fun showNameRequired() {
        showSnackbar(R.string.shopping_recipient_name_required)
    }

    override fun showPhoneInvalid() {
        showSnackbar(R.string.shopping_recipient_phone_invalid)
    }

    override fun openPayment(paramId: String) {
        // The payment form gets only the param id passed here.
        startActivity(PaymentFormActivity.createIntent(requireContext(), paramId))
    }
}
