/*
 * Lists the staff together with the id of the selected one, and passes a new choice to the
 * recording logic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStaffsView

/**
 * franchisePrefs is what its factory hands in; the list needs nothing of it.
 */
class SalonRecordStaffsPresenterImpl(
    accountLogic: AccountLogic,
    private val salonRecordingLogic: SalonRecordingLogic,
    franchisePrefs: FranchisePrefs
) : BaseAppPresenter<SalonRecordStaffsView>(accountLogic), SalonRecordStaffsPresenter {

    override fun loadStaffs() {
        salonRecordingLogic.getStaffs()
            .handleThreads()
            .doOnNext { staffs -> runViewAction { view?.onDataLoaded(staffs, salonRecordingLogic.getSelectedStaff()) } }
            .subscribe(PresenterRxObserver())
    }

    /**
     * A null id is passed on as is; clearStaff in the summary also uses null to drop the choice.
     */
    override fun selectStaff(staffId: String?) {
        salonRecordingLogic.selectStaff(staffId)
        runViewAction { view?.onStaffSelected() }
    }
}
