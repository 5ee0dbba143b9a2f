/*
 * Loads the comments on one staff member of one club and hands each emitted result to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView

class SalonStaffCommentsPresenterImpl(
    accountLogic: AccountLogic,
    private val staffCommentDataSource: SalonStaffCommentDataSource
) : BaseAppPresenter<InstructorCommentsView>(accountLogic), SalonStaffCommentsPresenter {

    override fun loadData(args: CommentsArgsDto) {
        // The club id and instructor id from the arguments pick the comments. Nothing is cached,
        // so each call loads again.
        staffCommentDataSource.getStaffComments(args.clubId, args.instructorId)
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }
}
