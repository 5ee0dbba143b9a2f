package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus

/**
 * The course details screen's rows; Status is the enrolment row: free and total places, and the
 * customer's record state that picks the row's label or action.
 */
class CourseDetailsViewState {

    data class Status(val availableSlots: Int,
                      val totalSlots: Int,
                      val recordStatus: RecordStatus)
}
