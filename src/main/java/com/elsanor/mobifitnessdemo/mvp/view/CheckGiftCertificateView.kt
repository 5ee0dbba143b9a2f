package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface CheckGiftCertificateView : MvpView {

    /**
     * The certificate the code names, to be shown with the sign of the franchise's currency.
     */
    fun showCertificate(certificate: GiftCertificate, currencySign: String)

    fun onCertificateActivated()
}
