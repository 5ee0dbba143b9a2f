package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import rx.Observable

/**
 * The schedule filter saved for each club.
 */
interface ScheduleFilterDataSource {
    /**
     * The club's saved filter, or the default filter when none is saved.
     */
    fun getFilter(clubId: String): Observable<ScheduleFilter>
    fun saveFilter(clubId: String, filter: ScheduleFilter): Observable<Boolean>
}
