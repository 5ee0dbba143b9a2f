package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView
import rx.Observable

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

    /**
     * An outgoing way sends no code: the customer calls or writes to the club on its own screen.
     */
    override fun resendCode(phone: String) {
        loginLogic.getSelectedAuthType()
            .map { it.data.id }
            .flatMap { method -> if (method in AuthTypes.OUTGOINGS) Observable.just(method) else loginLogic.recoverAccount(phone).map { null } }
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .doOnNext { method -> runViewAction { if (method == null) view?.onCodeSent() else view?.goToOutgoingAuth(method) } }
            .subscribe(PresenterRxObserver())
    }
}
