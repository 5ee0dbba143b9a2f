/*
 * Loads one trainer by club id and instructor id and sends the view a loading model, then the
 * trainer's model or, on failure, an empty one. It also starts booking a personal training with
 * that trainer. setData stores the ids that createPersonalTraining later uses, so it must be
 * called first.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel

class TrainerDetailsPresenterImpl(
    private val trainerLogic: ClubTrainerLogic,
    private val personalTrainingLogic: PersonalTrainingLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<TrainerDetailsView>(accountLogic), TrainerDetailsPresenter {

    /**
     * The ids from the last setData; until then they are the defaults of InstructorDetailsArgsDto,
     * and createPersonalTraining would book with those.
     */
    private var args = InstructorDetailsArgsDto()

    /**
     * The view shows the loading state first, then the trainer; a failed load leaves the loading
     * state off and reports the error.
     */
    override fun setData(args: InstructorDetailsArgsDto) {
        // Stored before the load starts, so createPersonalTraining works even while the trainer is
        // still loading or after the load failed.
        this.args = args
        // Each emitted trainer is wrapped in an InstructorDetailsViewModel; after the empty model
        // is shown, the error still goes on to PresenterRxObserver.
        trainerLogic.getTrainer(args.clubId, args.instructorId)
            .map { InstructorDetailsViewModel(it) }
            .handleThreads()
            .doOnSubscribe { runViewAction { view?.onDataLoaded(InstructorDetailsViewModel(isLoading = true)) } }
            .doOnError { runViewAction { view?.onDataLoaded(InstructorDetailsViewModel()) } }
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }

    override fun createPersonalTraining() {
        // The booking is started with the stored ids before the view is told to open the personal
        // training screen.
        personalTrainingLogic.startBooking(args.clubId, args.instructorId)
        runViewAction { view?.startPersonalTrainingScreen() }
    }
}
