package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.StateStorageItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.google.gson.Gson
import rx.Observable

/**
 * Keeps each club's filter as JSON in the state storage table.
 */
class ScheduleFilterDataSourceImpl(db: DatabaseHelper) : ScheduleFilterDataSource {
    private val dao = db.stateStorageItemDao
    private val gson = Gson()

    override fun getFilter(clubId: String): Observable<ScheduleFilter> = Observable.fromCallable {
        dao.queryForId(getKey(clubId))?.let { gson.fromJson(it.data, ScheduleFilter::class.java) }
            ?: ScheduleFilter()
    }

    override fun saveFilter(clubId: String, filter: ScheduleFilter): Observable<Boolean> =
        Observable.fromCallable {
            // The time of Long.MAX_VALUE keeps a saved filter out of ArgsStorage's clean-up of old
            // entries.
            dao.createOrUpdate(StateStorageItem(getKey(clubId), gson.toJson(filter), Long.MAX_VALUE))
            true
        }

    private fun getKey(clubId: String) = "schedule_filter:$clubId"
}
