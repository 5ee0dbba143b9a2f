/*
 * Keeps one in-memory ScheduleFilterModel per club, built by zipping the stored filter with the
 * current week's schedule, and lets callers edit, reset, cancel or save it. Each club's model
 * lives in a BehaviorSubject in subjectsMap, created on demand by getSubject and first filled by
 * observeModel. Editors do not touch the model directly: they wrap each edit in a Change and push
 * it onto the single changesSubject, and the pipeline started in init applies it to the club's
 * subject and reports the outcome through the change's own applySubject. A club's model must be
 * loaded through observeModel, resetFilter or cancelChanges before edits are sent, or each edit
 * fails. applyFilter then writes the current filter back through the data source.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.AsyncSubject
import rx.subjects.BehaviorSubject
import rx.subjects.Subject
import java.util.NoSuchElementException

class ScheduleFilterEditorLogicImpl(
        private val scheduleFilterDataSource: ScheduleFilterDataSource,
        private val scheduleLogic: ScheduleLogic
): ScheduleFilterEditorLogic {

    /**
     * One queued edit: the club whose filter it targets, the transform to run on that filter, and
     * the subject that reports the result. AsyncSubject emits only its last value after
     * completion, so a caller who subscribes after the change ran still receives true or the
     * error.
     */
    data class Change(
            val clubId: String,
            val applySubject: Subject<Boolean, Boolean> = AsyncSubject.create(),
            val action: (ScheduleFilter) -> ScheduleFilter
    )

    /**
     * Editor bound to one club; each setter hands a Change to applyChange and returns that
     * change's result stream. filterProvider is read only by setSectionWorkout.
     */
    class ScheduleFilterEditorImpl(
            private val clubId: String,
            private val filterProvider: Observable<ScheduleFilterModel>,
            private val applyChange: (Change) -> Unit
    ): ScheduleFilterEditorLogic.ScheduleFilterEditor {

        // Returns a copy of the set with the given values added (exists) or removed (!exists)
        private fun <T> Set<T>.changeExists(exists: Boolean, vararg substitute: T): Set<T> {
            // Nothing to add or remove returns the same set instance. Example: {a, b} with (false,
            // "b") gives {a}, and with (true, "c") gives {a, b, c}.
            return if (substitute.isEmpty()) {
                this
            } else {
                val result = toMutableSet()
                if (exists) {
                    result.addAll(substitute)
                } else {
                    result.removeAll(substitute)
                }
                result.toSet()
            }
        }

        override fun setAllWorkouts(exists: Boolean): Observable<Boolean> {
            // defer queues the change only when the result is subscribed, once per subscription,
            // so calling the method without subscribing leaves the filter unchanged.
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(allWorkouts = exists) })
                applyChange(change)
                change.applySubject.asObservable()
            }
        }

        override fun setSectionWorkout(sectionId: String, enable: Boolean): Observable<Boolean> {
            // The section's workout ids come from the first model the club's subject emits, and
            // the change is queued only after that model arrives.
            return filterProvider.first()
                    .map { model -> model.workouts.items.filter { it.sectionId == sectionId }.map { it.id } }
                    .flatMap { sectionCodes ->
                        if (sectionCodes.isEmpty()) {
                            // A section with no matching workouts reports false and queues no
                            // change.
                            Observable.just(false)
                        } else {
                            val change = Change(clubId, action = {
                                it.copy(workouts = it.workouts.changeExists(enable, *sectionCodes.toTypedArray()))
                            })
                            applyChange(change)
                            change.applySubject.asObservable()
                        }
                    }
        }

        override fun setWorkouts(id: Array<String>, exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(workouts = it.workouts.changeExists(exists, *id)) })
                applyChange(change)
                change.applySubject
            }
        }

        override fun setWorkout(id: String, exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(workouts = it.workouts.changeExists(exists, id)) })
                applyChange(change)
                change.applySubject
            }
        }

        override fun setAllRooms(exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(allRooms = exists) })
                applyChange(change)
                change.applySubject.asObservable()
            }
        }

        override fun setRoom(id: String, exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(rooms = it.rooms.changeExists(exists, id)) })
                applyChange(change)
                change.applySubject.asObservable()
            }
        }

        override fun setAllTrainers(exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(allTrainers = exists) })
                applyChange(change)
                change.applySubject.asObservable()
            }
        }

        override fun setTrainer(id: String, exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(trainers = it.trainers.changeExists(exists, id)) })
                applyChange(change)
                change.applySubject.asObservable()
            }
        }

        override fun setIncludeWithoutTrainer(exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(includeWithoutTrainer = exists) })
                applyChange(change)
                change.applySubject.asObservable()
            }
        }

        override fun setIncludeWithoutRoom(exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(includeWithoutRoom = exists) })
                applyChange(change)
                change.applySubject.asObservable()
            }
        }

        override fun setAvailableSlots(exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                val change = Change(clubId, action = { it.copy(availableSlots = exists) })
                applyChange(change)
                change.applySubject.asObservable()
            }
        }

        override fun setDayInterval(dayOfWeek: Int, exists: Boolean): Observable<Boolean> {
            return Observable.defer {
                // The days set holds the dayOfWeek numbers exactly as passed in.
                val change = Change(clubId, action = { it.copy(days = it.days.changeExists(exists, dayOfWeek)) })
                applyChange(change)
                change.applySubject.asObservable()
            }
        }

    }

    /**
     * Single queue shared by the editors of every club, so changes run one at a time in the order
     * they were pushed.
     */
    private val changesSubject = BehaviorSubject.create<Change>()
    /**
     * Club id to that club's model subject; entries are added by getSubject and dropped when a
     * load fails.
     */
    private val subjectsMap = mutableMapOf<String, BehaviorSubject<ScheduleFilterModel>>()
    /**
     * Monitor for observeModel's check-then-load, so two concurrent callers do not both start
     * loading the same club. getSubject and the error cleanup lock on the instance instead.
     */
    private val lockObject = "lockObject"

    init {
        // Queued editor changes are applied one by one to the club's loaded model
        changesSubject
                .doOnNext { change ->
                    try {
                        // getSubject creates an empty subject if none exists, so a change for a
                        // club that was never observed fails the check below.
                        val subject = getSubject(change.clubId)
                        // A change sent before the club's model has loaded fails with
                        // NoSuchElementException, and that error goes to that change's caller.
                        if (subject.hasValue() && subject.value !== ScheduleFilterModel.EMPTY) {
                            subject.update { model -> model.copy(filter = change.action(model.filter)) }
                            // An AsyncSubject emits nothing until it completes, so onCompleted is
                            // what delivers true to the caller.
                            change.applySubject.onNext(true)
                            change.applySubject.onCompleted()
                        } else {
                            throw NoSuchElementException(
                                    "Has not loaded ScheduleFilterModel for club ${change.clubId}"
                            )
                        }
                    } catch (ex: Exception) {
                        // The catch also covers exceptions thrown by change.action, so a failing
                        // edit errors only its own caller instead of terminating the queue and
                        // losing every later change.
                        change.applySubject.onError(ex)
                    }
                }.handleThreads(
                        Schedulers.computation(),
                        Schedulers.computation()
                )
                .subscribe(SimpleRxSubscriber())
    }

    override fun observeModel(clubId: String): Observable<ScheduleFilterModel> {
        return synchronized(lockObject) {
            val subject = getSubject(clubId)
            // Only the first observer of a club starts a load. Publishing EMPTY first makes later
            // callers see hasValue and skip a second load, and makes the change pipeline reject
            // edits until the real model arrives.
            if (!subject.hasValue()) {
                subject.onNext(ScheduleFilterModel.EMPTY)
                createFilterModel(clubId)
                        .doOnNext { subject.onNext(it) }
                        .doOnError { ex ->
                            synchronized(this@ScheduleFilterEditorLogicImpl) {
                                // Removal happens only while the map still holds this very
                                // subject, which is about to be terminated by onError. The next
                                // observeModel for the club then gets a fresh subject and retries
                                // the load.
                                if (subjectsMap[clubId] === subject) subjectsMap.remove(clubId)
                            }
                            subject.onError(ex)
                        }
                        .handleThreads()
                        .subscribe(SimpleRxSubscriber())
            }
            subject
        }.filter { it.clubId == clubId }
    }

    @Synchronized
    private fun getSubject(clubId: String): BehaviorSubject<ScheduleFilterModel> {
        // Returns the existing subject or creates and stores one; @Synchronized locks on this
        // instance, as the error cleanup in observeModel does.
        return subjectsMap[clubId] ?: BehaviorSubject.create<ScheduleFilterModel>().also { behaviorSubject ->
            subjectsMap[clubId] = behaviorSubject
        }
    }

    private fun createFilterModel(clubId: String): Observable<ScheduleFilterModel> {
        // zip waits for one value from each source and pairs them, so the model appears only when
        // both the filter and the schedule are available; an error from either fails the whole
        // load.
        return Observable.zip(
                scheduleFilterDataSource.getFilter(clubId),
                scheduleLogic.getScheduleByCurrentWeek()
        ) { filter, scheduleModel -> ScheduleFilterModel(clubId, filter, scheduleModel) }
    }

    override fun resetFilter(clubId: String): Observable<Boolean> {
        // Reloads the schedule but swaps in a default ScheduleFilter, then publishes it to the
        // club's subject. Nothing is saved until applyFilter.
        return createFilterModel(clubId)
                .map { it.copy(filter = ScheduleFilter()) }
                .doOnNext { getSubject(clubId).onNext(it) }
                .map { true }
    }

    override fun applyFilter(clubId: String): Observable<Boolean> {
        // A club with no subject, never observed or dropped after a failed load, reports false
        // without saving.
        val lastModel = subjectsMap[clubId] ?: return Observable.just(false)
        // Skips the EMPTY placeholder, waits for a loaded model and saves the filter it holds at
        // that moment.
        return lastModel
                .filter { it !== ScheduleFilterModel.EMPTY }
                .first()
                .flatMap { model -> scheduleFilterDataSource.saveFilter(clubId, model.filter) }
    }

    override fun cancelChanges(clubId: String): Observable<Boolean> {
        // Rebuilds the model from the stored filter, discarding edits that were made in the
        // subject but not saved.
        return createFilterModel(clubId)
                .doOnNext { getSubject(clubId).onNext(it) }
                .map { true }
    }

    override fun getEditor(clubId: String): ScheduleFilterEditorLogic.ScheduleFilterEditor {
        val filterProvider = getSubject(clubId)
        // Pushing under a lock keeps onNext calls from different threads serialized, as Rx
        // subjects require.
        return ScheduleFilterEditorImpl(clubId, filterProvider) { synchronized(changesSubject) { changesSubject.onNext(it) } }
    }

    /**
     * Sets the allWorkouts flag and then adds or removes every workout id of the loaded model.
     * Example: three workouts with enabled false clear the flag and remove those three ids. The
     * result is true only when both changes report true.
     */
    override fun setAllWorkouts(clubId: String, enabled: Boolean): Observable<Boolean> {
        return observeModel(clubId)
                .first()
                .flatMap { model ->
                    val editor = getEditor(clubId)
                    editor.setAllWorkouts(enabled)
                            .flatMap { applied ->
                                val workoutIds = model.workouts.items.map { it.id }.toTypedArray()
                                // This change is queued only after the flag change has emitted, so
                                // the two are applied in that order.
                                editor.setWorkouts(workoutIds, enabled).map { applied && it }
                            }
                }
    }

    /**
     * Works like setAllWorkouts but for trainers, matched by name. mergeWith subscribes both sides
     * at once, so the include flag change is queued without waiting for the setAllTrainers change.
     * all emits a single value, which is false if any change reported false.
     */
    override fun setAllTrainers(clubId: String, enabled: Boolean): Observable<Boolean> {
        return observeModel(clubId)
                .first()
                .flatMap { model ->
                    val editor = getEditor(clubId)
                    // Each trainer name is queued as its own change, and a single
                    // setIncludeWithoutTrainer change is merged alongside them. With 2 trainers
                    // that makes 1 + 2 + 1 changes. With no trainers only the include flag result
                    // reaches all().
                    editor.setAllTrainers(enabled)
                            .flatMapIterable { model.trainers.items.map { it.name } }
                            .flatMap { trainerName -> editor.setTrainer(trainerName, enabled) }
                            .mergeWith(editor.setIncludeWithoutTrainer(enabled))
                            .all { it }
                }
    }

    /**
     * Same scheme as setAllTrainers, using the loaded model's room names and the
     * includeWithoutRoom flag. An error from any queued change ends the result with that error.
     */
    override fun setAllRooms(clubId: String, enabled: Boolean): Observable<Boolean> {
        return observeModel(clubId)
                .first()
                .flatMap { model ->
                    val editor = getEditor(clubId)
                    // Each room name is queued as its own change, and a single
                    // setIncludeWithoutRoom change is merged alongside them. With no rooms only
                    // the include flag result reaches all().
                    editor.setAllRooms(enabled)
                            .flatMapIterable { model.rooms.roomNames }
                            .flatMap { roomName -> editor.setRoom(roomName, enabled) }
                            .mergeWith(editor.setIncludeWithoutRoom(enabled))
                            .all { it }
                }
    }

}
