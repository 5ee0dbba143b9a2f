package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.StateStorageItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.dao.RuntimeExceptionDao
import rx.Observable

/**
 * Stores each object as JSON together with its class, and a list together with its items' class,
 * so that get gives back the same type. Entries live in the state storage table; their time of
 * Long.MAX_VALUE keeps them out of ArgsStorage's clean-up of old entries.
 */
class SerializedDataStorageImpl(
    private val dao: RuntimeExceptionDao<StateStorageItem, String>,
    private val gson: Gson = Gson()
) : SerializedDataStorage {

    override fun exists(key: String): Observable<Boolean> =
        Observable.fromCallable { dao.idExists(key) }

    override fun <T> put(key: String, data: T): Observable<Boolean> = Observable.fromCallable {
        val wrapper = JsonObject()
        if (data is Collection<*>) {
            data.firstOrNull()?.let { wrapper.addProperty(FIELD_ITEM_CLASS, it.javaClass.name) }
        } else if (data != null) {
            wrapper.addProperty(FIELD_CLASS, data.javaClass.name)
        }
        wrapper.add(FIELD_DATA, gson.toJsonTree(data))
        dao.createOrUpdate(StateStorageItem(key, gson.toJson(wrapper), Long.MAX_VALUE))
        true
    }

    /**
     * An empty stored list, an unknown class or unreadable data give defaultValue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, defaultValue: T): Observable<T> = Observable.fromCallable {
        runCatching {
            val wrapper = gson.fromJson(dao.queryForId(key).data, JsonObject::class.java)
            val type = wrapper.get(FIELD_ITEM_CLASS)?.let {
                TypeToken.getParameterized(List::class.java, Class.forName(it.asString)).type
            } ?: Class.forName(wrapper.get(FIELD_CLASS).asString)
            gson.fromJson<T>(wrapper.get(FIELD_DATA), type)
        }.getOrNull() ?: defaultValue
    }

    companion object {
        private const val FIELD_CLASS = "class"
        private const val FIELD_ITEM_CLASS = "itemClass"
        private const val FIELD_DATA = "data"

        fun inDatabase(databaseHelper: DatabaseHelper): SerializedDataStorageImpl =
            SerializedDataStorageImpl(databaseHelper.stateStorageItemDao)
    }
}
