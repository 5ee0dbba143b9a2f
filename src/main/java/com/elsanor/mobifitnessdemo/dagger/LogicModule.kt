/*
 * Builds the domain logic objects from the server API, prefs, the database helper and data
 * sources, or from other logic objects. Several logics depend on others through their interfaces,
 * so those must be obtained first. formLogic needs AccountLogic and ClubLogic, and paymentLogic
 * needs CountryLogic. clubTrainerLogic needs ClubTrainerFilterLogic, and scheduleFilterEditorLogic
 * needs ScheduleLogic. courseLogic, personalTrainingLogic and salonRecordingLogic all need
 * ClubLogic. appUsageLogic and trainerLogic are implemented here as anonymous objects. Presenters
 * receive these logics as constructor arguments, so any state a logic keeps is shared by every
 * presenter handed the same instance.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.api.datasource.SalonStaffDataSourceImpl
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SelectFranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CoursesLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AccountLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubTrainerFilterLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubTrainerLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DebtLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DepositLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.EventRatingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FormLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseSelectionLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.GiftCertificateLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LoginLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NewsLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PurchaseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PersonalTrainingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.RentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.SalonRecordingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleFilterEditorLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.SelectFranchiseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ServiceModifierLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ShoppingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.VideoLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.WorkoutLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper

/**
 * The domain logic behind its interfaces. A method that takes an impl returns that same object;
 * one that takes dependencies builds a new logic on every call. Sharing one object is left to
 * whoever calls these methods. A logic of which no caller asks anything yet is an empty object.
 */
class LogicModule {

    /**
     * The argument comes back unchanged. If the caller reuses one AccountLogicImpl, formLogic,
     * personalTrainingLogic and the presenters all receive that one account logic.
     */
    fun accountLogic(impl: AccountLogicImpl): AccountLogic = impl

    /**
     * Only notes the launch in the log.
     */
    fun appUsageLogic(): AppUsageLogic = object : AppUsageLogic {
        // The object keeps no state. Each call writes the same tag and message, so repeated calls
        // produce identical log entries.
        override fun appLaunched() {
            LogHelper.d("AppUsageLogic", "app launched")
        }
    }

    /**
     * Builds a GiftCertificateLogicImpl around the server API and nothing else.
     */
    fun certificateLogic(serverApi: ServerApi): GiftCertificateLogic = GiftCertificateLogicImpl(serverApi)

    fun countryLogic(impl: CountryLogicImpl): CountryLogic = impl

    /**
     * Debt logic needs only the server API.
     */
    fun debtLogic(serverApi: ServerApi): DebtLogic = DebtLogicImpl(serverApi)

    /**
     * Deposit logic is the only logic here that receives SerializedDataStorage, in addition to the
     * server API.
     */
    fun depositLogic(serverApi: ServerApi, serializedDataStorage: SerializedDataStorage): DepositLogic =
        DepositLogicImpl(serverApi, serializedDataStorage)

    /**
     * Event rating is built from the server API, franchise prefs and the database helper, passed
     * in that constructor order.
     */
    fun eventRatingLogic(serverApi: ServerApi, franchisePrefs: FranchisePrefs, db: DatabaseHelper): EventRatingLogic =
        EventRatingLogicImpl(serverApi, franchisePrefs, db)

    /**
     * AccountLogic and ClubLogic arrive as interfaces, so the caller must already hold them from
     * accountLogic and clubLogic. The two prefs objects are passed through unchanged.
     */
    fun formLogic(
        serverApi: ServerApi,
        clubPrefs: ClubPrefs,
        accountPrefs: AccountPrefs,
        accountLogic: AccountLogic,
        clubLogic: ClubLogic
    ): FormLogic = FormLogicImpl(serverApi, clubPrefs, accountPrefs, accountLogic, clubLogic)

    /**
     * The FranchiseSelectionLogic returned here is the type the three franchise list presenters
     * take.
     */
    fun franchiseSelectionLogic(impl: FranchiseSelectionLogicImpl): FranchiseSelectionLogic = impl

    /**
     * LoginLogic is the type the auth type, SMS confirmation and registration presenters receive.
     */
    fun loginLogic(impl: LoginLogicImpl): LoginLogic = impl

    /**
     * The shop, despite the name.
     */
    fun nomenclatureLogic(nomenclatureDataSource: NomenclatureDataSource): ShoppingLogic =
        ShoppingLogicImpl(nomenclatureDataSource)

    /**
     * NotificationLogic is the type the notification settings, notifications and schedule item
     * presenters take.
     */
    fun notificationLogic(impl: NotificationLogicImpl): NotificationLogic = impl

    /**
     * Payment logic needs a CountryLogic, so countryLogic must be resolved before this method is
     * called.
     */
    fun paymentLogic(serverApi: ServerApi, countryLogic: CountryLogic): PaymentLogic =
        PaymentLogicImpl(serverApi, countryLogic)

    /**
     * Purchase logic is the only logic here given an ApiEndpoint, along with the server API and
     * franchise prefs.
     */
    fun purchaseLogic(serverApi: ServerApi, franchisePrefs: FranchisePrefs, apiEndpoint: ApiEndpoint): PurchaseLogic =
        PurchaseLogicImpl(serverApi, franchisePrefs, apiEndpoint)

    /**
     * SelectFranchiseLogic and FranchiseSelectionLogic are separate types, each with its own
     * method in this module.
     */
    fun selectFranchiseLogic(impl: SelectFranchiseLogicImpl): SelectFranchiseLogic = impl

    fun serviceModifierLogic(impl: ServiceModifierLogicImpl): ServiceModifierLogic = impl

    /**
     * ClubLogic feeds formLogic, courseLogic, personalTrainingLogic and salonRecordingLogic. They
     * share one ClubLogic only if the caller passes this same result to each of them.
     */
    fun clubLogic(impl: ClubLogicImpl): ClubLogic = impl

    /**
     * Each call builds a new filter logic. clubTrainerLogic and TrainerFilterPresenter each take a
     * ClubTrainerFilterLogic, and they hold the same object only if the caller passes one result
     * to both.
     */
    fun clubTrainerFilterLogic(trainerFilterPrefs: TrainerFilterPrefs, db: DatabaseHelper): ClubTrainerFilterLogic =
        ClubTrainerFilterLogicImpl(trainerFilterPrefs)

    /**
     * Calling this twice with one filter logic gives two trainer logics that wrap the same filter
     * object.
     */
    fun clubTrainerLogic(serverApi: ServerApi, trainerFilterLogic: ClubTrainerFilterLogic): ClubTrainerLogic =
        ClubTrainerLogicImpl(serverApi, trainerFilterLogic)

    /**
     * The CoursesLogic built here is the type the four course filter choice presenters and the
     * course screens receive.
     */
    fun courseLogic(serverApi: ServerApi, clubLogic: ClubLogic): CoursesLogic = CoursesLogicImpl(serverApi, clubLogic)

    fun franchiseLogic(impl: FranchiseLogicImpl): FranchiseLogic = impl

    /**
     * News logic gets club prefs and the database helper in addition to the server API.
     */
    fun newsLogic(serverApi: ServerApi, clubPrefs: ClubPrefs, dbHelper: DatabaseHelper): NewsLogic =
        NewsLogicImpl(serverApi, clubPrefs, dbHelper)

    fun personalTrainingLogic(
        serverApi: ServerApi,
        clubLogic: ClubLogic,
        franchisePrefs: FranchisePrefs,
        accountLogic: AccountLogic,
        dbHelper: DatabaseHelper
    ): PersonalTrainingLogic = PersonalTrainingLogicImpl(serverApi, clubLogic)

    fun rentLogic(impl: RentLogicImpl): RentLogic = impl

    /**
     * The staff of the booking being made and the salon's staff each get a source of their own.
     */
    fun salonRecordingLogic(clubLogic: ClubLogic, serverApi: ServerApi): SalonRecordingLogic =
        SalonRecordingLogicImpl(clubLogic, serverApi, SalonStaffDataSourceImpl(clubLogic, serverApi), SalonStaffDataSourceImpl(clubLogic, serverApi))

    /**
     * The ScheduleFilterDataSource arrives under the name useCase. The editor also needs
     * ScheduleLogic, so scheduleLogic must be resolved before this method runs.
     */
    fun scheduleFilterEditorLogic(useCase: ScheduleFilterDataSource, scheduleLogic: ScheduleLogic): ScheduleFilterEditorLogic =
        ScheduleFilterEditorLogicImpl(useCase, scheduleLogic)

    /**
     * ScheduleLogic is handed to scheduleFilterEditorLogic and to the schedule presenters.
     */
    fun scheduleLogic(impl: ScheduleLogicImpl): ScheduleLogic = impl

    /**
     * An anonymous object with an empty body compiles only while TrainerLogic declares no abstract
     * members. Adding one to the interface makes this line fail to build.
     */
    fun trainerLogic(serverApi: ServerApi, clubPrefs: ClubPrefs): TrainerLogic = object : TrainerLogic {}

    /**
     * Video logic gets club prefs next to the server API. The video list and share video
     * presenters take the result.
     */
    fun videoLogic(serverApi: ServerApi, clubPrefs: ClubPrefs): VideoLogic = VideoLogicImpl(serverApi, clubPrefs)

    /**
     * Workout logic is built from the database helper alone.
     */
    fun workoutLogic(helper: DatabaseHelper): WorkoutLogic = WorkoutLogicImpl(helper)
}
