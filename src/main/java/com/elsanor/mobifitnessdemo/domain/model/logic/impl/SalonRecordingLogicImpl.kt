/*
 * Runs two salon flows against the server: moving an existing booking to another start, and
 * booking chosen services, with a chosen master or none, at a free start. A non-empty rescheduleId
 * selects the first flow everywhere. Calls go startReschedule or startRecord, then getDates and
 * getSlots, which fill serverSlots, then selectSlot, then reschedule or createRecord. The chosen
 * start is shared by both flows, and changing the services or master of a new booking drops it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonBookingService
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonRecordingJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import rx.Observable

/**
 * recordStaffsDataSource holds the staff of the booking being made, salonStaffsDataSource the
 * salon's whole staff. The booking being moved (none for a new booking) and its new time, and the
 * services and master chosen for a new booking, are held in memory.
 */
class SalonRecordingLogicImpl(
    private val clubLogic: ClubLogic,
    private val serverApi: ServerApi,
    private val recordStaffsDataSource: SalonStaffDataSource,
    private val salonStaffsDataSource: SalonStaffDataSource
) : SalonRecordingLogic {

    /**
     * Empty while a new booking is made; freeSlots, dropRecordSlot and createRecord all rely on
     * that.
     */
    private var rescheduleId = ""
    /**
     * Must be a key of serverSlots when reschedule or createRecord runs, or getValue throws.
     */
    private var rescheduleSlot: DateTime? = null
    private val selectedServices = linkedSetOf<String>()
    private var selectedStaff: String? = null

    /**
     * The starts offered as the server gave them, by the start shown: a start is sent back with
     * the server's own offset.
     */
    private var serverSlots = mapOf<DateTime, String>()

    /**
     * A null result gives an empty list.
     */
    override fun getBookings(): Observable<List<SalonBooking>> =
        serverApi.getSalonBookings().map { response -> response.result.orEmpty().map { it.toBooking() } }

    /**
     * No booking with the id fails the stream with NoSuchElementException.
     */
    override fun getBooking(bookingId: String): Observable<SalonBooking> =
        getBookings().map { bookings -> bookings.first { it.id == bookingId } }

    override fun startReschedule(bookingId: String) {
        // Coming back to the same booking keeps its chosen time; another booking drops it.
        if (bookingId != rescheduleId) rescheduleSlot = null
        rescheduleId = bookingId
    }

    /**
     * Each day with a free start, in the order first seen.
     */
    override fun getDates(): Observable<List<DateTime>> =
        freeSlots().map { slots -> slots.map { it.withTimeAtStartOfDay() }.distinct() }

    /**
     * Joda DateTime equality includes the zone, so day must be in the zone of the parsed starts to
     * match.
     */
    override fun getSlots(day: DateTime): Observable<List<DateTime>> =
        freeSlots().map { slots -> slots.filter { it.withTimeAtStartOfDay() == day.withTimeAtStartOfDay() } }

    override fun selectSlot(slot: DateTime?) {
        rescheduleSlot = slot
    }

    /**
     * With "" this is the new booking's time, since rescheduleId is empty then.
     */
    override fun getSelectedSlot(bookingId: String): DateTime? = rescheduleSlot.takeIf { bookingId == rescheduleId }

    override fun reschedule(): Observable<Boolean> {
        val slot = rescheduleSlot ?: return Observable.error(IllegalStateException("No time chosen"))
        // The server gets its own string for the start; the choice is cleared on success.
        return serverApi.rescheduleSalonBooking(rescheduleId, serverSlots.getValue(slot)).doOnNext { rescheduleSlot = null }
    }

    override fun getServices(): Observable<List<SalonServicesGroup>> =
        clubLogic.getClubFromDb(null).flatMap { club -> serverApi.getSalonServices(club.id.toString()) }.map { it.result.orEmpty() }

    override fun getSelectedServices(): Set<String> = selectedServices.toSet()

    /**
     * Runs only on subscription; only a newly added id drops the time, and it always emits true.
     */
    override fun addService(serviceId: String): Observable<Boolean> =
        Observable.fromCallable { if (selectedServices.add(serviceId)) dropRecordSlot(); true }

    override fun removeService(serviceId: String) {
        if (selectedServices.remove(serviceId)) dropRecordSlot()
    }

    /**
     * serverSlots is kept, so starts seen before still resolve.
     */
    override fun startRecord() {
        rescheduleId = ""
        rescheduleSlot = null
        selectedServices.clear()
        selectedStaff = null
    }

    /**
     * With no service chosen, containsAll is true and every master is listed.
     */
    override fun getStaffs(): Observable<List<SalonStaff>> =
        recordStaffsDataSource.staffList.map { staffs -> staffs.filter { it.serviceIds.containsAll(selectedServices) } }

    override fun getStaff(staffId: String): Observable<SalonStaff> =
        salonStaffsDataSource.staffList.map { staffs -> staffs.first { it.id == staffId } }

    override fun selectStaff(staffId: String?) {
        // Any change, to or from null too, drops the new booking's time.
        if (staffId != selectedStaff) dropRecordSlot()
        selectedStaff = staffId
    }

    override fun getSelectedStaff(): String? = selectedStaff

    override fun getService(serviceId: String): Observable<SalonService> =
        getServices().map { groups -> groups.flatMap { it.services }.first { it.id == serviceId } }

    override fun createRecord(comment: String): Observable<Boolean> {
        // Only a new booking: while a booking is being moved this fails.
        val slot = getSelectedSlot("") ?: return Observable.error(IllegalStateException("No time chosen"))
        return getServices().flatMap { groups ->
            var start = DateTime.parse(serverSlots.getValue(slot))
            // Services go in the server's order, each starting where the last ends: from 10:00, 30
            // then 45 minutes give 10:00 and 10:30.
            val items = groups.flatMap { it.services }.filter { it.id in selectedServices }.map { service ->
                SalonRecordingJson(service.id, selectedStaff, TimeUtils.toServerDateTime(start)).also { start = start.plusMinutes(service.duration) }
            }
            // A successful reply resets the whole choice through startRecord.
            clubLogic.getClubFromDb(null).flatMap { club -> serverApi.reserveSalon(club.id.toString(), SalonReserveJson(null, comment, items)) }
        }.doOnNext { startRecord() }
    }

    /**
     * The starts the booking being moved can take, or, with none being moved, those a new booking
     * of the services chosen can take.
     */
    private fun freeSlots(): Observable<List<DateTime>> = when {
        // A moved booking's starts ignore the chosen services and master. In every branch each
        // start is keyed by its parsed time and added to serverSlots, a later duplicate winning.
        rescheduleId.isNotEmpty() -> serverApi.getSalonRescheduleSlots(rescheduleId)
        // Nothing chosen gives no starts, without a request.
        selectedServices.isEmpty() -> Observable.just(ServerResponse<List<String>>(emptyList()))
        else -> clubLogic.getClubFromDb(null).flatMap { club -> serverApi.getSalonSlots(club.id.toString(), selectedServices.toList(), selectedStaff) }
    }.map { response -> response.result.orEmpty().associateBy(TimeUtils::fromServerDateTime).also { serverSlots += it }.keys.toList() }

    private fun dropRecordSlot() {
        // A moved booking keeps its time whatever the services or master.
        if (rescheduleId.isEmpty()) rescheduleSlot = null
    }

    /**
     * Missing strings become empty, counts 0 and sums 0f.
     */
    private fun SalonBookingJson.toBooking() = SalonBooking(
        id.orEmpty(), TimeUtils.fromServerDateTime(startDate), TimeUtils.fromServerDateTime(endDate), status.orEmpty(), type.orEmpty(),
        count ?: 0, sum?.toFloat() ?: 0f,
        services.orEmpty().map {
            SalonBookingService(
                it.serviceId.orEmpty(), it.serviceName.orEmpty(), it.staffId.orEmpty(), it.staffName.orEmpty(), it.count ?: 0,
                it.sum?.toFloat() ?: 0f, TimeUtils.fromServerDateTime(it.startDate), TimeUtils.fromServerDateTime(it.endDate)
            )
        },
        salonName.orEmpty()
    )
}
