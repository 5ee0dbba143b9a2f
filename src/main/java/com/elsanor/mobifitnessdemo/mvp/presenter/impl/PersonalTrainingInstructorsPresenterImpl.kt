/*
 * Lists the trainers for personal training and records the one chosen. Each trainer becomes a view
 * item made of name, position, photo, rating and comment count.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

class PersonalTrainingInstructorsPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingInstructorsView>(accountLogic), PersonalTrainingInstructorsPresenter {

    override fun loadData() {
        trainingLogic.getInstructors()
            .handleThreads()
            .doOnNext { trainers ->
                val items = trainers.map {
                    PersonalTrainingViewModel.Instructors.Item(it.name, it.position, it.photo, it.rating, it.commentsCount)
                }
                // Ids go in a separate list in the same order as the items, so index i of one
                // matches index i of the other.
                runViewAction { view?.onDataLoaded(trainers.map { it.id }, items) }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun selectInstructor(instructorId: String) {
        // Records the id in PersonalTrainingLogic with a plain call, then tells the view.
        trainingLogic.selectInstructor(instructorId)
        runViewAction { view?.onInstructorSelected() }
    }
}
