package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ClubTrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.PersonalTrainingSkuJson
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import rx.Observable

/**
 * The booking being made is held here, in memory, while its screens fill it in; without a club of
 * its own it is made in the default club. A new trainer or service drops the time chosen.
 */
class PersonalTrainingLogicImpl(
    private val serverApi: ServerApi,
    private val clubLogic: ClubLogic
) : PersonalTrainingLogic {

    private var clubId = ""
    private var instructorId = ""
    private var skuId = ""
    private var slot: DateTime? = null

    /**
     * The free slots as the server gave them, by the slot shown: a slot is sent back with the
     * server's own offset.
     */
    private var serverSlots = mapOf<DateTime, String>()

    private val club: String
        get() = clubId.ifBlank { clubLogic.defaultPrefs.id.toString() }

    override fun startBooking(clubId: String, instructorId: String) {
        this.clubId = clubId
        this.instructorId = instructorId
        skuId = ""
        slot = null
    }

    override fun getBooking(): Observable<PersonalTrainingLogic.Booking> {
        val club = club
        val slot = slot
        val instructor: Observable<ClubTrainerJson?> = if (instructorId.isBlank()) Observable.just(null)
        else serverApi.getClubTrainer(club, instructorId).map { it.result }
        val sku: Observable<PersonalTrainingSkuJson?> = if (skuId.isBlank()) Observable.just(null)
        else getSkus().map { skus -> skus.find { it.id == skuId } }
        return Observable.zip(instructor, sku) { i, s -> PersonalTrainingLogic.Booking(club, i, s, slot) }
    }

    override fun getInstructors(): Observable<List<ClubTrainerJson>> =
        serverApi.getClubTrainers(club).map { response -> response.result.orEmpty().filter { it.personalTraining } }

    override fun selectInstructor(instructorId: String) {
        if (instructorId != this.instructorId) slot = null
        this.instructorId = instructorId
    }

    override fun getSkus(): Observable<List<PersonalTrainingSkuJson>> =
        serverApi.getPersonalTrainingSkus(club).map { it.result.orEmpty() }

    override fun selectSku(skuId: String) {
        if (skuId != this.skuId) slot = null
        this.skuId = skuId
    }

    override fun getDates(): Observable<List<DateTime>> =
        freeSlots().map { slots -> slots.map { it.withTimeAtStartOfDay() }.distinct() }

    override fun getSlots(day: DateTime): Observable<List<DateTime>> =
        freeSlots().map { slots -> slots.filter { TimeUtils.isSameDay(it, day) } }

    override fun selectSlot(slot: DateTime) {
        this.slot = slot
    }

    override fun reserve(): Observable<Boolean> {
        val slot = slot ?: return Observable.error(IllegalStateException("No slot chosen"))
        return serverApi.reservePersonalTraining(club, instructorId, skuId, serverSlots.getValue(slot))
            .doOnNext { startBooking(clubId, "") }
    }

    /**
     * No slot is free before both the trainer and the service are chosen.
     */
    private fun freeSlots(): Observable<List<DateTime>> =
        if (instructorId.isBlank() || skuId.isBlank()) Observable.just(emptyList())
        else serverApi.getPersonalTrainingSlots(club, instructorId, skuId)
            .map { response -> response.result.orEmpty().associateBy(TimeUtils::fromServerDateTime).also { serverSlots += it }.keys.toList() }
}
