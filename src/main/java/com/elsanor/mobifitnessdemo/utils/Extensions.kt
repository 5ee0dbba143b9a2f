package com.elsanor.mobifitnessdemo.utils

import android.content.SharedPreferences
import android.os.Bundle
import com.google.gson.Gson
import org.joda.time.DateTime

private const val PARAM_ID = "param_id"

/**
 * Null for a null, empty or whitespace-only string; the string itself otherwise.
 */
fun String?.takeIfNotBlank(): String? = this?.takeIf { it.isNotBlank() }

@JvmName("takeIfNotBlankOf")
fun takeIfNotBlank(value: String?): String? = value.takeIfNotBlank()

/**
 * A zero date (the epoch) stands for "not set".
 */
fun DateTime.isZero(): Boolean = millis == 0L

fun DateTime.takeIfNotZero(): DateTime? = takeIf { !it.isZero() }

/**
 * Puts the id a screen's components are opened for and returns the same bundle.
 */
fun Bundle.putParamId(paramId: String): Bundle = apply { putString(PARAM_ID, paramId) }

fun Bundle.getParamId(): String? = getString(PARAM_ID)

/**
 * Reads an object stored as JSON under the key; null when absent.
 */
fun <T> SharedPreferences.getObject(gson: Gson, key: String, type: Class<T>): T? =
    getString(key, null)?.let { gson.fromJson(it, type) }

/**
 * Stores the object as JSON under the key (a null object removes it), committed synchronously when
 * commit is set.
 */
fun SharedPreferences.putObject(gson: Gson, key: String, value: Any?, commit: Boolean = false) {
    val editor = edit()
    if (value == null) editor.remove(key) else editor.putString(key, gson.toJson(value))
    if (commit) editor.commit() else editor.apply()
}
