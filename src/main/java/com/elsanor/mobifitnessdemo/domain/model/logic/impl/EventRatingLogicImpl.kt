/*
 * Keeps locally stored event ratings in step with a supplied list and exposes that work as RxJava
 * 1 and RxJava 3 observables. Each operation wraps blocking DAO calls in fromCallable, so nothing
 * runs until subscription, on whatever scheduler the caller picks. Rating sends the stored
 * record's assistant and customer ids to the server and removes the local record afterwards.
 * Postponed records are left out of counts and listings.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import rx.Observable

class EventRatingLogicImpl(
    private val serverApi: ServerApi,
    private val franchisePrefs: FranchisePrefs,
    private val databaseHelper: DatabaseHelper
) : EventRatingLogic {

    /**
     * Getter reads the DAO from the helper on every access instead of caching it.
     */
    private val dao get() = databaseHelper.historyEventRatingDao

    override fun update(data: List<HistoryEventRating>): Observable<Boolean> {
        return Observable.fromCallable { updateSync(data) }
    }

    override fun updateRx3(data: List<HistoryEventRating>): io.reactivex.rxjava3.core.Observable<Boolean> {
        return io.reactivex.rxjava3.core.Observable.fromCallable { updateSync(data) }
    }

    // Drops stored ratings that are no longer in data and stores the ones not yet saved.
    private fun updateSync(data: List<HistoryEventRating>): Boolean {
        // Records are matched by id only, so a kept record is not rewritten with newer fields from
        // data. Example: stored {a, b}, data {b, c} deletes a, creates c and leaves b untouched;
        // duplicate ids in data keep the last one.
        val oldIdList = dao.queryForAll().map { it.id }
        val newIdMap = data.associateBy { it.id }
        val idToDelete = oldIdList.filter { !newIdMap.containsKey(it) }
        dao.deleteIds(idToDelete)
        newIdMap.filterKeys { !oldIdList.contains(it) }.values.forEach {
            dao.createIfNotExists(it)
        }
        return true
    }

    override fun rate(
        id: String,
        rating: Int,
        comment: String
    ): Observable<Boolean> {
        // The local row is deleted only after the server emits, so a failed request leaves the
        // rating stored for another try.
        return Observable.fromCallable { dao.queryForId(id) }
            .flatMap {
                serverApi.rateEvent(id, it.eventAssistantId, rating,
                    comment, it.customerId,)
            }
            .doOnNext { dao.deleteById(id) }
    }

    override fun postpone(id: String): Observable<Boolean> {
        return Observable.fromCallable {
            val event = dao.queryForId(id)
            if (event != null) {
                event.postponed = true
                // Success means at least one row was actually changed.
                dao.update(event) > 0
            } else false
        }
    }

    override fun hasEvents(): Observable<Boolean> {
        return Observable.fromCallable {
            // A disabled rating system answers false without querying the database.
            if (!franchisePrefs.ratingSystem.isEnabled) return@fromCallable false
            val query = dao.queryBuilder()
                .setCountOf(true)
                .where().eq("postponed", false)
            query.countOf() > 0L
        }
    }

    override fun hasEventsRx3(): io.reactivex.rxjava3.core.Observable<Boolean> {
        return io.reactivex.rxjava3.core.Observable.fromCallable {
            if (!franchisePrefs.ratingSystem.isEnabled) return@fromCallable false
            val query = dao.queryBuilder()
                .setCountOf(true)
                .where().eq("postponed", false)
            query.countOf() > 0L
        }
    }

    override fun getEvents(): Observable<List<HistoryEventRating>> {
        return hasEvents()
            .map {
                // Newest first by startDate; any error, from hasEvents or this query, turns into
                // an empty list.
                if (!it) emptyList()
                else dao.queryBuilder()
                    .orderBy("startDate", false)
                    .where().eq("postponed", false)
                    .query()
            }
            .onErrorResumeNext { Observable.just(emptyList<HistoryEventRating>()) }
    }
}
