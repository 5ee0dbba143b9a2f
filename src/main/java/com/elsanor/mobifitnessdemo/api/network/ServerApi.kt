package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.models.AccountDebtJson
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountDocumentJson
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.BarrierGateAccessJson
import com.elsanor.mobifitnessdemo.api.network.json.BarrierGateJson
import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubTrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.PersonalTrainingSkuJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.RelativeJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.google.gson.JsonObject

import rx.Observable

/**
 * The older RxJava 1 facade over the club platform's server. Calls that answer with data emit a
 * ServerResponse (a 304 gives one with isResourceModified false); calls that only change something
 * emit true once the server accepts them. A failure arrives as onError, an ApiException for an
 * error reply. Replies whose shape no app code reads yet (club pass, visits, deposit history, gift
 * certificate) come as Gson's JsonObject for the mapper that reads them.
 */
interface ServerApi {

    val clubs: Observable<ServerResponse<List<ClubJson>>>
    val designScheme: Observable<ServerResponse<DesignSchemeDto>>
    val pointsHistory: Observable<ServerResponse<List<PointsHistoryJson>>>
    val pointsInfo: Observable<ServerResponse<List<PointsInfoJson>>>

    fun getAccountSettings(customerId: String): Observable<ServerResponse<AccountSettingsJson>>
    fun setStatus(status: String): Observable<Boolean>
    fun updateAccount(accountJson: JsonObject, customerId: String): Observable<Boolean>
    fun setDefaultClub(clubId: Long, customerId: String): Observable<Boolean>
    fun logout(): Observable<Boolean>
    fun deleteAccount(): Observable<Boolean>
    fun getClubPass(customerId: String): Observable<JsonObject>

    fun getFranchiseSettings(refresh: Boolean): Observable<ServerResponse<FranchiseSettingsJson>>
    fun getCountries(activeOnly: Boolean): Observable<ServerResponse<List<CountryJson>>>
    fun getCities(countryId: String): Observable<ServerResponse<List<CityJson>>>
    fun getFranchises(countryId: String, cityId: String, type: Int): Observable<ServerResponse<List<FranchiseShortJson>>>
    fun checkFranchise(franchiseId: String): Observable<ServerResponse<FranchiseShortJson>>

    fun getClubById(clubId: Long): Observable<ServerResponse<ClubJson>>
    fun getClubPrizes(clubId: Long): Observable<ServerResponse<List<PrizeJson>>>
    fun getNews(clubId: Long): Observable<ServerResponse<List<NewsJson>>>
    fun getBarrierGateProperties(clubId: String): Observable<ServerResponse<List<BarrierGateJson>>>
    fun openBarrierGate(clubId: String, deviceId: String, card: String): Observable<ServerResponse<BarrierGateAccessJson>>

    fun getSchedule(clubId: Long, year: Int, week: Int): Observable<ServerResponse<ScheduleJson>>
    fun getAvailableSlots(scheduleIds: List<String>): Observable<ServerResponse<List<ChainSlotsJson>>>
    fun getScheduleItem(itemId: String, clubId: String): Observable<ServerResponse<ScheduleItemJson>>
    fun getUserSchedule(customerId: String): Observable<ServerResponse<ScheduleJson>>
    fun getWaitingListSchedule(customerId: String): Observable<ServerResponse<List<ScheduleJson.ClubScheduleJson>>>

    /**
     * The reply is the item as now in the user's schedule, with its subscriptionId.
     */
    fun addToUserSchedule(scheduleId: String): Observable<ServerResponse<ScheduleItemJson>>
    fun removeFromUserSchedule(subscriptionId: Long): Observable<Boolean>
    fun addToScheduleItemWaitingList(itemId: String, clubId: String, customerId: String): Observable<Boolean>
    fun removeFromScheduleItemWaitingList(itemId: String, clubId: String, customerId: String): Observable<Boolean>
    fun reserve(item: ScheduleItem, customerId: String, comment: String): Observable<Boolean>
    fun cancelReserve(item: ScheduleItem, customerId: String): Observable<Boolean>
    fun rateEvent(id: String, eventAssistantId: String, rating: Int, comment: String, customerId: String): Observable<Boolean>

    fun getAllActiveServices(customerId: String): Observable<ServerResponse<List<ActiveServiceJson>>>
    fun getActiveServiceDetails(itemId: String, customerId: String): Observable<ServerResponse<ActiveServiceDetailsJson>>

    /**
     * dateFrom, dateTo, limit and offset page through the history; start and end bound it.
     */
    fun getVisitHistory(
        dateFrom: String?,
        dateTo: String?,
        limit: Int?,
        offset: Long?,
        start: String?,
        end: String?,
        customerId: String
    ): Observable<List<JsonObject>>
    fun getGuestVisitHistory(dateFrom: String?, dateTo: String?, limit: Int, offset: Long, customerId: String): Observable<List<JsonObject>>
    fun freeze(serviceId: String, days: String, start: String?, customerId: String): Observable<Boolean>
    fun cancelFreeze(serviceId: String, reason: String?, customerId: String): Observable<Boolean>
    fun activate(serviceId: String, customerId: String): Observable<Boolean>

    fun checkGiftCertificate(code: String, customerId: String): Observable<JsonObject>
    fun activateGiftCertificate(code: String, customerId: String): Observable<Boolean>

    fun getAccountDepositList(customerId: String): Observable<ServerResponse<List<AccountDepositJson>>>
    fun getAccountDepositHistory(depositId: String, date: String?, page: Int, limit: Long, customerId: String): Observable<List<JsonObject>>

    /**
     * Renting a hall (rentId) of the club: its services, the resources and free slots of a
     * service, and the booking of the chosen ones.
     */
    fun getAvailableRents(clubId: Long): Observable<ServerResponse<List<AvailableRent>>>
    fun getRentServices(clubId: Long, rentId: String): Observable<ServerResponse<List<RentTemplate.Service>>>
    fun getRentResources(clubId: Long, rentId: String, serviceId: String): Observable<ServerResponse<List<RentTemplate.Resource>>>
    fun getRentSlots(clubId: Long, rentId: String, serviceId: String, date: String, resourceIds: List<String>): Observable<ServerResponse<List<RentTemplate.Slot>>>
    fun createRent(clubId: Long, rentId: String, serviceId: String, resourceIds: List<String>, slotIds: List<String>): Observable<Boolean>

    /**
     * The club's trainers, one of them, and what customers wrote about one.
     */
    fun getClubTrainers(clubId: String): Observable<ServerResponse<List<ClubTrainerJson>>>
    fun getClubTrainer(clubId: String, trainerId: String): Observable<ServerResponse<ClubTrainerJson>>
    fun getTrainerComments(clubId: String, trainerId: String): Observable<ServerResponse<List<CommentJson>>>

    /**
     * The club's personal training services, the starts of a trainer's free slots for one of them
     * over the coming days, and the booking of one.
     */
    fun getPersonalTrainingSkus(clubId: String): Observable<ServerResponse<List<PersonalTrainingSkuJson>>>
    fun getPersonalTrainingSlots(clubId: String, trainerId: String, skuId: String): Observable<ServerResponse<List<String>>>
    fun reservePersonalTraining(clubId: String, trainerId: String, skuId: String, datetime: String): Observable<Boolean>

    /**
     * The customer's salon bookings, the starts a booking can be moved to, and the move.
     */
    fun getSalonBookings(): Observable<ServerResponse<List<SalonBookingJson>>>
    fun getSalonRescheduleSlots(bookingId: String): Observable<ServerResponse<List<String>>>
    fun rescheduleSalonBooking(bookingId: String, datetime: String): Observable<Boolean>

    /**
     * What customers wrote about a master of the club's salon.
     */
    fun getSalonStaffComments(clubId: String, staffId: String): Observable<ServerResponse<List<CommentJson>>>

    /**
     * The services of the club's salon, in groups.
     */
    fun getSalonServices(clubId: String): Observable<ServerResponse<List<SalonServicesGroup>>>

    /**
     * The masters of the club's salon, the starts a new booking of the services can take (with the
     * master given, or any), and the new booking.
     */
    fun getSalonStaff(clubId: String): Observable<ServerResponse<List<SalonStaff>>>
    fun getSalonSlots(clubId: String, serviceIds: List<String>, staffId: String?): Observable<ServerResponse<List<String>>>
    fun reserveSalon(clubId: String, reserve: SalonReserveJson): Observable<Boolean>

    fun getVideos(clubId: Long): Observable<ServerResponse<List<VideoJson>>>
    fun sendForm(code: String, fields: Map<String, String>, customerId: String): Observable<Boolean>

    /**
     * The club's courses, one of them with the customer's enrolment state, and the enrolment.
     */
    fun getCourses(clubId: Long): Observable<ServerResponse<List<Course>>>
    fun getCourse(clubId: Long, courseId: String): Observable<ServerResponse<Course>>
    fun reserveCourse(clubId: Long, courseId: String): Observable<Boolean>

    /**
     * The customer's debts, and the acceptance of a debt's agreement before it is paid.
     */
    fun getAccountDebts(customerId: String): Observable<ServerResponse<List<AccountDebtJson>>>
    fun acceptDebtAgreement(debtId: String, customerId: String): Observable<Boolean>

    /**
     * The documents the server keeps for the account, and the content of one document's file.
     */
    fun getAccountDocuments(customerId: String): Observable<ServerResponse<List<AccountDocumentJson>>>
    fun getAccountDocumentFile(documentId: String, customerId: String): Observable<ByteArray>

    /**
     * The relatives linked to the customer's account, and whether one may pay from the customer's deposits.
     */
    fun getRelatives(): Observable<ServerResponse<List<RelativeJson>>>
    fun setRelativeDepositAccess(relativeId: String, allowed: Boolean): Observable<Boolean>

    /**
     * The club platform's payments: the item's price with a promo code applied (an unknown code is
     * an error with the server's message) and its ways to pay, the payment made for it the way
     * picked with the bank's page, its status, and the fast payment system's banks and link.
     */
    fun getPaymentInfo(item: PaymentModel.InitProperties, promoCode: String): Observable<ServerResponse<PaymentModel.Info>>
    fun createPayment(
        item: PaymentModel.InitProperties,
        promoCode: String,
        paymentType: String,
        depositId: String?,
        returnUrl: String
    ): Observable<ServerResponse<PaymentModel.CardTransferInfo>>
    fun getPayment(paymentId: String): Observable<ServerResponse<PaymentModel.CardTransferInfo>>
    fun getSbpLink(paymentId: String): Observable<ServerResponse<PaymentModel.CardTransferInfo>>
    fun getSbpBanks(): Observable<ServerResponse<List<SbpBankInfo>>>
}
