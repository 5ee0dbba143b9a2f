/*
 * Keeps one ORMLite open helper per application context and hands out typed DAOs over the entity
 * tables. getInstance stores the helper in a companion field and returns it while the application
 * context stays the same. Each DAO property asks the helper for a RuntimeExceptionDao on every
 * access. onCreate builds the tables in TABLES, and onUpgrade drops those same tables before
 * calling onCreate, so one list drives both the schema and the wipe on a version change.
 */
package com.elsanor.mobifitnessdemo.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

/**
 * The app's ORMLite database, one per application. It caches what the server sends, so an upgrade
 * drops the tables and the data is loaded again.
 */
class DatabaseHelper private constructor(private val appContext: Context) :
    OrmLiteSqliteOpenHelper(appContext, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * RuntimeExceptionDao wraps ORMLite's checked SQLException in an unchecked exception, so
     * callers need no try blocks, but a failed query still throws.
     */
    val clubDao: RuntimeExceptionDao<Club, Long> get() = getRuntimeExceptionDao(Club::class.java)
    val photoDao: RuntimeExceptionDao<Photo, Long> get() = getRuntimeExceptionDao(Photo::class.java)
    val countryDao: RuntimeExceptionDao<Country, String> get() = getRuntimeExceptionDao(Country::class.java)
    val currencyDao: RuntimeExceptionDao<Currency, String> get() = getRuntimeExceptionDao(Currency::class.java)
    val scheduleItemDao: RuntimeExceptionDao<ScheduleItem, String>
        get() = getRuntimeExceptionDao(ScheduleItem::class.java)
    val customerScheduleChain: RuntimeExceptionDao<DbCustomerScheduleChain, Long>
        get() = getRuntimeExceptionDao(DbCustomerScheduleChain::class.java)
    val serializedModelDao: RuntimeExceptionDao<SerializedModel, Long>
        get() = getRuntimeExceptionDao(SerializedModel::class.java)
    val stateStorageItemDao: RuntimeExceptionDao<StateStorageItem, String>
        get() = getRuntimeExceptionDao(StateStorageItem::class.java)
    val pointsHistoryDao: RuntimeExceptionDao<PointsHistory, Long>
        get() = getRuntimeExceptionDao(PointsHistory::class.java)
    /**
     * PointsInfo declares no id column, hence the Void id type; its rows cannot be fetched,
     * updated or deleted by id.
     */
    val pointsInfoDao: RuntimeExceptionDao<PointsInfo, Void> get() = getRuntimeExceptionDao(PointsInfo::class.java)
    val newsDao: RuntimeExceptionDao<News, Long> get() = getRuntimeExceptionDao(News::class.java)
    val newsClubChainDao: RuntimeExceptionDao<NewsClubChain, Long>
        get() = getRuntimeExceptionDao(NewsClubChain::class.java)
    val historyEventRatingDao: RuntimeExceptionDao<HistoryEventRating, String>
        get() = getRuntimeExceptionDao(HistoryEventRating::class.java)

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        // Runs only when the database has no schema yet; an entity added to TABLES later reaches
        // existing installs only through onUpgrade, that is, by raising DATABASE_VERSION.
        TABLES.forEach { TableUtils.createTable(connectionSource, it) }
    }

    override fun onUpgrade(
        database: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        // The unchecked cast fits each Class<*> to dropTable's generic signature; ignoreErrors
        // true keeps a table that does not exist yet from aborting the loop.
        @Suppress("UNCHECKED_CAST")
        TABLES.forEach { TableUtils.dropTable<Any, Any>(connectionSource, it as Class<Any>, true) }
        // Recreating right after the drop leaves every listed table present but empty, ready to be
        // filled again from the server.
        onCreate(database, connectionSource)
    }

    /**
     * Deletes every row of the entity's table.
     */
    fun clear(type: Class<*>) {
        TableUtils.clearTable(connectionSource, type)
    }

    companion object {
        private const val DATABASE_NAME = "mobifitness.db"
        /**
         * Raising this number makes every device run onUpgrade once, which erases all stored rows.
         */
        private const val DATABASE_VERSION = 1

        private val TABLES: List<Class<*>> = listOf(
            Club::class.java, Photo::class.java, Country::class.java, Currency::class.java,
            Room::class.java, Trainer::class.java, Workout::class.java, WorkoutType::class.java,
            ScheduleItem::class.java, DbCustomerScheduleChain::class.java, TrainerScheduleChain::class.java,
            News::class.java, NewsClubChain::class.java, PointsHistory::class.java, PointsInfo::class.java,
            HistoryEventRating::class.java, Sku::class.java, Nomenclature::class.java,
            NomenclatureType::class.java, SerializedModel::class.java, StateStorageItem::class.java,
            ScheduleItemCustomer::class.java
        )

        private var instance: DatabaseHelper? = null

        /**
         * The helper of the application the context belongs to, created on first use.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DatabaseHelper {
            val appContext = context.applicationContext
            // Example: an Activity and a Service of the same app pass contexts whose
            // applicationContext is the same object, so the second call gets the first helper; a
            // different application context makes a new helper and replaces the stored one.
            return instance?.takeIf { it.appContext === appContext }
                ?: DatabaseHelper(appContext).also { instance = it }
        }

        /**
         * The helper of the application that Prefs.init was given.
         */
        @JvmStatic
        fun getInstance(): DatabaseHelper = getInstance(Prefs.context)
    }
}
