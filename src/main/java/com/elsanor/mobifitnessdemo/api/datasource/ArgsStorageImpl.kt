/*
 * Stores arbitrary values under generated string ids so they can be read back later. Each value is
 * serialized to JSON through Serializer, and the text is kept in a DataSource that is either an
 * in-memory map or a database table. Every read and write is wrapped in an Observable whose
 * callable runs only on subscribe, so nothing is stored until the caller subscribes. Keys combine
 * a type prefix with the id, and each new instance starts an asynchronous sweep that deletes
 * entries older than two days.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.StateStorageItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import java.sql.SQLException
import java.util.UUID
import rx.Observable
import rx.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable as Observable3

class ArgsStorageImpl(
    private val serializer: Serializer,
    private val dataSource: DataSource
) : ArgsStorage {

    /**
     * Runs once per constructed instance on the io scheduler. With LIFE_TIME at 172,800,000 ms, a
     * sweep at time T removes every entry stamped before T minus that span, and any failure is
     * only logged.
     */
    init {
        Observable.fromCallable { dataSource.removeOlder(System.currentTimeMillis() - LIFE_TIME) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { LogHelper.i(TAG, "Cleaned up $it deprecated entries in storage") },
                { LogHelper.w(TAG, "Issue on cleaning up the arg storage", it) }
            )
    }

    /**
     * The id is generated when this method is called, so resubscribing the returned Observable
     * rewrites the same key.
     */
    override fun <T> putArgs(args: T): Observable<String> = putArgs(generateId(), args)

    /**
     * Unlike putArgs, the id is generated inside the callable, so each subscription stores under,
     * and emits, a fresh id.
     */
    override fun <T> putArgsRx3(args: T): Observable3<String> {
        return Observable3.fromCallable {
            val id = generateId()
            val key = getKey(id, TYPE_ARGS)
            val data = serializer.serialize(args)
            dataSource.put(key, data)
            return@fromCallable id
        }
    }

    override fun <T> putArgs(id: String, args: T): Observable<String> {
        return put(TYPE_ARGS, id, args).map { id }
    }

    override fun <T : Any?> getArgs(id: String, defaultArgs: T): Observable<T> {
        return get(TYPE_ARGS, id, defaultArgs)
    }

    private fun generateId(): String = UUID.randomUUID().toString()

    /**
     * For example, id "abc" with TYPE_ARGS becomes "state_storage_args:abc".
     */
    private fun getKey(id: String, type: String): String {
        return "$type:${id}"
    }

    private fun <T> put(type: String, id: String, args: T): Observable<Boolean> {
        return Observable.fromCallable {
            val key = getKey(id, type)
            val data = serializer.serialize(args)
            dataSource.put(key, data)
            return@fromCallable true
        }
    }

    private fun <T> get(type: String, id: String, defaultArgs: T): Observable<T> {
        return Observable.fromCallable {
            val key = getKey(id, type)
            return@fromCallable serializer.deserialize(
                dataSource.get(key),
                defaultArgs
            )
        }
    }

    companion object {
        private const val LIFE_TIME = 1000L * 60L * 60 * 24 * 2 // Two days
        private const val TAG = "ArgsStorage"
        private const val TYPE_ARGS = "state_storage_args"

        fun inMemory(): ArgsStorageImpl {
            return ArgsStorageImpl(
                JsonSerializer(),
                DataSourceInMemory()
            )
        }

        fun inDatabase(databaseHelper: DatabaseHelper): ArgsStorageImpl {
            return ArgsStorageImpl(
                JsonSerializer(),
                DataSourceInDatabase(databaseHelper)
            )
        }
    }

    class DataSourceInDatabase(databaseHelper: DatabaseHelper) : DataSource {

        private val dao: RuntimeExceptionDao<StateStorageItem, String> = databaseHelper.stateStorageItemDao

        override fun put(key: String, data: String) {
            dao.createOrUpdate(StateStorageItem(key, data))
        }

        override fun get(key: String): String? {
            // A missing row makes queryForId yield null, so the data access throws; runCatching
            // turns that into null, just as it does for a query failure.
            return runCatching { dao.queryForId(key).data }.getOrNull()
        }

        @Throws(SQLException::class)
        override fun removeOlder(time: Long): Int {
            // Selects rows whose time column is below the cutoff, deletes them and reports how
            // many were found.
            val deleteItems = dao.queryBuilder()
                .where()
                .lt("time", time)
                .query()
            dao.delete(deleteItems)
            return deleteItems.size
        }
    }

    class DataSourceInMemory : DataSource {

        /**
         * time is stamped at construction, so a put on an existing key replaces the item and
         * restarts its age.
         */
        data class ItemDto(val data: String, val time: Long = System.currentTimeMillis())

        private val dataMap = LinkedHashMap<String, ItemDto>()

        override fun put(key: String, data: String) {
            dataMap[key] = ItemDto(data)
        }

        override fun get(key: String): String? {
            return dataMap[key]?.data
        }

        override fun removeOlder(time: Long): Int {
            val deleteKeys = dataMap.filterValues { it.time < time }.map { it.key }
            deleteKeys.forEach { dataMap.remove(it) }
            return deleteKeys.size
        }
    }

    class JsonSerializer(private val gson: Gson = Gson()) : Serializer {

        override fun <T> serialize(o: T): String = gson.toJson(o)

        override fun <T> deserialize(data: String?, defaultValue: T): T {
            return data?.let {
                // The target class is the runtime class of defaultValue, so a null default throws
                // inside runCatching and null comes back. Any parse failure prints its trace and
                // yields defaultValue, as null data does.
                return runCatching<T> { gson.fromJson(it, defaultValue!!::class.java) }
                    .onFailure(Throwable::printStackTrace)
                    .getOrNull() ?: defaultValue
            } ?: defaultValue
        }
    }

    interface DataSource {
        fun put(key: String, data: String)
        fun get(key: String): String?

        /**
         * @param time Remove entries older than this timestamp.
         * @return Count of removed keys.
         */
        @Throws(SQLException::class)
        fun removeOlder(time: Long): Int
    }

    interface Serializer {
        fun <T> serialize(o: T): String
        fun <T> deserialize(data: String?, defaultValue: T): T
    }
}
