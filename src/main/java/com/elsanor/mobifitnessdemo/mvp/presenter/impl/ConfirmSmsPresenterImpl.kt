package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView

/**
 * Presenter for the SMS code screen: checks the code the customer typed and asks for a new one.
 */
class ConfirmSmsPresenterImpl(
    accountLogic: AccountLogic,
    private val loginLogic: LoginLogic
) : BaseBlockingPresenter<ConfirmSmsView>(accountLogic), ConfirmSmsPresenter {

    override fun confirmCode(code: String) {
        // A wrong code arrives as an error and leaves the screen open for another try.
        loginLogic.confirmSmsCode(code)
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .doOnNext { info ->
                runViewAction {
                    if (info?.isRegistrationNeeded == true) {
                        view?.onRegistrationRequired(info.registrationCard)
                    } else {
                        view?.onCodeConfirmed()
                    }
                }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun resendCode(phone: String) {
        loginLogic.recoverAccount(phone)
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .doOnNext { runViewAction { view?.onCodeSent() } }
            .subscribe(PresenterRxObserver())
    }
}
