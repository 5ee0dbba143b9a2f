/*
 * Loads the comments left on one trainer in one club, both named by the CommentsArgsDto, and
 * passes them to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView

class InstructorCommentsPresenterImpl(
    accountLogic: AccountLogic,
    private val commentDataSource: FranchiseCommentDataSource
) : BaseAppPresenter<InstructorCommentsView>(accountLogic), InstructorCommentsPresenter {

    /**
     * args must carry both clubId and instructorId; no check is made here for blank values.
     */
    override fun loadData(args: CommentsArgsDto) {
        // Every value the source emits reaches the view through runViewAction, and errors go to
        // PresenterRxObserver.
        commentDataSource.getTrainerComments(args.clubId, args.instructorId)
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }
}
