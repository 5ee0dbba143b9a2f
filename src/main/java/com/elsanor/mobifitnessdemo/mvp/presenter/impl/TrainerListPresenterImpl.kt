/*
 * Loads a club's trainers and hands the view two lists built from the same data: their ids and
 * their display rows. A row itself carries no id, so the view must match rows to ids by position.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

class TrainerListPresenterImpl(
    private val clubTrainerLogic: ClubTrainerLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<TrainerListView>(accountLogic), TrainerListPresenter {

    override fun loadData(clubId: String) {
        clubTrainerLogic.getTrainers(clubId)
            .handleThreads()
            .doOnNext { trainers ->
                val items = trainers.map {
                    // A row holds name, position, photo, rating and comment count; the trainer's
                    // id is kept only in the separate id list.
                    PersonalTrainingViewModel.Instructors.Item(it.name, it.position, it.photo, it.rating, it.commentsCount)
                }
                // Both lists come from the same trainers list in the same order, so index i in
                // each refers to the same trainer.
                runViewAction { view?.onDataLoaded(trainers.map { it.id }, items) }
            }
            .subscribe(PresenterRxObserver())
    }
}
