/*
 * Contract for a salon booking's summary: loadSummary shows it, clearStaff, clearTime and
 * removeService drop choices, and createRecord sends it with a comment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView

interface SalonRecordSummaryPresenter : Presenter<SalonRecordSummaryView> {
    /**
     * Starts a new booking with nothing chosen.
     */
    fun startRecord()

    fun loadSummary()

    fun clearStaff()

    fun clearTime()

    fun removeService(serviceId: String)

    fun createRecord(comment: String)
}
