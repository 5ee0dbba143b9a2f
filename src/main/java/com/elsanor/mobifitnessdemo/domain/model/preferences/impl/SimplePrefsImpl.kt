package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.SharedPreferences
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.utils.getObject
import com.elsanor.mobifitnessdemo.utils.putObject

/**
 * Base of the preferences stores that keep objects as JSON strings in their SharedPreferences.
 */
abstract class SimplePrefsImpl {
    abstract val sharedPreferences: SharedPreferences
    abstract val gsonConverter: Gson

    /**
     * The object stored under the key, or null when the key is absent.
     */
    fun <T> getObject(key: String, type: Class<T>): T? =
        sharedPreferences.getObject(gsonConverter, key, type)

    /**
     * Stores the object as JSON under the key; null removes the key.
     */
    fun putObject(key: String, value: Any?) {
        sharedPreferences.putObject(gsonConverter, key, value)
    }

    /**
     * The JSON form of the value for an editor's putString; null stays null, so the key is removed.
     */
    fun convertToString(value: Any?): String? = value?.let { gsonConverter.toJson(it) }
}

/**
 * These put the value, or remove the key when the value is null, so a missing server value never
 * leaves a stale one behind.
 */
fun SharedPreferences.Editor.putIntNullable(key: String, value: Int?): SharedPreferences.Editor =
    if (value == null) remove(key) else putInt(key, value)

fun SharedPreferences.Editor.putLongNullable(key: String, value: Long?): SharedPreferences.Editor =
    if (value == null) remove(key) else putLong(key, value)

fun SharedPreferences.Editor.putBooleanNullable(key: String, value: Boolean?): SharedPreferences.Editor =
    if (value == null) remove(key) else putBoolean(key, value)
