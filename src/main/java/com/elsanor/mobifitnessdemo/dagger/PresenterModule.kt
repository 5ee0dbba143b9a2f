/*
 * Turns logic objects, prefs, data sources, ArgsStorage, ResultStorage and PinnableInfoSender into
 * the presenters the screens use, each returned as its interface. Every presenter constructed here
 * gets an AccountLogic. The other arguments decide which domain logics it talks to, so those must
 * be built first, mostly through LogicModule. clubsPresenter also needs the MapManager chosen in
 * IntegrationModule. Presenters are linked to each other only through the objects the caller hands
 * to more than one of them, such as a single logic or ArgsStorage instance.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BarrierGatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CheckGiftCertificatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFiltersPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseReservePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsGettingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonReschedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterChoicePresenter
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
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingPurchaseRecipientPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AboutPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AccountDepositReplenishmentPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AccountShortPinnablePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthTypeSelectingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.BarrierGatePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CheckGiftCertificatePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubLoadInfoPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubReservePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ConfirmSmsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFilterChoicePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFiltersPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseReservePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.DebtPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.DepositDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.EventRatingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FitnessManiaAccountPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FitnessManiaBottomButtonsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseCityListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseCountryListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FreezePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupScheduleMainPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GuestVisitHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.InstructorCommentsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NavigationPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NewsDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NewsListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NotificationSettingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NotificationsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PaymentFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PaymentFormSelectingDepositPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PaymentFormSelectingVariantPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingInstructorDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingInstructorsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSkuDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSkusPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSummaryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsGettingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PrizesPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileDebtsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileDocumentsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileNewEditPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileNewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileOldPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileOldProlongatePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileRefillingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileRelativeSettingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PromoCodeEditPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RegistrationFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordServiceDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordServicesPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordStaffDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordStaffsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordSummaryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonReschedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonStaffCommentsPresenterImpl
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
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ServiceKitPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShareVideoPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SharingComponentPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingPurchaseRecipientPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuPriceDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuPriceListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.StartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerFilterPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VideoListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryCalendarPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenter
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenter
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsPresenter
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsPresenter
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsPresenterImpl

/**
 * The presenters behind their interfaces, one method per PresenterModule_XFactory. A method that
 * takes an impl returns that same object; one that takes dependencies builds a new presenter on
 * every call, so each screen gets its own.
 */
class PresenterModule {

    /**
     * AboutPresenterImpl is the only presenter constructed here from AccountLogic alone.
     */
    fun aboutPresenter(accountLogic: AccountLogic): AboutPresenter = AboutPresenterImpl(accountLogic)

    /**
     * Combines the deposit and country logics with ArgsStorage, ResultStorage and
     * PinnableInfoSender. The Impl receives them in the same order as the parameters.
     */
    fun accountDepositReplenishmentPresenter(
        accountLogic: AccountLogic,
        depositLogic: DepositLogic,
        countryLogic: CountryLogic,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        pinnableInfoSender: PinnableInfoSender
    ): AccountDepositReplenishmentPresenter = AccountDepositReplenishmentPresenterImpl(
        accountLogic, depositLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * Shares the LoginLogic type with confirmSmsPresenter and registrationFormPresenter. The three
     * meet only if the caller gives them the same instance.
     */
    fun authTypeSelectingPresenter(accountLogic: AccountLogic, loginLogic: LoginLogic): AuthTypeSelectingPresenter =
        AuthTypeSelectingPresenterImpl(accountLogic, loginLogic)

    /**
     * The only presenter given a BarrierGateDataSource.
     */
    fun barrierGatePresenter(accountLogic: AccountLogic, dataSource: BarrierGateDataSource): BarrierGatePresenter =
        BarrierGatePresenterImpl(accountLogic, dataSource)

    /**
     * ClubLogic comes before AccountLogic here, both in the parameters and in the Impl's
     * constructor call.
     */
    fun clubLoadInfoPresenter(clubLogic: ClubLogic, accountLogic: AccountLogic): ClubLoadInfoPresenter =
        ClubLoadInfoPresenterImpl(clubLogic, accountLogic)
    fun clubPresenter(
        franchisePrefs: FranchisePrefs,
        customerProperties: CustomerProperties,
        clubLogic: ClubLogic,
        salonRecordingLogic: SalonRecordingLogic,
        accountLogic: AccountLogic
    ): ClubPresenter = ClubPresenterImpl(clubLogic, accountLogic)
    /**
     * The only presenter given ServerPrefs and a MapManager. When the map manager comes from
     * provideMapManager, it is an EmptyMapManager in any build whose provider is neither
     * "platform" nor "yandex".
     */
    fun clubsPresenter(
        accountLogic: AccountLogic,
        clubLogic: ClubLogic,
        serverPrefs: ServerPrefs,
        pinnableInfoSender: PinnableInfoSender,
        mapManager: MapManager
    ): ClubsPresenter = ClubsPresenterImpl(accountLogic, clubLogic, serverPrefs, pinnableInfoSender, mapManager)
    /**
     * The gift certificate check presenter arrives already built, so the Impl class alone decides
     * its dependencies.
     */
    fun checkGiftCertificatePresenter(impl: CheckGiftCertificatePresenterImpl): CheckGiftCertificatePresenter = impl
    /**
     * BuyServiceModifierPresenter comes from the ui.screen.buy_modifier package rather than
     * mvp.presenter, but it is supplied the same way.
     */
    fun buyServiceModifierPresenter(impl: BuyServiceModifierPresenterImpl): BuyServiceModifierPresenter = impl

    /**
     * Like the buy screen, ChooseServiceModifierPresenter comes from a ui.screen package and is
     * returned as given.
     */
    fun chooseServiceModifierPresenter(impl: ChooseServiceModifierPresenterImpl): ChooseServiceModifierPresenter = impl

    /**
     * Takes the same two logics as authTypeSelectingPresenter and passes them in the same order.
     */
    fun confirmSmsPresenter(accountLogic: AccountLogic, loginLogic: LoginLogic): ConfirmSmsPresenter =
        ConfirmSmsPresenterImpl(accountLogic, loginLogic)

    /**
     * The Impl takes PurchaseLogic before AccountLogic, while most presenters here lead with
     * AccountLogic.
     */
    fun freezePresenter(purchaseLogic: PurchaseLogic, accountLogic: AccountLogic): FreezePresenter =
        FreezePresenterImpl(purchaseLogic, accountLogic)
    /**
     * Event rating receives franchise prefs and PinnableInfoSender next to its logics, passed to
     * the Impl in parameter order.
     */
    fun eventRatingPresenter(
        accountLogic: AccountLogic,
        eventRatingLogic: EventRatingLogic,
        franchisePrefs: FranchisePrefs,
        pinnableInfoSender: PinnableInfoSender
    ): EventRatingPresenter = EventRatingPresenterImpl(accountLogic, eventRatingLogic, franchisePrefs, pinnableInfoSender)
    /**
     * One of several presenters over CoursesLogic. They are connected only through the
     * CoursesLogic instance the caller passes.
     */
    fun courseDetailsPresenter(accountLogic: AccountLogic, coursesLogic: CoursesLogic): CourseDetailsPresenter =
        CourseDetailsPresenterImpl(accountLogic, coursesLogic)

    /**
     * The four course filter methods build the same CourseFilterChoicePresenterImpl and differ
     * only in the CoursesLogic filter constant. This one passes FILTER_AGES, and all four return
     * the shared ScheduleFilterChoicePresenter type.
     */
    fun courseFilterAgePresenter(accountLogic: AccountLogic, coursesLogic: CoursesLogic): ScheduleFilterChoicePresenter =
        CourseFilterChoicePresenterImpl(accountLogic, coursesLogic, CoursesLogic.FILTER_AGES)

    /**
     * Same class as courseFilterAgePresenter, with FILTER_LEVELS. A further filter kind would need
     * another method with its own constant.
     */
    fun courseFilterLevelPresenter(accountLogic: AccountLogic, coursesLogic: CoursesLogic): ScheduleFilterChoicePresenter =
        CourseFilterChoicePresenterImpl(accountLogic, coursesLogic, CoursesLogic.FILTER_LEVELS)

    /**
     * Passes FILTER_SERVICES. Because the four methods share a return type, callers can tell the
     * presenters apart only by which method built them.
     */
    fun courseFilterServicePresenter(accountLogic: AccountLogic, coursesLogic: CoursesLogic): ScheduleFilterChoicePresenter =
        CourseFilterChoicePresenterImpl(accountLogic, coursesLogic, CoursesLogic.FILTER_SERVICES)

    /**
     * Passes FILTER_TRAINERS. This course trainer filter is separate from TrainerFilterPresenter,
     * which works on ClubTrainerFilterLogic instead.
     */
    fun courseFilterTrainerPresenter(accountLogic: AccountLogic, coursesLogic: CoursesLogic): ScheduleFilterChoicePresenter =
        CourseFilterChoicePresenterImpl(accountLogic, coursesLogic, CoursesLogic.FILTER_TRAINERS)

    /**
     * The course filters presenter shares the CoursesLogic type with the four choice presenters
     * above.
     */
    fun courseFiltersPresenter(accountLogic: AccountLogic, coursesLogic: CoursesLogic): CourseFiltersPresenter =
        CourseFiltersPresenterImpl(accountLogic, coursesLogic)

    /**
     * Takes AccountLogic then CoursesLogic, the same pair as the course details and reserve
     * presenters.
     */
    fun courseListPresenter(accountLogic: AccountLogic, coursesLogic: CoursesLogic): CourseListPresenter =
        CourseListPresenterImpl(accountLogic, coursesLogic)

    /**
     * The course reserve presenter receives only the account and course logics, with no payment or
     * purchase logic.
     */
    fun courseReservePresenter(accountLogic: AccountLogic, coursesLogic: CoursesLogic): CourseReservePresenter =
        CourseReservePresenterImpl(accountLogic, coursesLogic)

    /**
     * Debt preview takes CustomerProperties and ArgsStorage. Unlike profileDebtsPresenter, it gets
     * no ResultStorage or PinnableInfoSender.
     */
    fun debtPreviewPresenter(
        accountLogic: AccountLogic,
        franchisePrefs: FranchisePrefs,
        debtLogic: DebtLogic,
        countryLogic: CountryLogic,
        customerProperties: CustomerProperties,
        argsStorage: ArgsStorage
    ): DebtPreviewPresenter =
        DebtPreviewPresenterImpl(accountLogic, franchisePrefs, debtLogic, countryLogic, customerProperties, argsStorage)

    /**
     * Deposit details combine four logics with franchise prefs, CustomerProperties, ArgsStorage
     * and PinnableInfoSender. The eight arguments are passed in parameter order.
     */
    fun depositDetailsPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        clubLogic: ClubLogic,
        depositLogic: DepositLogic,
        franchisePrefs: FranchisePrefs,
        customerProperties: CustomerProperties,
        argsStorage: ArgsStorage,
        pinnableInfoSender: PinnableInfoSender
    ): DepositDetailsPresenter = DepositDetailsPresenterImpl(
        accountLogic, countryLogic, clubLogic, depositLogic, franchisePrefs, customerProperties, argsStorage, pinnableInfoSender
    )

    /**
     * LogicModule builds FormLogic with an AccountLogic of its own. Passing the same instance here
     * and to formLogic keeps this presenter and its form logic on one account object.
     */
    fun formPresenter(accountLogic: AccountLogic, countryLogic: CountryLogic, formLogic: FormLogic): FormPresenter =
        FormPresenterImpl(accountLogic, countryLogic, formLogic)

    /**
     * The calendar presenter takes PurchaseLogic and ArgsStorage but not ClubLogic, unlike
     * visitHistoryPresenter.
     */
    fun getVisitHistoryCalendarPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        argsStorage: ArgsStorage
    ): VisitHistoryCalendarPresenter = VisitHistoryCalendarPresenterImpl(accountLogic, purchaseLogic, argsStorage)

    /**
     * The group schedule main and group schedule presenters arrive as ready impls, and their Impl
     * classes decide what they depend on.
     */
    fun groupScheduleMainPresenter(impl: GroupScheduleMainPresenterImpl): GroupScheduleMainPresenter = impl

    fun groupSchedulePresenter(impl: GroupSchedulePresenterImpl): GroupSchedulePresenter = impl

    /**
     * The guest visit history presenter is supplied as an impl. The visit history and calendar
     * presenters are built here from logics.
     */
    fun guestVisitHistoryPresenter(impl: GuestVisitHistoryPresenterImpl): GuestVisitHistoryPresenter = impl
    /**
     * The only presenter given a FranchiseCommentDataSource. SalonStaffCommentsPresenter uses the
     * separate SalonStaffCommentDataSource type.
     */
    fun instructorCommentsPresenter(
        accountLogic: AccountLogic,
        franchiseCommentDataSource: FranchiseCommentDataSource
    ): InstructorCommentsPresenter = InstructorCommentsPresenterImpl(accountLogic, franchiseCommentDataSource)
    /**
     * The navigation presenter is returned as given. If the caller reuses one
     * NavigationPresenterImpl, everything asking for it gets that same object.
     */
    fun navigationPresenter(impl: NavigationPresenterImpl): NavigationPresenter = impl

    /**
     * Shares the NewsLogic type with newsListPresenter. The list and details screens are linked
     * only through that logic object.
     */
    fun newsDetailsPresenter(accountLogic: AccountLogic, newsLogic: NewsLogic): NewsDetailsPresenter =
        NewsDetailsPresenterImpl(accountLogic, newsLogic)

    /**
     * The debts list takes eight arguments, including ClubLogic, ResultStorage and
     * PinnableInfoSender, passed to the Impl in parameter order.
     */
    fun profileDebtsPresenter(
        accountLogic: AccountLogic,
        debtLogic: DebtLogic,
        countryLogic: CountryLogic,
        clubLogic: ClubLogic,
        franchisePrefs: FranchisePrefs,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ProfileDebtsPresenter = ProfileDebtsPresenterImpl(
        accountLogic, debtLogic, countryLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender
    )
    /**
     * AccountDocumentDataSource is also handed to profileNewPresenter and profileOldPresenter.
     */
    fun profileDocumentsPresenter(
        accountLogic: AccountLogic,
        accountDocumentDataSource: AccountDocumentDataSource
    ): ProfileDocumentsPresenter = ProfileDocumentsPresenterImpl(accountLogic, accountDocumentDataSource)

    /**
     * Editing the profile uses ClubLogic, franchise prefs, ArgsStorage and PinnableInfoSender but
     * no CountryLogic.
     */
    fun profileNewEditPresenter(
        accountLogic: AccountLogic,
        clubLogic: ClubLogic,
        franchisePrefs: FranchisePrefs,
        argsStorage: ArgsStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ProfileNewEditPresenter = ProfileNewEditPresenterImpl(accountLogic, clubLogic, franchisePrefs, argsStorage, pinnableInfoSender)

    /**
     * The largest presenter here, with eleven arguments: six logics, franchise prefs,
     * CustomerProperties, AccountDocumentDataSource, ArgsStorage and PinnableInfoSender, in
     * parameter order.
     */
    fun profileNewPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        debtLogic: DebtLogic,
        depositLogic: DepositLogic,
        countryLogic: CountryLogic,
        clubLogic: ClubLogic,
        franchisePrefs: FranchisePrefs,
        customerProperties: CustomerProperties,
        accountDocumentDataSource: AccountDocumentDataSource,
        argsStorage: ArgsStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ProfileNewPresenter = ProfileNewPresenterImpl(
        accountLogic, purchaseLogic, debtLogic, depositLogic, countryLogic, clubLogic, franchisePrefs, customerProperties,
        accountDocumentDataSource, argsStorage, pinnableInfoSender
    )

    /**
     * The only presenter given ClubPrefs, which it receives alongside FranchisePrefs.
     */
    fun profileOldPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        accountDocumentDataSource: AccountDocumentDataSource,
        clubPrefs: ClubPrefs,
        franchisePrefs: FranchisePrefs,
        argsStorage: ArgsStorage
    ): ProfileOldPresenter =
        ProfileOldPresenterImpl(accountLogic, countryLogic, accountDocumentDataSource, clubPrefs, franchisePrefs, argsStorage)

    /**
     * Prolongation goes through FormLogic, the same type formPresenter and prizesPresenter take.
     * It also receives ResultStorage and PinnableInfoSender.
     */
    fun profileOldProlongatePresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        formLogic: FormLogic,
        franchisePrefs: FranchisePrefs,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ProfileOldProlongatePresenter = ProfileOldProlongatePresenterImpl(
        accountLogic, countryLogic, formLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * The only presenter given ServerApi directly, rather than only through logics and data
     * sources.
     */
    fun profileRelativeSettingsPresenter(
        accountLogic: AccountLogic,
        serverApi: ServerApi,
        depositLogic: DepositLogic,
        countryLogic: CountryLogic,
        argsStorage: ArgsStorage
    ): ProfileRelativeSettingsPresenter =
        ProfileRelativeSettingsPresenterImpl(accountLogic, serverApi, depositLogic, countryLogic, argsStorage)

    /**
     * The freezing form and freezings list presenters come as ready impls, unlike freezePresenter,
     * which is built here from PurchaseLogic.
     */
    fun profileServiceFreezingFormPresenter(impl: ProfileServiceFreezingFormPresenterImpl): ProfileServiceFreezingFormPresenter = impl

    fun profileServiceFreezingsPresenter(impl: ProfileServiceFreezingsPresenterImpl): ProfileServiceFreezingsPresenter = impl

    /**
     * This method and provideAccountTinyPinnablePresenter both build
     * AccountShortPinnablePresenterImpl from the same two arguments. That class must therefore
     * implement both AccountPinnedInfoPresenter and AccountTinyPinnablePresenter, and each call
     * still yields its own instance.
     */
    fun provideAccountPinnedInfoPresenter(accountLogic: AccountLogic, argsStorage: ArgsStorage): AccountPinnedInfoPresenter =
        AccountShortPinnablePresenterImpl(accountLogic, argsStorage)

    /**
     * Same class and arguments as the pinned info presenter, so a change to the Impl's constructor
     * affects both methods.
     */
    fun provideAccountTinyPinnablePresenter(accountLogic: AccountLogic, argsStorage: ArgsStorage): AccountTinyPinnablePresenter =
        AccountShortPinnablePresenterImpl(accountLogic, argsStorage)

    /**
     * The account preview presenter uses PurchaseLogic and ArgsStorage alongside AccountLogic.
     */
    fun provideFitnessManiaAccountPreviewPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        argsStorage: ArgsStorage
    ): FitnessManiaAccountPreviewPresenter = FitnessManiaAccountPreviewPresenterImpl(accountLogic, purchaseLogic, argsStorage)
    /**
     * Club reserve combines the schedule, personal training and club logics. Its prefs and
     * infoSender parameters are a FranchisePrefs and a PinnableInfoSender.
     */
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
    /**
     * The SKU details and SKU list presenters take the same three logics in the same order.
     */
    fun personalTrainingSkuDetailsPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingSkuDetailsPresenter = PersonalTrainingSkuDetailsPresenterImpl(accountLogic, countryLogic, trainingLogic)

    /**
     * Same inputs as the SKU details presenter; only the Impl class differs.
     */
    fun personalTrainingSkusPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingSkusPresenter = PersonalTrainingSkusPresenterImpl(accountLogic, countryLogic, trainingLogic)

    /**
     * The slots presenter takes FranchisePrefs last, after the training logic.
     */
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

    /**
     * Instructor details combine PersonalTrainingLogic with ClubTrainerLogic, the type the trainer
     * list and trainer details presenters also receive.
     */
    fun personalTrainingTrainerDetailsPresenter(
        accountLogic: AccountLogic,
        trainingLogic: PersonalTrainingLogic,
        clubTrainerLogic: ClubTrainerLogic
    ): PersonalTrainingInstructorDetailsPresenter =
        PersonalTrainingInstructorDetailsPresenterImpl(accountLogic, trainingLogic, clubTrainerLogic)

    /**
     * The instructors list needs only the account and training logics.
     */
    fun personalTrainingTrainersPresenter(
        accountLogic: AccountLogic,
        trainingLogic: PersonalTrainingLogic
    ): PersonalTrainingInstructorsPresenter = PersonalTrainingInstructorsPresenterImpl(accountLogic, trainingLogic)
    /**
     * Refilling is built from AccountLogic and franchise prefs only.
     */
    fun profileRefillingPresenter(accountLogic: AccountLogic, franchisePrefs: FranchisePrefs): ProfileRefillingPresenter =
        ProfileRefillingPresenterImpl(accountLogic, franchisePrefs)

    /**
     * The city, country and franchise list presenters all take AccountLogic and
     * FranchiseSelectionLogic. They are linked only through the FranchiseSelectionLogic the caller
     * passes.
     */
    fun provideFranchiseCityListPresenter(accountLogic: AccountLogic, selectionLogic: FranchiseSelectionLogic): FranchiseCityListPresenter =
        FranchiseCityListPresenterImpl(accountLogic, selectionLogic)

    fun provideFranchiseCountryListPresenter(accountLogic: AccountLogic, selectionLogic: FranchiseSelectionLogic): FranchiseCountryListPresenter =
        FranchiseCountryListPresenterImpl(accountLogic, selectionLogic)

    fun provideFranchiseListPresenter(accountLogic: AccountLogic, selectionLogic: FranchiseSelectionLogic): FranchiseListPresenter =
        FranchiseListPresenterImpl(accountLogic, selectionLogic)

    /**
     * The three payment form presenters share PaymentLogic, ArgsStorage, ResultStorage and the
     * info sender. This one is the only one of them that also takes franchise prefs.
     */
    fun providePaymentFormPresenter(
        accountLogic: AccountLogic,
        paymentLogic: PaymentLogic,
        franchisePrefs: FranchisePrefs,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        infoSender: PinnableInfoSender
    ): PaymentFormPresenter = PaymentFormPresenterImpl(accountLogic, paymentLogic, franchisePrefs, argsStorage, resultStorage, infoSender)

    /**
     * The deposit-selecting form adds CountryLogic in third position.
     */
    fun providePaymentFormSelectingDepositPresenter(
        accountLogic: AccountLogic,
        paymentLogic: PaymentLogic,
        countryLogic: CountryLogic,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        infoSender: PinnableInfoSender
    ): PaymentFormSelectingDepositPresenter =
        PaymentFormSelectingDepositPresenterImpl(accountLogic, paymentLogic, countryLogic, argsStorage, resultStorage, infoSender)

    /**
     * The variant-selecting form has the smallest set of the three, with no prefs and no
     * CountryLogic.
     */
    fun providePaymentFormSelectingVariantPresenter(
        accountLogic: AccountLogic,
        paymentLogic: PaymentLogic,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        infoSender: PinnableInfoSender
    ): PaymentFormSelectingVariantPresenter = PaymentFormSelectingVariantPresenterImpl(accountLogic, paymentLogic, argsStorage, resultStorage, infoSender)

    /**
     * Promo code editing takes ArgsStorage and ResultStorage, and no logic besides AccountLogic.
     */
    fun providePromoCodeEditPresenter(accountLogic: AccountLogic, argsStorage: ArgsStorage, resultStorage: ResultStorage): PromoCodeEditPresenter =
        PromoCodeEditPresenterImpl(accountLogic, argsStorage, resultStorage)
    /**
     * Pairs with newsDetailsPresenter over the NewsLogic type.
     */
    fun newsListPresenter(accountLogic: AccountLogic, newsLogic: NewsLogic): NewsListPresenter =
        NewsListPresenterImpl(accountLogic, newsLogic)

    /**
     * The only presenter given AppPrefs. It also takes CustomerProperties and NotificationLogic.
     */
    fun notificationSettingsPresenter(
        accountLogic: AccountLogic,
        appPrefs: AppPrefs,
        customerProperties: CustomerProperties,
        notificationLogic: NotificationLogic
    ): NotificationSettingsPresenter =
        NotificationSettingsPresenterImpl(accountLogic, appPrefs, customerProperties, notificationLogic)

    /**
     * The notification list and settings presenters share NotificationLogic when given the same
     * instance.
     */
    fun notificationsPresenter(accountLogic: AccountLogic, notificationLogic: NotificationLogic): NotificationsPresenter =
        NotificationsPresenterImpl(accountLogic, notificationLogic)
    /**
     * The points getting presenter is supplied as an impl, while pointsPresenter is built here
     * from AccountLogic and franchise prefs.
     */
    fun pointsGettingPresenter(impl: PointsGettingPresenterImpl): PointsGettingPresenter = impl

    fun pointsPresenter(accountLogic: AccountLogic, franchisePrefs: FranchisePrefs): PointsPresenter =
        PointsPresenterImpl(accountLogic, franchisePrefs)

    /**
     * Prizes use FormLogic and ClubLogic. LogicModule builds FormLogic with a ClubLogic of its
     * own.
     */
    fun prizesPresenter(accountLogic: AccountLogic, formLogic: FormLogic, clubLogic: ClubLogic): PrizesPresenter =
        PrizesPresenterImpl(accountLogic, formLogic, clubLogic)
    /**
     * The bottom buttons presenter takes AccountLogic and ClubLogic only.
     */
    fun provideFitnessManiaBottomButtonsPresenter(accountLogic: AccountLogic, clubLogic: ClubLogic): FitnessManiaBottomButtonsPresenter =
        FitnessManiaBottomButtonsPresenterImpl(accountLogic, clubLogic)

    /**
     * The only presenter given ScheduleFilterEditorLogic, which LogicModule builds over
     * ScheduleFilterDataSource and ScheduleLogic.
     */
    fun provideScheduleFilterPresenter(
        accountLogic: AccountLogic,
        scheduleFilterEditorLogic: ScheduleFilterEditorLogic,
        clubLogic: ClubLogic
    ): ScheduleFilterPresenter = ScheduleFilterPresenterImpl(accountLogic, scheduleFilterEditorLogic, clubLogic)

    /**
     * RecurrentDetailsPresenter and UserRecurrentsPresenter come from ui.screen packages and are
     * returned as given.
     */
    fun recurrentDetailsPresenter(impl: RecurrentDetailsPresenterImpl): RecurrentDetailsPresenter = impl

    /**
     * Registration takes franchise prefs in addition to LoginLogic, which the auth type and SMS
     * presenters do not.
     */
    fun registrationFormPresenter(
        accountLogic: AccountLogic,
        loginLogic: LoginLogic,
        franchisePrefs: FranchisePrefs
    ): RegistrationFormPresenter = RegistrationFormPresenterImpl(accountLogic, loginLogic, franchisePrefs)

    fun scheduleFilterByRoomPresenter(impl: ScheduleFilterRoomsEditorPresenterImpl): ScheduleFilterRoomsEditorPresenter = impl

    /**
     * Each schedule filter editor and part presenter in this module is passed in as an impl and
     * returned unchanged, unlike provideScheduleFilterPresenter, which constructs its presenter.
     */
    fun scheduleFilterFreeSlotsEditorPresenter(impl: ScheduleFilterFreeSlotsEditorPresenterImpl): ScheduleFilterFreeSlotsEditorPresenter = impl

    fun scheduleFilterInstructorPartPresenter(impl: ScheduleFilterInstructorPartPresenterImpl): ScheduleFilterInstructorPartPresenter = impl

    fun scheduleFilterRoomPartPresenter(impl: ScheduleFilterRoomPartPresenterImpl): ScheduleFilterRoomPartPresenter = impl

    fun ScheduleFilterTimeEditorPresenter(impl: ScheduleFilterTimeEditorPresenterImpl): ScheduleFilterTimeEditorPresenter = impl

    fun scheduleFilterTrainerEditorPresenter(impl: ScheduleFilterTrainerEditorPresenterImpl): ScheduleFilterTrainerEditorPresenter = impl

    fun scheduleFilterWorkoutEditorPresenter(impl: ScheduleFilterWorkoutEditorPresenterImpl): ScheduleFilterWorkoutEditorPresenter = impl
    /**
     * The salon record history, service details and services presenters take the same three
     * arguments in the same order.
     */
    fun salonRecordHistoryPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordHistoryPresenter = SalonRecordHistoryPresenterImpl(accountLogic, countryLogic, salonRecordingLogic)

    fun salonRecordServiceDetailsPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordServiceDetailsPresenter = SalonRecordServiceDetailsPresenterImpl(accountLogic, countryLogic, salonRecordingLogic)

    /**
     * LogicModule builds SalonRecordingLogic with two SalonStaffDataSourceImpl objects of its own.
     * Every salon presenter given that same instance therefore works against those two sources.
     */
    fun salonRecordServicesPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordServicesPresenter = SalonRecordServicesPresenterImpl(accountLogic, countryLogic, salonRecordingLogic)

    fun salonRecordSlotsPresenter(
        accountLogic: AccountLogic,
        franchisePrefs: FranchisePrefs,
        salonRecordingLogic: SalonRecordingLogic
    ): SalonRecordSlotsPresenter = SalonRecordSlotsPresenterImpl(accountLogic, salonRecordingLogic)

    /**
     * Staff details need only the account and salon logics, while the staffs list comes as a ready
     * impl.
     */
    fun salonRecordStaffDetailsPresenter(accountLogic: AccountLogic, salonRecordingLogic: SalonRecordingLogic): SalonRecordStaffDetailsPresenter =
        SalonRecordStaffDetailsPresenterImpl(accountLogic, salonRecordingLogic)

    fun salonRecordStaffsPresenter(impl: SalonRecordStaffsPresenterImpl): SalonRecordStaffsPresenter = impl

    /**
     * The summary is the only salon presenter given ArgsStorage and ResultStorage.
     */
    fun salonRecordSummaryPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        salonRecordingLogic: SalonRecordingLogic,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        franchisePrefs: FranchisePrefs
    ): SalonRecordSummaryPresenter =
        SalonRecordSummaryPresenterImpl(accountLogic, countryLogic, salonRecordingLogic, argsStorage, resultStorage, franchisePrefs)

    /**
     * Rescheduling works through SalonRecordingLogic, with AccountLogic as its only other input.
     */
    fun salonReschedulePresenter(accountLogic: AccountLogic, salonRecordingLogic: SalonRecordingLogic): SalonReschedulePresenter =
        SalonReschedulePresenterImpl(accountLogic, salonRecordingLogic)

    /**
     * The only presenter given a SalonStaffCommentDataSource.
     */
    fun salonReviewsAboutStaffPresenter(
        accountLogic: AccountLogic,
        staffCommentDataSource: SalonStaffCommentDataSource
    ): SalonStaffCommentsPresenter = SalonStaffCommentsPresenterImpl(accountLogic, staffCommentDataSource)

    fun scheduleFilterWorkoutPartPresenter(impl: ScheduleFilterWorkoutPartPresenterImpl): ScheduleFilterWorkoutPartPresenter = impl

    /**
     * Takes scheduleLogic before accountLogic but hands them to the Impl the other way round. The
     * Impl's nine arguments start with accountLogic, scheduleLogic, trainingLogic.
     */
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

    /**
     * Country selection needs only the account and country logics.
     */
    fun selectCountryPresenter(accountLogic: AccountLogic, countryLogic: CountryLogic): SelectCountryPresenter =
        SelectCountryPresenterImpl(accountLogic, countryLogic)

    /**
     * Takes VideoLogic first and passes it first, while most presenters here lead with
     * AccountLogic.
     */
    fun shareVideoPresenter(videoLogic: VideoLogic, accountLogic: AccountLogic): ShareVideoPresenter =
        ShareVideoPresenterImpl(videoLogic, accountLogic)
    /**
     * Service kit combines the purchase and club logics with franchise prefs, both storages and
     * PinnableInfoSender. The seven arguments are passed in parameter order.
     */
    fun serviceKitPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        clubLogic: ClubLogic,
        franchisePrefs: FranchisePrefs,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ServiceKitPresenter =
        ServiceKitPresenterImpl(accountLogic, purchaseLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender)

    /**
     * The sharing component takes AccountLogic and franchise prefs only.
     */
    fun sharingComponentPresenter(accountLogic: AccountLogic, franchisePrefs: FranchisePrefs): SharingComponentPresenter =
        SharingComponentPresenterImpl(accountLogic, franchisePrefs)

    /**
     * The shopping presenters built here take the ShoppingLogic type that
     * LogicModule.nomenclatureLogic returns. The list and recipient presenters take identical
     * argument sets.
     */
    fun shoppingListPresenter(
        accountLogic: AccountLogic,
        shoppingLogic: ShoppingLogic,
        countryLogic: CountryLogic,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ShoppingListPresenter =
        ShoppingListPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender)

    /**
     * Same six arguments as the shopping list, in the same order.
     */
    fun shoppingPurchaseRecipientPresenter(
        accountLogic: AccountLogic,
        shoppingLogic: ShoppingLogic,
        countryLogic: CountryLogic,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ShoppingPurchaseRecipientPresenter =
        ShoppingPurchaseRecipientPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender)

    /**
     * SKU details come as an impl, while the SKU price presenters are constructed here.
     */
    fun shoppingSkuDetailsPresenter(impl: ShoppingSkuDetailsPresenterImpl): ShoppingSkuDetailsPresenter = impl

    /**
     * Price details is the only shopping presenter given CustomerProperties, which it receives in
     * fourth position.
     */
    fun shoppingSkuPriceDetailsPresenter(
        accountLogic: AccountLogic,
        shoppingLogic: ShoppingLogic,
        countryLogic: CountryLogic,
        customerProperties: CustomerProperties,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ShoppingSkuPriceDetailsPresenter = ShoppingSkuPriceDetailsPresenterImpl(
        accountLogic, shoppingLogic, countryLogic, customerProperties, argsStorage, resultStorage, pinnableInfoSender
    )

    /**
     * The price list takes the same arguments as the shopping list.
     */
    fun shoppingSkuPriceListPresenter(
        accountLogic: AccountLogic,
        shoppingLogic: ShoppingLogic,
        countryLogic: CountryLogic,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ShoppingSkuPriceListPresenter =
        ShoppingSkuPriceListPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender)

    fun startPresenter(startPresenterImpl: StartPresenterImpl): StartPresenter = startPresenterImpl

    fun userRecurrentsPresenter(impl: UserRecurrentsPresenterImpl): UserRecurrentsPresenter = impl

    /**
     * Visit history takes ClubLogic and PinnableInfoSender, which the calendar presenter does not.
     */
    fun visitHistoryPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        clubLogic: ClubLogic,
        argsStorage: ArgsStorage,
        pinnableInfoSender: PinnableInfoSender
    ): VisitHistoryPresenter = VisitHistoryPresenterImpl(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender)
    /**
     * User schedule takes ScheduleLogic and CustomerProperties besides AccountLogic.
     */
    fun userSchedulePresenter(
        accountLogic: AccountLogic,
        scheduleLogic: ScheduleLogic,
        customerProperties: CustomerProperties
    ): UserSchedulePresenter = UserSchedulePresenterImpl(accountLogic, scheduleLogic, customerProperties)
    /**
     * In the Impl call, ClubTrainerLogic comes first and AccountLogic last, the reverse of the
     * AccountLogic-first order most presenters use.
     */
    fun trainerDetailsPresenter(
        trainerLogic: ClubTrainerLogic,
        personalTrainingLogic: PersonalTrainingLogic,
        franchisePrefs: FranchisePrefs,
        accountLogic: AccountLogic
    ): TrainerDetailsPresenter = TrainerDetailsPresenterImpl(trainerLogic, personalTrainingLogic, accountLogic)

    /**
     * This presenter and clubTrainerLogic in LogicModule each take a ClubTrainerFilterLogic. They
     * hold one filter object only if the caller passes the same instance to both.
     */
    fun trainerFilterPresenter(clubTrainerFilterLogic: ClubTrainerFilterLogic, accountLogic: AccountLogic): TrainerFilterPresenter =
        TrainerFilterPresenterImpl(clubTrainerFilterLogic, accountLogic)

    /**
     * The trainer list depends on ClubTrainerLogic, which LogicModule builds around a
     * ClubTrainerFilterLogic.
     */
    fun trainerListPresenter(clubTrainerLogic: ClubTrainerLogic, accountLogic: AccountLogic): TrainerListPresenter =
        TrainerListPresenterImpl(clubTrainerLogic, accountLogic)
    /**
     * Video list and share video both pass VideoLogic first and AccountLogic second.
     */
    fun videoListPresenter(videoLogic: VideoLogic, accountLogic: AccountLogic): VideoListPresenter =
        VideoListPresenterImpl(videoLogic, accountLogic)
}
