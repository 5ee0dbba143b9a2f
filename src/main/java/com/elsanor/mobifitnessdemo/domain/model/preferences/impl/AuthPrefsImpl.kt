/*
 * Keeps the chosen sign-in type as JSON in the app-private auth_preferences file, through
 * SimplePrefsImpl with a Gson of its own.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.preferences.AuthPrefs

class AuthPrefsImpl(context: Context) : SimplePrefsImpl(), AuthPrefs {
    override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    override val gsonConverter = Gson()

    override var selectedAuthType: AuthTypes.SelectedAuthType?
        get() = getObject("selectedAuthType", AuthTypes.SelectedAuthType::class.java)
        set(value) = putObject("selectedAuthType", value)

    companion object {
        // Renaming the file leaves stored values behind in the old one.
        private const val STORAGE_NAME = "auth_preferences"
    }
}
