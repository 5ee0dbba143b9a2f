/*
 * Checks a gift certificate code for a customer, then activates it. The view shows the certificate
 * with the franchise currency's symbol. checkCertificate stores the trimmed code and the customer
 * id, and activateCertificate reuses them, so a check has to come first; before one, both are
 * empty strings. After activation the account settings are read again, and onDone runs when that
 * chain ends.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CheckGiftCertificatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CheckGiftCertificateView

class CheckGiftCertificatePresenterImpl(
        accountLogic: AccountLogic,
        private val certificateLogic: GiftCertificateLogic,
        private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<CheckGiftCertificateView>(accountLogic), CheckGiftCertificatePresenter {

    private var code = ""
    private var customerId = ""

    override fun checkCertificate(code: String, customerId: String) {
        // Trimmed before it is stored, so activation sends exactly the code that was checked: "
        // AB12 " is sent as "AB12" both times.
        this.code = code.trim()
        this.customerId = customerId
        certificateLogic.checkCertificate(this.code, customerId)
                .doOnNext { view?.showCertificate(it, franchisePrefs.getCurrency().symbol) }
                .subscribe(PresenterRxObserver())
    }

    /**
     * onDone runs when the chain completes or fails. onCertificateActivated fires only after the
     * settings read emits.
     */
    override fun activateCertificate(onDone: () -> Unit) {
        // The new service shows once the account is read again.
        certificateLogic.activateCertificate(code, customerId)
                .flatMap { accountLogic.getAccountSettings(customerId = customerId) }
                .handleThreads()
                .doOnTerminate(onDone)
                .doOnNext { view?.onCertificateActivated() }
                .subscribe(PresenterRxObserver())
    }
}
