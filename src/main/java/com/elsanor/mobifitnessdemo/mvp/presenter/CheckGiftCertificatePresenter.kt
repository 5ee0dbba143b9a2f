package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CheckGiftCertificateView

interface CheckGiftCertificatePresenter : Presenter<CheckGiftCertificateView> {

    /**
     * customerId is blank for the customer, a relative's id for the relative.
     */
    fun checkCertificate(code: String, customerId: String)

    /**
     * Activates the certificate last checked; onDone runs when the request ends either way.
     */
    fun activateCertificate(onDone: () -> Unit)
}
