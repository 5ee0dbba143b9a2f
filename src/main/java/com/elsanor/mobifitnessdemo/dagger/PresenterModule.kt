package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthTypeSelectingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ConfirmSmsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FitnessManiaBottomButtonsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupScheduleMainPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NavigationPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NewsDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RegistrationFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterWorkoutPartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SelectCountryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SharingComponentPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.StartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryCalendarPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenter
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenter
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenterImpl

/**
 * The presenters behind their interfaces, one method per PresenterModule_XFactory. A method that
 * takes an impl returns that same object; one that takes dependencies builds a new presenter on
 * every call, so each screen gets its own.
 */
class PresenterModule {

    fun authTypeSelectingPresenter(accountLogic: AccountLogic, loginLogic: LoginLogic): AuthTypeSelectingPresenter =
        AuthTypeSelectingPresenterImpl(accountLogic, loginLogic)

    fun buyServiceModifierPresenter(impl: BuyServiceModifierPresenterImpl): BuyServiceModifierPresenter = impl

    fun chooseServiceModifierPresenter(impl: ChooseServiceModifierPresenterImpl): ChooseServiceModifierPresenter = impl

    fun confirmSmsPresenter(accountLogic: AccountLogic, loginLogic: LoginLogic): ConfirmSmsPresenter =
        ConfirmSmsPresenterImpl(accountLogic, loginLogic)

    fun getVisitHistoryCalendarPresenter(
        accountLogic: AccountLogic,
        purchaseLogic: PurchaseLogic,
        argsStorage: ArgsStorage
    ): VisitHistoryCalendarPresenter = VisitHistoryCalendarPresenterImpl(accountLogic, purchaseLogic, argsStorage)

    fun groupScheduleMainPresenter(impl: GroupScheduleMainPresenterImpl): GroupScheduleMainPresenter = impl

    fun groupSchedulePresenter(impl: GroupSchedulePresenterImpl): GroupSchedulePresenter = impl

    fun navigationPresenter(impl: NavigationPresenterImpl): NavigationPresenter = impl

    fun newsDetailsPresenter(accountLogic: AccountLogic, newsLogic: NewsLogic): NewsDetailsPresenter =
        NewsDetailsPresenterImpl(accountLogic, newsLogic)

    fun provideFitnessManiaBottomButtonsPresenter(accountLogic: AccountLogic, clubLogic: ClubLogic): FitnessManiaBottomButtonsPresenter =
        FitnessManiaBottomButtonsPresenterImpl(accountLogic, clubLogic)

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

    fun scheduleFilterWorkoutPartPresenter(impl: ScheduleFilterWorkoutPartPresenterImpl): ScheduleFilterWorkoutPartPresenter = impl

    fun selectCountryPresenter(accountLogic: AccountLogic, countryLogic: CountryLogic): SelectCountryPresenter =
        SelectCountryPresenterImpl(accountLogic, countryLogic)

    fun sharingComponentPresenter(accountLogic: AccountLogic, franchisePrefs: FranchisePrefs): SharingComponentPresenter =
        SharingComponentPresenterImpl(accountLogic, franchisePrefs)

    fun shoppingListPresenter(
        accountLogic: AccountLogic,
        shoppingLogic: ShoppingLogic,
        countryLogic: CountryLogic,
        argsStorage: ArgsStorage,
        resultStorage: ResultStorage,
        pinnableInfoSender: PinnableInfoSender
    ): ShoppingListPresenter =
        ShoppingListPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender)

    fun startPresenter(startPresenterImpl: StartPresenterImpl): StartPresenter = startPresenterImpl
}
