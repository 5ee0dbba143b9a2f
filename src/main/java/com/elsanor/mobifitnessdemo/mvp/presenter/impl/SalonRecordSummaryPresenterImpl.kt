/*
 * Builds one summary of the booking from the selection held by the recording logic, and edits that
 * selection. loadSummary joins the service groups, the selected staff member and the money format
 * into a single record. clearStaff, clearTime and removeService each change the selection and then
 * call loadSummary, so the view is redrawn after every edit.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import rx.Observable

/**
 * argsStorage, resultStorage and franchisePrefs are what its factory hands in; the summary needs
 * nothing of them.
 */
class SalonRecordSummaryPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic,
    argsStorage: ArgsStorage,
    resultStorage: ResultStorage,
    franchisePrefs: FranchisePrefs
) : BaseAppPresenter<SalonRecordSummaryView>(accountLogic), SalonRecordSummaryPresenter {

    override fun startRecord() {
        salonRecordingLogic.startRecord()
    }

    override fun loadSummary() {
        // Typed as nullable so the staff load and just(null) share one type. With no staff
        // selected, the zip still gets one null item and the record has no staff.
        val staff = salonRecordingLogic.getSelectedStaff()
            ?.let { id -> salonRecordingLogic.getStaff(id).map<SalonStaff?> { it } } ?: Observable.just(null)
        Observable.zip(salonRecordingLogic.getServices(), staff, countryLogic.getMoneyFormatForDefaultClub()) { groups, master, money ->
            val selected = salonRecordingLogic.getSelectedServices()
            // Services are taken from every group and kept when their id is in the selection, in
            // group order rather than selection order.
            val services = groups.flatMap { it.services }.filter { it.id in selected }
            val slot = salonRecordingLogic.getSelectedSlot("")
            val record = SalonRecordViewModel.RecordSummary(
                staff = master?.let { SalonRecordViewModel.Staff(it.name, it.photo) },
                slot = slot?.let { SalonRecordViewModel.Slot(it) },
                services = services.map { SalonRecordViewModel.ServiceSummary(it.id, it.title) },
                duration = services.takeIf { it.isNotEmpty() }?.let { chosen ->
                    val price = chosen.sumOf { it.price.toDouble() }.toFloat()
                    // The price sum is made in Double, then cut to Float, and the same value is
                    // passed twice. Prices 500 and 750.5 give 1250.5 for both. With no selected
                    // services there is no Duration at all.
                    SalonRecordViewModel.Duration(chosen.sumOf { it.duration }, price, price)
                }
            )
            // Sending needs at least one service and a slot; a staff member is not required.
            Triple(listOf(record), money, services.isNotEmpty() && slot != null)
        }
            .handleThreads()
            .doOnNext { (records, money, canSend) -> runViewAction { view?.onDataLoaded(records, money, canSend) } }
            .subscribe(PresenterRxObserver())
    }

    override fun clearStaff() {
        salonRecordingLogic.selectStaff(null)
        loadSummary()
    }

    override fun clearTime() {
        salonRecordingLogic.selectSlot(null)
        loadSummary()
    }

    override fun removeService(serviceId: String) {
        salonRecordingLogic.removeService(serviceId)
        loadSummary()
    }

    override fun createRecord(comment: String) {
        salonRecordingLogic.createRecord(comment)
            .handleThreads()
            .doOnNext { runViewAction { view?.onRecordCreated() } }
            .subscribe(PresenterRxObserver())
    }
}
