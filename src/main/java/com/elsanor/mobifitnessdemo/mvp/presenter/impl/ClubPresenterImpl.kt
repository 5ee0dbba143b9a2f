package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView

/**
 * A club's details, fetched from the server. The franchise prefs, customer properties and salon
 * logic that the module hands in are not needed by the details themselves.
 */
class ClubPresenterImpl(
    private val clubLogic: ClubLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<ClubView>(accountLogic), ClubPresenter {

    private var club: FullClub? = null

    override fun onViewAttached() {
        super.onViewAttached()
        club?.let { view?.onClubLoaded(it) }
    }

    override fun loadClub(clubId: Long) {
        clubLogic.getFullClubFromServer(if (clubId != 0L) clubId else clubLogic.defaultPrefs.id)
            .doOnNext { club = it; view?.onClubLoaded(it) }
            .subscribe(PresenterRxObserver())
    }
}
