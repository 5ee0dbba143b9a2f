package com.elsanor.mobifitnessdemo.mvp.presenter

/**
 * The reviews of a salon master, shown as a trainer's comments are; the args' instructorId is the
 * master's id.
 */
interface SalonStaffCommentsPresenter : InstructorCommentsPresenter
