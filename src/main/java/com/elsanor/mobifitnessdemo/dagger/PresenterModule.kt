package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BarrierGatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonReschedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterFreeSlotsEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterInstructorPartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomPartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomsEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTimeEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTrainerEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AboutPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthTypeSelectingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.BarrierGatePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubReservePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ConfirmSmsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.EventRatingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseCityListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseCountryListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupScheduleMainPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.InstructorCommentsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NewsDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingInstructorDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingInstructorsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSkuDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSkusPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSummaryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileRefillingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RegistrationFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonReschedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterFreeSlotsEditorPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterInstructorPartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterRoomPartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterRoomsEditorPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterTimeEditorPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterTrainerEditorPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterWorkoutEditorPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterWorkoutPartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleItemPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SelectCountryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SharingComponentPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.StartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerFilterPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryCalendarPresenterImpl

/**
 * The presenters behind their interfaces, one method per PresenterModule_XFactory. A method that
 * takes an impl returns that same object; one that takes dependencies builds a new presenter on
 * every call, so each screen gets its own.
 */
class PresenterModule {

    fun aboutPresenter(accountLogic: AccountLogic): AboutPresenter = AboutPresenterImpl(accountLogic)

    fun authTypeSelectingPresenter(accountLogic: AccountLogic, loginLogic: LoginLogic): AuthTypeSelectingPresenter =
        AuthTypeSelectingPresenterImpl(accountLogic, loginLogic)

    fun barrierGatePresenter(accountLogic: AccountLogic, dataSource: BarrierGateDataSource): BarrierGatePresenter =
        BarrierGatePresenterImpl(accountLogic, dataSource)

    fun clubsPresenter(
        accountLogic: AccountLogic,
        clubLogic: ClubLogic,
        serverPrefs: ServerPrefs,
        pinnableInfoSender: PinnableInfoSender,
        mapManager: MapManager
    ): ClubsPresenter = ClubsPresenterImpl(accountLogic, clubLogic, serverPrefs, pinnableInfoSender, mapManager)

    fun confirmSmsPresenter(accountLogic: AccountLogic, loginLogic: LoginLogic): ConfirmSmsPresenter =
        ConfirmSmsPresenterImpl(accountLogic, loginLogic)

    fun eventRatingPresenter(
        accountLogic: AccountLogic,
        eventRatingLogic: EventRatingLogic,
        franchisePrefs: FranchisePrefs,
        pinnableInfoSender: PinnableInfoSender
    ): EventRatingPresenter = EventRatingPresenterImpl(accountLogic, eventRatingLogic, franchisePrefs, pinnableInfoSender)

    fun getVisitHistoryCalendarPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        argsStorage: ArgsStorage
    ): VisitHistoryCalendarPresenter = VisitHistoryCalendarPresenterImpl(accountLogic, purchaseLogic, argsStorage)

    fun groupScheduleMainPresenter(impl: GroupScheduleMainPresenterImpl): GroupScheduleMainPresenter = impl

    fun groupSchedulePresenter(impl: GroupSchedulePresenterImpl): GroupSchedulePresenter = impl

    fun instructorCommentsPresenter(
        accountLogic: AccountLogic,
        franchiseCommentDataSource: FranchiseCommentDataSource
    ): InstructorCommentsPresenter = InstructorCommentsPresenterImpl(accountLogic, franchiseCommentDataSource)

    fun newsDetailsPresenter(accountLogic: AccountLogic, newsLogic: NewsLogic): NewsDetailsPresenter =
        NewsDetailsPresenterImpl(accountLogic, newsLogic)

    fun provideClubReservePresenter(
        accountLogic: AccountLogic,
        scheduleLogic: ScheduleLogic,
        trainingLogic: PersonalTrainingLogic,
        clubLogic: ClubLogic,
        prefs: FranchisePrefs,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        infoSender: PinnableInfoSender
    ): ClubReservePresenter = ClubReservePresenterImpl(
        accountLogic, scheduleLogic, trainingLogic, clubLogic, prefs, argsStorage, resultStorage, infoSender
    )
    fun personalTrainingSkuDetailsPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingSkuDetailsPresenter = PersonalTrainingSkuDetailsPresenterImpl(accountLogic, countryLogic, trainingLogic)

    fun personalTrainingSkusPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingSkusPresenter = PersonalTrainingSkusPresenterImpl(accountLogic, countryLogic, trainingLogic)

    fun personalTrainingSlotPresenter(
        accountLogic: AccountLogic,
        trainingLogic: PersonalTrainingLogic,
        franchisePrefs: FranchisePrefs
    ): PersonalTrainingSlotsPresenter = PersonalTrainingSlotsPresenterImpl(accountLogic, trainingLogic, franchisePrefs)

    fun personalTrainingSummaryPresenter(
        accountLogic: AccountLogic,
        trainingLogic: PersonalTrainingLogic,
        clubLogic: ClubLogic,
        customerProperties: CustomerProperties,
        franchisePrefs: FranchisePrefs,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage
    ): PersonalTrainingSummaryPresenter = PersonalTrainingSummaryPresenterImpl(accountLogic, trainingLogic, franchisePrefs)

    fun personalTrainingTrainerDetailsPresenter(
        accountLogic: AccountLogic,
        trainingLogic: PersonalTrainingLogic,
        clubTrainerLogic: ClubTrainerLogic
    ): PersonalTrainingInstructorDetailsPresenter =
        PersonalTrainingInstructorDetailsPresenterImpl(accountLogic, trainingLogic, clubTrainerLogic)

    fun personalTrainingTrainersPresenter(
        accountLogic: AccountLogic,
        trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingInstructorsPresenter = PersonalTrainingInstructorsPresenterImpl(accountLogic, trainingLogic)
    fun profileRefillingPresenter(accountLogic: AccountLogic, franchisePrefs: FranchisePrefs): ProfileRefillingPresenter =
        ProfileRefillingPresenterImpl(accountLogic, franchisePrefs)

    fun provideFranchiseCityListPresenter(accountLogic: AccountLogic, selectionLogic: FranchiseSelectionLogic): FranchiseCityListPresenter =
        FranchiseCityListPresenterImpl(accountLogic, selectionLogic)

    fun provideFranchiseCountryListPresenter(accountLogic: AccountLogic, selectionLogic: FranchiseSelectionLogic): FranchiseCountryListPresenter =
        FranchiseCountryListPresenterImpl(accountLogic, selectionLogic)

    fun provideScheduleFilterPresenter(
        accountLogic: AccountLogic,
        scheduleFilterEditorLogic: ScheduleFilterEditorLogic,
        clubLogic: ClubLogic
    ): ScheduleFilterPresenter = ScheduleFilterPresenterImpl(accountLogic, scheduleFilterEditorLogic, clubLogic)

    fun registrationFormPresenter(
        accountLogic: AccountLogic,
        loginLogic: LoginLogic,
        franchisePrefs: FranchisePrefs
    ): RegistrationFormPresenter = RegistrationFormPresenterImpl(accountLogic, loginLogic, franchisePrefs)

    fun scheduleFilterByRoomPresenter(impl: ScheduleFilterRoomsEditorPresenterImpl): ScheduleFilterRoomsEditorPresenter = impl

    fun scheduleFilterFreeSlotsEditorPresenter(impl: ScheduleFilterFreeSlotsEditorPresenterImpl): ScheduleFilterFreeSlotsEditorPresenter = impl

    fun scheduleFilterInstructorPartPresenter(impl: ScheduleFilterInstructorPartPresenterImpl): ScheduleFilterInstructorPartPresenter = impl

    fun scheduleFilterRoomPartPresenter(impl: ScheduleFilterRoomPartPresenterImpl): ScheduleFilterRoomPartPresenter = impl

    fun ScheduleFilterTimeEditorPresenter(impl: ScheduleFilterTimeEditorPresenterImpl): ScheduleFilterTimeEditorPresenter = impl

    fun scheduleFilterTrainerEditorPresenter(impl: ScheduleFilterTrainerEditorPresenterImpl): ScheduleFilterTrainerEditorPresenter = impl

    fun scheduleFilterWorkoutEditorPresenter(impl: ScheduleFilterWorkoutEditorPresenterImpl): ScheduleFilterWorkoutEditorPresenter = impl
    fun salonRecordHistoryPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordHistoryPresenter = SalonRecordHistoryPresenterImpl(accountLogic, countryLogic, salonRecordingLogic)

    fun salonRecordSlotsPresenter(
        accountLogic: AccountLogic,
        franchisePrefs: FranchisePrefs,
        salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordSlotsPresenter = SalonRecordSlotsPresenterImpl(accountLogic, salonRecordingLogic)

    fun salonReschedulePresenter(accountLogic: AccountLogic, salonRecordingLogic: SalonRecordingLogic): SalonReschedulePresenter =
        SalonReschedulePresenterImpl(accountLogic, salonRecordingLogic)

    fun scheduleFilterWorkoutPartPresenter(impl: ScheduleFilterWorkoutPartPresenterImpl): ScheduleFilterWorkoutPartPresenter = impl

    fun scheduleItemPresenter(
        scheduleLogic: ScheduleLogic,
        accountLogic: AccountLogic,
        trainingLogic: PersonalTrainingLogic,
        notificationLogic: NotificationLogic,
        countryLogic: CountryLogic,
        franchisePrefs: FranchisePrefs,
        customerProperties: CustomerProperties,
        argsStorage: ArgsStorage,
        coursesLogic: CoursesLogic
    ): ScheduleItemPresenter = ScheduleItemPresenterImpl(
        accountLogic, scheduleLogic, trainingLogic, notificationLogic, countryLogic, franchisePrefs,
        customerProperties, argsStorage, coursesLogic
    )

    fun selectCountryPresenter(accountLogic: AccountLogic, countryLogic: CountryLogic): SelectCountryPresenter =
        SelectCountryPresenterImpl(accountLogic, countryLogic)

    fun sharingComponentPresenter(accountLogic: AccountLogic, franchisePrefs: FranchisePrefs): SharingComponentPresenter =
        SharingComponentPresenterImpl(accountLogic, franchisePrefs)

    fun startPresenter(startPresenterImpl: StartPresenterImpl): StartPresenter = startPresenterImpl

    fun userSchedulePresenter(
        accountLogic: AccountLogic,
        scheduleLogic: ScheduleLogic,
        customerProperties: CustomerProperties
    ): UserSchedulePresenter = UserSchedulePresenterImpl(accountLogic, scheduleLogic, customerProperties)
    fun trainerDetailsPresenter(
        trainerLogic: ClubTrainerLogic,
        personalTrainingLogic: PersonalTrainingLogic,
        franchisePrefs: FranchisePrefs,
        accountLogic: AccountLogic
    ): TrainerDetailsPresenter = TrainerDetailsPresenterImpl(trainerLogic, personalTrainingLogic, accountLogic)

    fun trainerFilterPresenter(clubTrainerFilterLogic: ClubTrainerFilterLogic, accountLogic: AccountLogic): TrainerFilterPresenter =
        TrainerFilterPresenterImpl(clubTrainerFilterLogic, accountLogic)

    fun trainerListPresenter(clubTrainerLogic: ClubTrainerLogic, accountLogic: AccountLogic): TrainerListPresenter =
        TrainerListPresenterImpl(clubTrainerLogic, accountLogic)
}
