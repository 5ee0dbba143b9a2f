/*
 * Presenter for InstructorCommentsView. loadData gets the instructor id and the club id together
 * in one CommentsArgsDto.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView

interface InstructorCommentsPresenter : Presenter<InstructorCommentsView> {
    fun loadData(args: CommentsArgsDto)
}
