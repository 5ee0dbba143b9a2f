/*
 * Asks for the load of the club stored as default and passes both parts of the result to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView

/**
 * The default club's current load, asked anew each time.
 */
class ClubLoadInfoPresenterImpl(
    private val clubLogic: ClubLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<ClubLoadInfoView>(accountLogic), ClubLoadInfoPresenter {

    override fun loadData() {
        // The default id is read at each call, so a changed default club is used on the next
        // loadData. Each emitted pair is split into load and spelling.
        clubLogic.getClubLoad(clubLogic.defaultPrefs.id)
            .doOnNext { (load, spelling) -> view?.onLoadInfo(load, spelling) }
            .subscribe(PresenterRxObserver())
    }
}
