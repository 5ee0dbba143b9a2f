/*
 * Books a club item whose id is read from stored arguments. A loading dialog shows while the
 * booking runs, and the view is then told of success or failure. isStarted lets reserve act once
 * per presenter instance. isDone and result keep the outcome, so a view attached after the booking
 * ended still receives it. Success leaves result null, and showResult reads null as success.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView

class ClubReservePresenterImpl(
        accountLogic: AccountLogic,
        private val scheduleLogic: ScheduleLogic,
        private val trainingLogic: PersonalTrainingLogic,
        private val clubLogic: ClubLogic,
        private val franchisePrefs: FranchisePrefs,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ClubReserveView>(accountLogic), ClubReservePresenter {

    /**
     * The outcome, kept so that a view attached again shows it without booking twice.
     */
    private var result: Throwable? = null
    /**
     * Set by both outcomes. Only after it is set does attaching a view replay the result.
     */
    private var isDone = false
    /**
     * Set before the request and never reset, so any later reserve call does nothing, even after a
     * failure.
     */
    private var isStarted = false

    override fun onViewAttached() {
        super.onViewAttached()
        // Covers a booking that finished while no view was attached, because then the view?. calls
        // in showResult did nothing.
        if (isDone) showResult()
    }

    override fun reserve(argsId: String) {
        if (isStarted) return
        isStarted = true
        view?.showLoadingDialog(0)
        // getArgs gets a fresh ClubReserveArgsDto as its second argument, and only its itemId
        // reaches the booking.
        argsStorage.getArgs(argsId, ClubReserveArgsDto())
                .flatMap { scheduleLogic.createReserve(it.itemId) }
                .handleThreads()
                .doOnTerminate { view?.dismissLoadingDialog() }
                .subscribe({
                    isDone = true
                    showResult()
                }, {
                    // The error is kept so that later replays report the same failure.
                    isDone = true
                    result = it
                    showResult()
                })
    }

    private fun showResult() {
        // With a non-null result, onReserveFailed is called. With null, the elvis branch calls
        // onReserved. If no view is attached, both calls are skipped.
        result?.let { view?.onReserveFailed(it) } ?: view?.onReserved()
    }
}
