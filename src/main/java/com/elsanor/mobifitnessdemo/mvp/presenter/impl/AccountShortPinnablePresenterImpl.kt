/*
 * Keeps the last built view model and hands it to each newly attached view, so a view attached
 * after loadData still gets the name. loadData reads the account's settings by customerId and maps
 * them to a visible model. For an empty customerId it emits nothing, so the model stays EMPTY.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountShortPinnableView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel
import rx.Observable

/**
 * The name of the account a screen shows, pinned above it while that is a relative's account;
 * built by PresenterModule for both the pinned and the tiny pinnable info.
 */
class AccountShortPinnablePresenterImpl(
    accountLogic: AccountLogic,
    argsStorage: ArgsStorage
) : BaseAppPresenter<AccountShortPinnableView>(accountLogic), AccountPinnedInfoPresenter, AccountTinyPinnablePresenter {

    private var model = AccountShortPinnableViewModel.EMPTY

    /**
     * Replays the stored model, which is EMPTY until loadData has produced one.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        view?.onDataLoaded(model)
    }

    override fun loadData(customerId: String) {
        val settings = if (customerId.isEmpty()) Observable.empty() else accountLogic.getSettingsDbFirst(customerId)
        settings
            .map { AccountShortPinnableViewModel(it.localisedFullName, visible = true) }
            .handleThreads()
            .doOnNext {
                // Stored before the view call, so a later attach shows the same name.
                model = it
                view?.onDataLoaded(it)
            }
            .subscribe(PresenterRxObserver())
    }
}
