/*
 * Shows one trainer for the personal training being booked and can choose that trainer for the
 * booking. loadData remembers the trainer id, and selectInstructor later hands that id to
 * PersonalTrainingLogic, so loadData must be called first.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel

/**
 * The trainer is looked up in the club of the booking being made.
 */
class PersonalTrainingInstructorDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val clubTrainerLogic: ClubTrainerLogic
) : BaseAppPresenter<PersonalTrainingInstructorDetailsView>(accountLogic), PersonalTrainingInstructorDetailsPresenter {

    private var instructorId = ""

    override fun loadData(instructorId: String) {
        this.instructorId = instructorId
        // getTrainer runs only after getBooking emits, once per emitted booking. An error in
        // either goes to PresenterRxObserver, and nothing is shown.
        trainingLogic.getBooking()
            .flatMap { clubTrainerLogic.getTrainer(it.clubId, instructorId) }
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(InstructorDetailsViewModel(it)) } }
            .subscribe(PresenterRxObserver())
    }

    override fun selectInstructor() {
        // This is a plain call, so the view is told straight after it returns.
        trainingLogic.selectInstructor(instructorId)
        runViewAction { view?.onInstructorSelected() }
    }
}
