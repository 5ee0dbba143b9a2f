package com.elsanor.mobifitnessdemo.database.fieldtype

/**
 * The customer's enrolment state for a course, and so which action it offers.
 */
enum class RecordStatus {
    NONE, RECORDED, APPLICATION_APPROVAL, NEED_TO_PAY, BUY, SEND_APPLICATION
}
