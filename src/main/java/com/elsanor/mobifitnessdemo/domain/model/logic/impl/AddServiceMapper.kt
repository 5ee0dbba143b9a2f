/*
 * Adds a service to a salon record by returning an updated copy, so it can serve as an update
 * function on records.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary

private class AddServiceMapper(
        private val service: SalonService
) : (SalonRecordSummary.Record) -> SalonRecordSummary.Record {
    override fun invoke(record: SalonRecordSummary.Record): SalonRecordSummary.Record {
        // Going through a set drops the service if it is already present and also merges any
        // existing duplicates, and a null list becomes a one-item list.
        return record.copy(
                services = record.services?.toMutableSet()?.apply { add(service) }?.toList()
                        ?: listOf(service)
        )
    }
}
