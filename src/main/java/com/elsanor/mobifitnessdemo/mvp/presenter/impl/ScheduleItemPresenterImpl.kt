/*
 * Drives one schedule item's screen. loadData fetches the item, and each action sends a request
 * whose resulting item goes through showItem. The actions are cancelling a booking, the waiting
 * list, the user's schedule and the reminder. showItem adds a formatted price, stores the item and
 * pushes a fresh view state into a BehaviorSubject. The view gets states only through its
 * subscription to that subject, made on attach and dropped on detach. Every action reads the
 * stored item and does nothing until a request has delivered one.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ScheduleItemViewState
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ScheduleItemPresenterImpl(
        accountLogic: AccountLogic,
        private val scheduleLogic: ScheduleLogic,
        private val trainingLogic: PersonalTrainingLogic,
        private val notificationLogic: NotificationLogic,
        private val countryLogic: CountryLogic,
        private val franchisePrefs: FranchisePrefs,
        private val customerProperties: CustomerProperties,
        private val argsStorage: ArgsStorage,
        private val coursesLogic: CoursesLogic
) : BaseAppPresenter<ScheduleItemView>(accountLogic), ScheduleItemPresenter {

    /**
     * Starts in a loading state, so a view attached before any load shows loading.
     * onWaitingListClicked also reads the latest state held here.
     */
    private val viewStateSubject = BehaviorSubject.create(ScheduleItemViewState(isLoading = true))
    private var viewStateSub: Subscription? = null
    private var item: ScheduleItem? = null
    /**
     * Set by loadData. Used to re-read the item after a cancel and to pick the money format.
     */
    private var clubId = ""

    override fun onViewAttached() {
        super.onViewAttached()
        // The subject replays the latest state, so a re-attached view gets it without a reload.
        viewStateSub = viewStateSubject
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        viewStateSub?.unsubscribe()
        viewStateSub = null
        super.onViewDetached()
    }

    override fun loadData(id: String, clubId: String) {
        this.clubId = clubId
        // Loading is marked before the request and cleared in onEnd, which runs whether the
        // request succeeds or fails.
        viewStateSubject.update { copy(isLoading = true) }
        showItem(scheduleLogic.getItem(id, clubId), onEnd = { viewStateSubject.update { copy(isLoading = false) } })
    }

    override fun onReserveClicked() {
        val item = item ?: return
        // A paid class is not paid for in the app: its place is taken by a call to the club.
        if (item.isCommercial) {
            view?.showCallForPreEntry(item.club?.phone.orEmpty())
            return
        }
        // The reserve screen books it; the item is shown anew when the user is back.
        argsStorage.putArgs(ClubReserveArgsDto(item.id, clubId))
                .handleThreads()
                .doOnNext { view?.startReserve(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun onCancelReserveClicked() {
        val item = item ?: return
        // The cancel is followed by a fresh getItem with the stored club id, and that fresh copy
        // feeds the view state and the stored item.
        change(R.string.schedule_item_reserve_canceled,
                scheduleLogic.cancelReserve(item).flatMap { scheduleLogic.getItem(item.id, clubId) })
    }

    override fun onWaitingListClicked() {
        val item = item ?: return
        // The choice follows the current view state, where isInWaitingList is true when the user's
        // own entry has a non-empty waiting record id.
        if (viewStateSubject.value.isInWaitingList) {
            change(R.string.schedule_item_waiting_list_left, scheduleLogic.removeFromScheduleItemWaitingList(item.id))
        } else {
            change(R.string.schedule_item_waiting_list_joined, scheduleLogic.addToScheduleItemWaitingList(item.id))
        }
    }

    override fun onUserScheduleClicked() {
        val item = item ?: return
        if (item.isUserItem) {
            change(R.string.workout_removed_from_user_schedule_toast,
                    scheduleLogic.removeFromUserSchedule(item.id, item.subscriptionId))
        } else {
            change(R.string.workout_added_to_user_schedule_toast, scheduleLogic.addToUserSchedule(item.id))
        }
    }

    override fun onReminderChanged(enabled: Boolean) {
        val item = item ?: return
        // A value equal to the stored item's setting sends nothing. A real change goes through
        // showItem without a loading dialog or message.
        if (item.isReminderEnabled == enabled) return
        showItem(scheduleLogic.updateReminder(item.id, enabled, false))
    }

    /**
     * Runs a change behind the loading dialog, then shows the item as it is now and the message.
     */
    private fun change(messageResId: Int, request: Observable<ScheduleItem>) {
        // Dismissal comes through showItem's onEnd, so the dialog closes whether the request
        // succeeds or fails.
        view?.showLoadingDialog(0)
        showItem(request, messageResId) { view?.dismissLoadingDialog() }
    }

    /**
     * Shows the item the request gives, with the message when there is one; onEnd runs on the
     * main thread once it is done or failed.
     */
    private fun showItem(request: Observable<ScheduleItem>, messageResId: Int = 0, onEnd: () -> Unit = {}) {
        request
                .flatMap { item -> formatPrice(item).map { price -> item to price } }
                .handleThreads()
                .doOnTerminate(onEnd)
                .doOnNext { (item, price) ->
                    this.item = item
                    viewStateSubject.onNext(createViewState(item, price))
                    if (messageResId != 0) view?.showMessage(messageResId)
                }
                .subscribe(PresenterRxObserver())
    }

    /**
     * The price in the club's money; blank for a free class.
     */
    private fun formatPrice(item: ScheduleItem): Observable<String> =
            if (item.price > 0) {
                countryLogic.getMoneyFormatForClub(clubId).map { it.format(item.price) }
            } else {
                Observable.just("")
            }

    private fun createViewState(item: ScheduleItem, price: String): ScheduleItemViewState {
        // The entry with an empty customer id is the user's own state.
        val own = item.customers.firstOrNull { it.customerId.isEmpty() }
        // Either a confirmed or a temporary reservation counts. With no own entry, both checks are
        // false.
        val isReserved = own?.isReserved == true || own?.isTemporarilyReserved == true
        val start = item.realDate ?: item.dateInCurrentTimeZone
        // The class is past once its end has passed; e.g. a 60-minute class starting at 10:00 is
        // past after 11:00. The start is realDate when present.
        val isPast = start.plusMinutes(item.duration).isBeforeNow
        // An unknown slot count (null) is taken as one free slot, so it does not block booking,
        // while 0 does.
        val hasSlots = (item.availableSlots ?: 1) > 0
        // canReserve also needs the start to be after now, which is stricter than not past. The
        // waiting list is offered only when the class is not past, not reserved, and the own
        // entry's waiting record is enabled.
        return ScheduleItemViewState(
                id = item.id,
                title = item.workout?.title.orEmpty(),
                time = item.dateInCurrentTimeZone,
                duration = item.duration,
                room = item.room?.title.orEmpty(),
                trainers = item.trainers.joinToString { it.name },
                note = item.note.orEmpty(),
                availableSlots = item.availableSlots,
                totalSlots = item.totalSlots,
                price = price,
                isPast = isPast,
                isReserved = isReserved,
                // Only pre-entry classes are booked, while the franchise takes pre-entries.
                canReserve = item.isPreEntry && franchisePrefs.isPreEntryEnabled && !isPast && !isReserved && hasSlots &&
                        start.isAfterNow,
                isWaitingListEnabled = !isPast && !isReserved && own?.waitingRecord?.isEnabled == true,
                isInWaitingList = own?.waitingRecord?.recordId.isNullOrEmpty().not(),
                isUserItem = item.isUserItem,
                isReminderEnabled = item.isReminderEnabled
        )
    }
}
