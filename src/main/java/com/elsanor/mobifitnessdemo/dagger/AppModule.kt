/*
 * Builds the application's shared objects: preference stores, text and money formatting helpers,
 * the database helper, the network API, and the data sources and storages layered on them.
 * Dependencies flow in as parameters. Context feeds the preference classes, and the preferences
 * plus an HttpErrorHandlerAdapter and an EtagManager feed ServerApiImpl. ServerApi feeds the
 * remote data sources, and DatabaseHelper feeds the stored args, filters and serialized data.
 * Several methods return their argument unchanged and only expose an implementation under an
 * interface type, so one object can be reached through more than one type. Most providers
 * construct a new object on every call, so whoever calls them decides how widely an instance is
 * shared.
 */
package com.elsanor.mobifitnessdemo.dagger

import android.content.Context

import com.elsanor.mobifitnessdemo.api.datasource.AccountDocumentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.BarrierGateDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.FileDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.FranchiseCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.NomenclatureDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.ResultStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.SalonStaffCommentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.ScheduleFilterDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.SerializedDataStorageImpl
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapterImpl
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerApiImpl
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AuthPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AuthPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.FranchisePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ShopPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.TrainerFilterPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoControllerImpl
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.ui.common.AppPaletteProvider
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider
import com.elsanor.mobifitnessdemo.ui.common.ComponentProviderImpl
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawablePackHolder
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapperImpl

import de.greenrobot.event.EventBus

/**
 * Holds no fields, and every provider works only from its parameters, so the methods can be called
 * in any order once each one's arguments exist.
 */
class AppModule {

    /**
     * Назначение: Поставщик MobiFitnessApplication.
     */
    fun provideApplication(context: Context): MobiFitnessApplication {
        // The cast throws ClassCastException unless the Context passed in is the
        // MobiFitnessApplication object itself; an Activity or any other Context fails here.
        return context as MobiFitnessApplication
    }


    /**
     *Провайдит  EventBus.
     */
    fun provideEventBus(): EventBus {
        // With these flags, an event that nobody subscribes to sends no NoSubscriberEvent and logs
        // nothing, and exceptions thrown inside subscribers are not logged. Each call builds a
        // separate bus, and an event posted on one bus reaches only the subscribers registered on
        // that same bus, so callers must share a single instance.
        return EventBus.builder()
            .sendNoSubscriberEvent(false)
            .logSubscriberExceptions(false)
            .logNoSubscriberMessages(false)
            .build()
    }


    /**
     * Like the other preference providers below, this wraps the given Context in a new
     * implementation object on each call, and none of them take other dependencies.
     */
    fun provideClubPrefs(
        context: Context
    ): ClubPrefs {
        return ClubPrefsImpl(context)
    }

    fun provideAccountPrefs(
        context: Context
    ): AccountPrefs {
        return AccountPrefsImpl(context)
    }

    fun provideFranchisePrefs(
        context: Context
    ): FranchisePrefs {
        return FranchisePrefsImpl(context)
    }

    fun provideAppPrefs(
        context: Context
    ): AppPrefs {
        return AppPrefsImpl(context)
    }

    fun provideAuthPrefs(
        context: Context
    ): AuthPrefs {
        return AuthPrefsImpl(context)
    }

    fun provideShopPrefs(
        context: Context
    ): ShopPrefs {
        return ShopPrefsImpl(context)
    }

    fun provideSchedulePrefs(
        context: Context
    ): SchedulePrefs {
        return SchedulePrefsImpl(context)
    }

    fun provideTrainerFilterPrefs(
        context: Context
    ): TrainerFilterPrefs {
        return TrainerFilterPrefsImpl(context)
    }

    fun provideServerPrefs(
        context: Context
    ): ServerPrefs {
        return ServerPrefsImpl(context)
    }

    fun provideCustomerProperties(
        context: Context
    ): CustomerProperties {
        return CustomerPropertiesImpl(context)
    }

    fun provideSpellingHelper(
        context: Context,
        franchisePrefs: FranchisePrefs
    ): SpellingResHelper {
        // The four spellings are read from franchisePrefs once, when the helper is built, and
        // passed to setSpellings in the order club, trainer, class, room. The also block then
        // returns the same helper, already configured.
        return SpellingResHelperImpl(context)
            .also {
                it.setSpellings(
                    franchisePrefs.clubSpelling,
                    franchisePrefs.trainerSpelling,
                    franchisePrefs.classSpelling,
                    franchisePrefs.roomSpelling
                )
            }
    }

    fun provideMoneyFormat(
        franchisePrefs: FranchisePrefs,
        moneyFormatFactory: MoneyFormatFactory
    ): MoneyFormat {
        // FranchisePrefs is wrapped in MoneyFormatFromPrefs and given to the factory, so the
        // format is chosen from whatever the preferences hold at the moment of this call.
        return moneyFormatFactory.getMoneyFormat(MoneyFormatFromPrefs(franchisePrefs))
    }

    /**
     * The factory needs only Context, and provideMoneyFormat uses it to build the MoneyFormat.
     */
    fun provideMoneyFormatFactory(context: Context): MoneyFormatFactory{
        return MoneyFormatFactoryImpl(context)
    }





    fun provideComponentProvider(): ComponentProvider {
        return ComponentProviderImpl()
    }


    /**
     * Назначение: Поставщик базы данных.
     */
    fun provideOrmDatabase(context: Context): DatabaseHelper {
        // The instance comes from DatabaseHelper.getInstance rather than from a constructor, so
        // that method decides whether callers share one helper.
        return DatabaseHelper.getInstance(context)
    }

    /**
     * Назначение: Поставщик получения ServerApi.
     */
    fun provideServerApi(serverPrefs: ServerPrefs,
                         customerProperties: CustomerProperties,
                         etagManager: EtagManager,
                         httpErrorHandlerAdapter: HttpErrorHandlerAdapter,
                         context: Context): ServerApi {
        // Each argument passes straight to ServerApiImpl in the same order.
        // provideHttpErrorHandlerAdapter can supply the error adapter, while the EtagManager has
        // no builder in this class and must come from the caller.
        return ServerApiImpl(serverPrefs,
            customerProperties,
            etagManager,
            httpErrorHandlerAdapter,
            context)
    }

    /**
     * Назначение: Поставщик получения HttpErrorHandlerAdapter.
     */
    fun provideHttpErrorHandlerAdapter(): HttpErrorHandlerAdapter {
        // Has no dependencies, and each call returns a new adapter that provideServerApi takes as
        // a parameter.
        return HttpErrorHandlerAdapterImpl()
    }


    /**
     * Назначение: Поставщик SalonStaffCommentDataSource.
     */
    fun salonStaffCommentDataSource(serverApi: ServerApi) : SalonStaffCommentDataSource
    {
        // The comment sources and the barrier gate source depend only on ServerApi, so the result
        // of provideServerApi must exist before they can be built.
        return SalonStaffCommentDataSourceImpl(serverApi)
    }

    /**
     * Назначение: Поставщик FranchiseCommentDataSource.
     */
    fun franchiseCommentDataSource(serverApi: ServerApi): FranchiseCommentDataSource
    {
        return FranchiseCommentDataSourceImpl(serverApi)
    }

    /**
     * Назначение: Поставщик FileDataSource.
     */
    fun fileDataSource(context: Context) : FileDataSource
    {
        return FileDataSourceImpl(context)
    }

    /**
     * Назначение: Поставщик AccountDocumentDataSource.
     */
    fun accountDocumentDataSource(serverApi: ServerApi,
                                  fileDataSource: FileDataSource,
                                  ) : AccountDocumentDataSource
    {
        // Needs both the ServerApi and a FileDataSource, such as the one from
        // fileDataSource(context), so both must exist before this one is built.
        return AccountDocumentDataSourceImpl(serverApi, fileDataSource)
    }

    /**
     * Назначение: Поставщик BarrierGateDataSource.
     */
    fun barrierGateDataSource(serverApi: ServerApi) : BarrierGateDataSource
    {
        return BarrierGateDataSourceImpl(serverApi)
    }

    /**
     * Назначение: Поставщик ScheduleFilterDataSource.
     */
    fun scheduleFilterDataSource(db: DatabaseHelper) : ScheduleFilterDataSource
    {
        return ScheduleFilterDataSourceImpl(db)
    }

    /**
     * Назначение: Поставщик ArgsStorage.
     */
    fun provideArgsStorage(databaseHelper: DatabaseHelper) : ArgsStorage
    {
        // inDatabase is a named factory on ArgsStorageImpl that takes the database helper.
        // provideSerializedDataStorage builds its storage the same way, whereas
        // provideResultStorage takes no database at all.
        return ArgsStorageImpl.inDatabase(databaseHelper)
    }


    /**
     * Назначение: Поставщик ResultStorage.
     */
    fun provideResultStorage() : ResultStorage
    {
        return ResultStorageImpl()
    }

    /**
     * Назначение: Поставщик SerializedDataStorage.
     */
    fun provideSerializedDataStorage(databaseHelper: DatabaseHelper) : SerializedDataStorage
    {
        return SerializedDataStorageImpl.inDatabase(databaseHelper)
    }

    /**
     * Назначение: Поставщик PinnableInfoController.
     */
    fun providePinnableController(argsStorage: ArgsStorage) : PinnableInfoController
    {
        // The controller is built on ArgsStorage, which gives the chain Context, DatabaseHelper,
        // ArgsStorage, PinnableInfoController.
        return PinnableInfoControllerImpl(argsStorage)
    }

    /**
     * Назначение: Поставщик NomenclatureDataSource.
     */
    fun nomenclatureDataSource(
        impl: NomenclatureDataSourceImpl
    ): NomenclatureDataSource {
        // Returns the instance it is given and only exposes it as NomenclatureDataSource; no new
        // object is created here.
        return impl
    }

    /**
     * Назначение: Поставщик PaletteProvider.
     */
    fun provideColorPaletteProvider(
        impl: AppPaletteProvider
    ): ColorStyler.PaletteProvider {
        // Follows the same pattern: the given AppPaletteProvider is returned as
        // ColorStyler.PaletteProvider, which compiles only because AppPaletteProvider is a subtype
        // of that nested interface.
        return impl
    }

    /**
     * Назначение: Поставщик Application Context.
     */
    fun provideContext(context: Context): Context {
        // Returns the same Context it receives, so that Context is only as application-wide as the
        // one the caller passes.
        return context
    }

    /**
     * Назначение: Поставщик DrawablePackHolder.
     */
    fun provideDrawablePackHolder(impl: DrawableResMapperImpl): DrawablePackHolder {
        // DrawableResMapperImpl is exposed as DrawablePackHolder, and provideDrawableResMapper
        // returns that same holder as DrawableResMapper, so when one feeds the other both types
        // point to one object.
        return impl
    }

    /**
     * Назначение: Поставщик DrawableResMapper.
     */
    fun provideDrawableResMapper(drawablePackHolder: DrawablePackHolder): DrawableResMapper {
        // This compiles only because DrawablePackHolder is a subtype of DrawableResMapper.
        return drawablePackHolder
    }

    /**
     * Назначение: Поставщик PinnableInfoSender.
     */
    fun providePinnableInfoSender(controller: PinnableInfoController): PinnableInfoSender {
        // Returns the controller itself, so the code that sends pinnable info and the code that
        // controls it work on the same object. This compiles only because PinnableInfoController
        // is a subtype of PinnableInfoSender.
        return controller
    }

}
