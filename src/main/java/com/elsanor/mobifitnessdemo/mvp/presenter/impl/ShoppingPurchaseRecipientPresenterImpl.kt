/*
 * Collects a gift certificate's recipient before payment. loadData reads the stored ShoppingModel,
 * zips the club's phone mask with its money format, and keeps the model and mask. It then shows
 * the SKU title, the formatted price and the mask pattern. onContinueClicked checks the name and
 * the phone digits against that mask. If both pass, it stores payment properties built from them
 * and opens payment with the returned key.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingPurchaseRecipientPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingPurchaseRecipientView
import rx.Observable

/**
 * Who a gift certificate is bought for: a name and a phone number that fits the club's country
 * mask; both are handed on to the payment form with the certificate.
 */
class ShoppingPurchaseRecipientPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ShoppingPurchaseRecipientView>(accountLogic), ShoppingPurchaseRecipientPresenter {

    private var model: ShoppingModel? = null
    /**
     * Replaced by loadData. Read for the length check and for the prefix put before the digits.
     */
    private var phoneMask = PhoneMask.empty

    override fun loadData(paramId: String) {
        argsStorage.getArgs(paramId, ShoppingModel())
            .flatMap { model ->
                Observable.zip(
                    countryLogic.getPhoneMaskForClub(model.request.clubId),
                    countryLogic.getMoneyFormatForClub(model.request.clubId)
                ) { mask, moneyFormat ->
                    this.model = model
                    phoneMask = mask
                    moneyFormat.format(model.price.price)
                }
            }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<String>() {
                override fun onNext(t: String) {
                    // The model and mask were set in the zip just before this value arrived, so
                    // both belong to the same load.
                    view?.showCertificate(model?.sku?.title.orEmpty(), t, phoneMask.phonePattern)
                }
            })
    }

    override fun onContinueClicked(name: String, phone: String) {
        val model = model ?: return
        // Only digits are kept, so spaces, brackets and dashes do not count; e.g. "(912)
        // 345-67-89" gives 10 digits. The phone sent on is the mask prefix plus these digits, and
        // the name is trimmed.
        val digits = phone.filter { it.isDigit() }
        when {
            name.isBlank() -> view?.showNameRequired()
            // No digits always fails. The length range is checked only when the mask has a
            // positive maximum; e.g. min 10 and max 10 accept 10 digits and reject 9 or 11.
            digits.isEmpty() || phoneMask.maxDynamicSize > 0 && digits.length !in phoneMask.minDynamicSize..phoneMask.maxDynamicSize ->
                view?.showPhoneInvalid()
            else -> argsStorage.putArgs(model.paymentProperties(name.trim(), phoneMask.phonePrefix + digits))
                .handleThreads()
                .subscribe(object : PresenterRxObserver<String>() {
                    override fun onNext(t: String) {
                        view?.openPayment(t)
                    }
                })
        }
    }
}
