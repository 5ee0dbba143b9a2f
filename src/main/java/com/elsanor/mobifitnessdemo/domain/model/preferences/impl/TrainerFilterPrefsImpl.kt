/*
 * Stores one Filter per club as JSON in the app-private trainer_filter_preferences file, with the
 * club id as the key.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs

class TrainerFilterPrefsImpl(context: Context) : SimplePrefsImpl(), TrainerFilterPrefs {
    override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    override val gsonConverter = Gson()

    /**
     * A club never saved gets an empty Filter, which is not written until setFilter.
     */
    override fun getFilter(clubId: String): TrainerFilterPrefs.Filter =
        getObject(clubId, TrainerFilterPrefs.Filter::class.java) ?: TrainerFilterPrefs.Filter()

    override fun setFilter(clubId: String, filter: TrainerFilterPrefs.Filter) = putObject(clubId, filter)

    companion object {
        private const val STORAGE_NAME = "trainer_filter_preferences"
    }
}
