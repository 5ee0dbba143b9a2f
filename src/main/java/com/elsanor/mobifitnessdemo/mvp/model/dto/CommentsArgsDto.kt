/*
 * Instructor and club ids that InstructorCommentsPresenter.loadData receives together as its
 * arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class CommentsArgsDto(
    val instructorId: String = "",
    val clubId: String = ""
)
