package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AccountShortPinnablePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthTypeSelectingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ConfirmSmsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FitnessManiaAccountPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FreezePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupScheduleMainPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GuestVisitHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NewsDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileNewEditPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileNewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileOldPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RegistrationFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterWorkoutPartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SelectCountryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ServiceKitPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SharingComponentPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.StartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryCalendarPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryPresenterImpl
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

    fun authTypeSelectingPresenter(accountLogic: AccountLogic, loginLogic: LoginLogic): AuthTypeSelectingPresenter =
        AuthTypeSelectingPresenterImpl(accountLogic, loginLogic)

    fun confirmSmsPresenter(accountLogic: AccountLogic, loginLogic: LoginLogic): ConfirmSmsPresenter =
        ConfirmSmsPresenterImpl(accountLogic, loginLogic)

    fun freezePresenter(purchaseLogic: PurchaseLogic, accountLogic: AccountLogic): FreezePresenter =
        FreezePresenterImpl(purchaseLogic, accountLogic)

    fun getVisitHistoryCalendarPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        argsStorage: ArgsStorage
    ): VisitHistoryCalendarPresenter = VisitHistoryCalendarPresenterImpl(accountLogic, purchaseLogic, argsStorage)

    fun groupScheduleMainPresenter(impl: GroupScheduleMainPresenterImpl): GroupScheduleMainPresenter = impl

    fun groupSchedulePresenter(impl: GroupSchedulePresenterImpl): GroupSchedulePresenter = impl

    fun guestVisitHistoryPresenter(impl: GuestVisitHistoryPresenterImpl): GuestVisitHistoryPresenter = impl

    fun newsDetailsPresenter(accountLogic: AccountLogic, newsLogic: NewsLogic): NewsDetailsPresenter =
        NewsDetailsPresenterImpl(accountLogic, newsLogic)

    fun profileNewEditPresenter(
        accountLogic: AccountLogic,
        clubLogic: ClubLogic,
        franchisePrefs: FranchisePrefs,
        argsStorage: ArgsStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ProfileNewEditPresenter = ProfileNewEditPresenterImpl(accountLogic, clubLogic, franchisePrefs, argsStorage, pinnableInfoSender)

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

    fun profileOldPresenter(
        accountLogic: AccountLogic,
        countryLogic: CountryLogic,
        accountDocumentDataSource: AccountDocumentDataSource,
        clubPrefs: ClubPrefs,
        franchisePrefs: FranchisePrefs,
        argsStorage: ArgsStorage
    ): ProfileOldPresenter =
        ProfileOldPresenterImpl(accountLogic, countryLogic, accountDocumentDataSource, clubPrefs, franchisePrefs, argsStorage)

    fun profileServiceFreezingFormPresenter(impl: ProfileServiceFreezingFormPresenterImpl): ProfileServiceFreezingFormPresenter = impl

    fun profileServiceFreezingsPresenter(impl: ProfileServiceFreezingsPresenterImpl): ProfileServiceFreezingsPresenter = impl

    fun provideAccountPinnedInfoPresenter(accountLogic: AccountLogic, argsStorage: ArgsStorage): AccountPinnedInfoPresenter =
        AccountShortPinnablePresenterImpl(accountLogic, argsStorage)

    fun provideAccountTinyPinnablePresenter(accountLogic: AccountLogic, argsStorage: ArgsStorage): AccountTinyPinnablePresenter =
        AccountShortPinnablePresenterImpl(accountLogic, argsStorage)

    fun provideFitnessManiaAccountPreviewPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        argsStorage: ArgsStorage
    ): FitnessManiaAccountPreviewPresenter = FitnessManiaAccountPreviewPresenterImpl(accountLogic, purchaseLogic, argsStorage)

    fun provideScheduleFilterPresenter(
        accountLogic: AccountLogic,
        scheduleFilterEditorLogic: ScheduleFilterEditorLogic,
        clubLogic: ClubLogic
    ): ScheduleFilterPresenter = ScheduleFilterPresenterImpl(accountLogic, scheduleFilterEditorLogic, clubLogic)

    fun recurrentDetailsPresenter(impl: RecurrentDetailsPresenterImpl): RecurrentDetailsPresenter = impl

    fun registrationFormPresenter(
        accountLogic: AccountLogic,
        loginLogic: LoginLogic,
        franchisePrefs: FranchisePrefs
    ): RegistrationFormPresenter = RegistrationFormPresenterImpl(accountLogic, loginLogic, franchisePrefs)

    fun scheduleFilterWorkoutPartPresenter(impl: ScheduleFilterWorkoutPartPresenterImpl): ScheduleFilterWorkoutPartPresenter = impl

    fun selectCountryPresenter(accountLogic: AccountLogic, countryLogic: CountryLogic): SelectCountryPresenter =
        SelectCountryPresenterImpl(accountLogic, countryLogic)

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

    fun sharingComponentPresenter(accountLogic: AccountLogic, franchisePrefs: FranchisePrefs): SharingComponentPresenter =
        SharingComponentPresenterImpl(accountLogic, franchisePrefs)

    fun startPresenter(startPresenterImpl: StartPresenterImpl): StartPresenter = startPresenterImpl

    fun userRecurrentsPresenter(impl: UserRecurrentsPresenterImpl): UserRecurrentsPresenter = impl

    fun visitHistoryPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        clubLogic: ClubLogic,
        argsStorage: ArgsStorage,
        pinnableInfoSender: PinnableInfoSender
    ): VisitHistoryPresenter = VisitHistoryPresenterImpl(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender)
}
