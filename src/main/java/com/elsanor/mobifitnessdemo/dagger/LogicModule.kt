package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SelectFranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AccountLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DepositLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.EventRatingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseSelectionLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.GiftCertificateLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LoginLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PurchaseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.SelectFranchiseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ServiceModifierLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ShoppingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper

/**
 * The domain logic behind its interfaces. A method that takes an impl returns that same object;
 * one that takes dependencies builds a new logic on every call. Sharing one object is left to
 * whoever calls these methods.
 */
class LogicModule {

    fun accountLogic(impl: AccountLogicImpl): AccountLogic = impl

    /**
     * Only notes the launch in the log.
     */
    fun appUsageLogic(): AppUsageLogic = object : AppUsageLogic {
        override fun appLaunched() {
            LogHelper.d("AppUsageLogic", "app launched")
        }
    }

    fun certificateLogic(serverApi: ServerApi): GiftCertificateLogic = GiftCertificateLogicImpl(serverApi)

    fun countryLogic(impl: CountryLogicImpl): CountryLogic = impl

    fun debtLogic(serverApi: ServerApi): DebtLogic = object : DebtLogic {}

    fun depositLogic(serverApi: ServerApi, serializedDataStorage: SerializedDataStorage): DepositLogic =
        DepositLogicImpl(serverApi, serializedDataStorage)

    fun eventRatingLogic(serverApi: ServerApi, franchisePrefs: FranchisePrefs, db: DatabaseHelper): EventRatingLogic =
        EventRatingLogicImpl(serverApi, franchisePrefs, db)

    fun formLogic(
        serverApi: ServerApi,
        clubPrefs: ClubPrefs,
        accountPrefs: AccountPrefs,
        accountLogic: AccountLogic,
        clubLogic: ClubLogic
    ): FormLogic = object : FormLogic {}

    fun franchiseSelectionLogic(impl: FranchiseSelectionLogicImpl): FranchiseSelectionLogic = impl

    fun loginLogic(impl: LoginLogicImpl): LoginLogic = impl

    /**
     * The shop, despite the name.
     */
    fun nomenclatureLogic(nomenclatureDataSource: NomenclatureDataSource): ShoppingLogic =
        ShoppingLogicImpl(nomenclatureDataSource)

    fun notificationLogic(impl: NotificationLogicImpl): NotificationLogic = impl

    fun paymentLogic(serverApi: ServerApi, countryLogic: CountryLogic): PaymentLogic =
        PaymentLogicImpl(serverApi, countryLogic)

    fun purchaseLogic(serverApi: ServerApi, franchisePrefs: FranchisePrefs, apiEndpoint: ApiEndpoint): PurchaseLogic =
        PurchaseLogicImpl(serverApi, franchisePrefs, apiEndpoint)

    fun selectFranchiseLogic(impl: SelectFranchiseLogicImpl): SelectFranchiseLogic = impl

    fun serviceModifierLogic(impl: ServiceModifierLogicImpl): ServiceModifierLogic = impl
}
