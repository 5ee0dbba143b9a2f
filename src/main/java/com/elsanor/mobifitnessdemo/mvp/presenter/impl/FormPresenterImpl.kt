/*
 * Sends a form, identified by its code, with its field values, and tells the view once it has been
 * sent.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView

class FormPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val formLogic: FormLogic
) : BaseAppPresenter<FormView>(accountLogic), FormPresenter {

    override fun sendForm(code: String, fields: Map<String, String>) {
        // onFormSent runs for each emission of sendForm. On error the view is not told here; the
        // error goes to PresenterRxObserver.
        formLogic.sendForm(code, fields)
                .doOnNext { view?.onFormSent() }
                .subscribe(PresenterRxObserver())
    }
}
