/*
 * Turns a typed code into a presenter lookup and runs the activation through a bottom sheet. The
 * check button sends the code and customerId to checkCertificate, and showCertificate opens the
 * sheet. The sheet's activate action calls activateCertificate with a callback that ends the
 * sheet's loading state. On onCertificateActivated, the sheet is found again by its tag and
 * dismissed, then the success screen opens and this activity finishes.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.mvp.presenter.CheckGiftCertificatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CheckGiftCertificateView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.dialog.ActivateCertificateBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Looks a gift certificate up by its code and shows it in a sheet that activates it; an
 * activated certificate opens the success screen.
 */
@AndroidEntryPoint
class CheckGiftCertificateFragment : DesignMvpFragment<CheckGiftCertificateView, CheckGiftCertificatePresenter>(),
        CheckGiftCertificateView {

    /** The relative's id when the certificate is for a relative; blank for the customer. */
    private val customerId: String
        get() = arguments?.getString(PARAM_CUSTOMER_ID).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val codeView = view.findViewById<EditText>(R.id.certificateCodeEditText)
        view.findViewById<View>(R.id.certificateCheckButton).setOnClickListener {
            // A blank or whitespace-only code sends nothing, and a non-blank code is passed on
            // untrimmed.
            codeView.text.toString().takeIf { it.isNotBlank() }?.let { presenter.checkCertificate(it, customerId) }
        }
    }

    override fun showCertificate(certificate: GiftCertificate, currencySign: String) {
        ActivateCertificateBottomSheetDialogFragment.show(childFragmentManager, certificate, currencySign,
                object : ActivateCertificateBottomSheetDialogFragment.ActivateCertificateListener {
                    override fun onCertificateActivate(hideLoadingCallback: () -> Unit) {
                        // The sheet's own callback is handed on, so the presenter can end the
                        // sheet's loading state.
                        presenter.activateCertificate(hideLoadingCallback)
                    }
                })
    }

    /**
     * The sheet is looked up by tag rather than kept in a field. dismissAllowingStateLoss still
     * dismisses it after the fragment's state has been saved.
     */
    override fun onCertificateActivated() {
        (childFragmentManager.findFragmentByTag(ActivateCertificateBottomSheetDialogFragment.TAG_ACTIVATE_CERTIFICATE)
                as? ActivateCertificateBottomSheetDialogFragment)?.dismissAllowingStateLoss()
        activity?.run {
            startDesignNavigation("profile_certificate_activation_success")
            finish()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_check_gift_certificate

    override fun getComponentName(): String = "profile_certificate_check"

    companion object {
        private const val PARAM_CUSTOMER_ID = "customer_id"

        fun newInstance(screenName: String, bundle: Bundle? = null) = CheckGiftCertificateFragment().apply {
            // Entries of the extra bundle, such as customer_id, are copied over the screen-name
            // bundle, so the extra value wins when a key appears in both.
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
