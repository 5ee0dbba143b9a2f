/*
 * Shows one staff member and whether they are the selected one, and makes them the selection.
 * loadStaff remembers the id that selectStaff later passes on.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStaffDetailsView

class SalonRecordStaffDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordStaffDetailsView>(accountLogic), SalonRecordStaffDetailsPresenter {

    /**
     * Empty until loadStaff runs.
     */
    private var staffId = ""

    override fun loadStaff(staffId: String) {
        this.staffId = staffId
        salonRecordingLogic.getStaff(staffId)
            .handleThreads()
            .doOnNext { staff -> runViewAction { view?.onDataLoaded(staff, salonRecordingLogic.getSelectedStaff() == staff.id) } }
            .subscribe(PresenterRxObserver())
    }

    override fun selectStaff() {
        salonRecordingLogic.selectStaff(staffId)
        // The view is told without waiting on any result from the selection.
        runViewAction { view?.onStaffSelected() }
    }
}
