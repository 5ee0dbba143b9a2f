/*
 * Replays an existing salon booking into the recording logic as a chain of steps, keeping only
 * services still offered, and reports whether every step succeeded.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup

import rx.Observable

private class NewRecordStepsMapper(
        private val source: SalonBooking,
        private val logic: SalonRecordingLogicImpl
) : (List<SalonServicesGroup>) -> Observable<out Boolean> {
    override fun invoke(servicesGroups: List<SalonServicesGroup>): Observable<out Boolean> {
        // These are the ids of services offered now, with blank ids excluded.
        val currentServices = servicesGroups.map { it.services }.flatten().filterNot { it.id.isBlank() }.map { it.id }
        // The booked ids are kept only if they are non-blank and still offered, with duplicates
        // removed.
        val serviceIds = source.services.filterNot { it.serviceId.isBlank() || !currentServices.contains(it.serviceId) }
                .map { it.serviceId }
                .toSet()
        // This is the staff of the first surviving booked service, or null when none survive.
        val staffId = source.services.firstOrNull { serviceIds.contains(it.serviceId) }?.staffId
        // concat runs the steps one after another in list order, so the finish update comes last,
        // and all emits false at the first false step.
        return Observable.concat(
                mutableListOf<Observable<out Boolean>>().apply {
                    add(logic.setExpressEnabled("same_time".equals(source.type, true)))
                    addAll(serviceIds.map(logic::addService))
                    add(logic.recordStaffsDataSource.staffList
                            .flatMap(StaffStepsMapper(logic, staffId))
                    )
                    add(Observable.fromCallable { logic.subject.update(RecordTemplateFinishMapper); true })
                }
        ).all { it }
    }
}
