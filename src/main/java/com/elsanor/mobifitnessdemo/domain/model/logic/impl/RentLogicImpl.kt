package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * The user's rents are the items of type "rent" in their schedule, one per booking, whose id is
 * the booking's subscription id. A new rent is put together in the template: a hall of the
 * default club (createRentTemplate), one of its services, the resources and the slots.
 */
class RentLogicImpl(
    private val serverApi: ServerApi,
    private val apiEndpoint: ApiEndpoint,
    private val clubPrefs: ClubPrefs
) : RentLogic {

    private val templateSubject = BehaviorSubject.create(RentTemplate())
    private var rentId = ""
    private var services: List<RentTemplate.Service> = emptyList()
    private var userRents: List<UserRent> = emptyList()
    private var targetUserRentId = ""

    override fun getUserRentListRx3(userId: Long?): io.reactivex.rxjava3.core.Observable<List<UserRent>> =
        apiEndpoint.getUserSchedule(userId?.toString().orEmpty())
            .map(UserRentListMapper)
            .map(::toUserRents)
            .doOnNext { userRents = it }
            .handleThreads()

    override fun setTargetUserRentId(templateId: String) {
        targetUserRentId = templateId
    }

    /**
     * Without byRefresh the rents last loaded are searched, when there are any. A rent that is not
     * found fails the stream.
     */
    override fun getTargetRentDetails(byRefresh: Boolean): Observable<UserRent> {
        val rents = if (byRefresh || userRents.isEmpty()) {
            serverApi.getUserSchedule("").map { response ->
                // An unmodified schedule leaves the rents last loaded.
                response.result?.takeIf { response.isResourceModified }
                    ?.let { toUserRents(it.schedules.orEmpty()) }
                    ?.also { userRents = it }
                    ?: userRents
            }
        } else {
            Observable.just(userRents)
        }
        val id = targetUserRentId
        return rents.map { list -> list.firstOrNull { it.id == id } ?: throw NoSuchElementException("No rent $id") }
            .handleThreads()
    }

    /**
     * Cancels the given rent, or the target one.
     */
    override fun cancelRent(userRentId: String?): Observable<Boolean> {
        val id = userRentId ?: targetUserRentId
        return Observable.defer { serverApi.removeFromUserSchedule(id.toLong()) }
            .doOnNext { userRents = userRents.filterNot { it.id == id } }
            .handleThreads()
    }

    override fun getAvailableRentsList(): Observable<List<AvailableRent>> =
        serverApi.getAvailableRents(clubPrefs.id).map { it.result.orEmpty() }.handleThreads()

    /**
     * Starts an empty template for the hall serviceId.
     */
    override fun createRentTemplate(serviceId: String): Observable<RentTemplate> {
        rentId = serviceId
        services = emptyList()
        templateSubject.onNext(RentTemplate())
        return getRecentTemplate()
    }

    override fun getRecentTemplate(): Observable<RentTemplate> = templateSubject.first()

    override fun observeTemplate(): Observable<RentTemplate> = templateSubject.asObservable()

    override fun clear(): Observable<Boolean> = Observable.fromCallable {
        rentId = ""
        services = emptyList()
        templateSubject.onNext(RentTemplate())
        true
    }

    override fun getServicesList(): Observable<List<RentTemplate.Service>> =
        serverApi.getRentServices(clubPrefs.id, rentId)
            .map { it.result.orEmpty() }
            .doOnNext { services = it }
            .handleThreads()

    /**
     * Choosing another service drops the resources and slots chosen for the former one.
     */
    override fun setService(id: String): Observable<Boolean> = Observable.fromCallable {
        val service = services.firstOrNull { it.id == id } ?: RentTemplate.Service(id)
        templateSubject.update { copy(service = service, resources = null, slots = null) }
        true
    }

    /**
     * The resources the template's service can use.
     */
    override fun getResourcesList(): Observable<List<RentTemplate.Resource>> =
        getRecentTemplate()
            .flatMap { serverApi.getRentResources(clubPrefs.id, rentId, it.service?.id.orEmpty()) }
            .map { it.result.orEmpty() }
            .handleThreads()

    /**
     * Slots found for other resources no longer hold.
     */
    override fun setResources(list: List<RentTemplate.Resource>): Observable<Boolean> = Observable.fromCallable {
        templateSubject.update { copy(resources = list, slots = null) }
        true
    }

    /**
     * The free slots of the template's service and resources on the day, today by default.
     */
    override fun getSlotsList(selectedDate: DateTime?): Observable<List<RentTemplate.Slot>> =
        getRecentTemplate()
            .flatMap { template ->
                serverApi.getRentSlots(
                    clubPrefs.id,
                    rentId,
                    template.service?.id.orEmpty(),
                    TimeUtils.formatTimeMillisToServerSimpleDate((selectedDate ?: DateTime.now()).millis),
                    template.resources.orEmpty().map { it.id }
                )
            }
            .map { it.result.orEmpty() }
            .handleThreads()

    override fun getSelectedSlotsList(): Observable<List<RentTemplate.Slot>> =
        getRecentTemplate().map { it.slots.orEmpty() }

    override fun setSlots(chosenSlots: List<RentTemplate.Slot>): Observable<Boolean> = Observable.fromCallable {
        templateSubject.update { copy(slots = chosenSlots) }
        true
    }

    /**
     * Drops the chosen slots that start at one of the dates.
     */
    override fun removeSlots(chosenDates: List<DateTime>) {
        templateSubject.update {
            copy(slots = slots?.filterNot { slot ->
                val start = TimeUtils.fromServerDateTime(slot.datetime)
                chosenDates.any { it.isEqual(start) }
            })
        }
    }

    /**
     * Books the template's slots; a booked template is cleared.
     */
    override fun createRent(): Observable<Boolean> =
        getRecentTemplate()
            .flatMap { template ->
                serverApi.createRent(
                    clubPrefs.id,
                    rentId,
                    template.service?.id.orEmpty(),
                    template.resources.orEmpty().map { it.id },
                    template.slots.orEmpty().map { it.id }
                )
            }
            .doOnNext { templateSubject.onNext(RentTemplate()) }
            .handleThreads()

    private fun toUserRents(clubs: List<ScheduleJson.ClubScheduleJson>): List<UserRent> =
        clubs.flatMap { it.schedule.orEmpty() }
            .filter { it.type.equals(TYPE_RENT, ignoreCase = true) }
            .map(::toUserRent)

    private fun toUserRent(item: ScheduleItemJson) = UserRent(
        scheduleId = item.id.orEmpty(),
        id = item.subscriptionId?.toString().orEmpty(),
        title = item.workout?.title.orEmpty(),
        roomTitle = item.room?.title.orEmpty(),
        resourcesTitle = item.trainers.orEmpty().mapNotNull { it.name }.joinToString(", "),
        cost = item.cost?.toString().orEmpty(),
        area = item.room?.area.orEmpty(),
        datetime = item.datetime.orEmpty(),
        length = item.length ?: 0,
        pictures = item.room?.pictures.orEmpty(),
        description = item.room?.description ?: item.note.orEmpty(),
        capacity = item.room?.capacity ?: 0,
        cancelReason = item.change?.comment.orEmpty()
    )

    companion object {
        private const val TYPE_RENT = "rent"
    }

    override fun getTargetRent(): Observable<AvailableRent> {
        val id = rentId
        return getAvailableRentsList().map { list -> list.firstOrNull { it.id == id } ?: AvailableRent.EMPTY }
    }
}
