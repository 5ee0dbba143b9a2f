/*
 * Holds API connection and session settings in a private SharedPreferences file: tokens, external
 * id, locale, city, franchise code and host. The franchise, scheme, host and path defaults come
 * from string resources. Construction first moves legacy values out of the app's default
 * preferences file, then fills in a locale from the device if none is stored. The getters for
 * franchise code and host fall back to the resource defaults when the stored value is blank. A
 * test access token can temporarily replace the real one, which is kept under a backup key until
 * it is restored.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

import java.util.Locale

class ServerPrefsImpl(context: Context) : ServerPrefs {

    private val defaultFranchise: String =
            context.getString(R.string.franchise)
    private val defaultScheme: String =
            context.getString(R.string.api_scheme)
    private val defaultHost: String =
            context.getString(R.string.api_host)
    private val defaultPath: String =
            context.getString(R.string.api_path)
    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Null or blank tokens remove the key instead of storing an empty value, and the write is
     * committed synchronously.
     */
    override var accessToken: String?
        get() = preferences.getString(FIELD_ACCESS_TOKEN, null)
        set(token) {
            preferences.edit(commit = true) {
                when {
                    !token.isNullOrBlank() -> putString(FIELD_ACCESS_TOKEN, token)
                    else -> remove(FIELD_ACCESS_TOKEN)
                }
            }
        }

    override var isApiTestingMode: Boolean
        get() = preferences.getBoolean(FIELD_API_TESTING_MODE, false)
        set(value) {
            preferences.edit { putBoolean(FIELD_API_TESTING_MODE, value) }
        }

    override var city: String
        get() =
            preferences.getString(FIELD_CITY, null).orEmpty()
        set(value) {
            preferences.edit { putString(FIELD_CITY, value) }
        }

    override val clientLocale: String?
        get() =
            preferences.getString(FIELD_LOCALE, null)

    override fun setClientLocale(code: String) {
        preferences.edit(commit = true) {
            putString(FIELD_LOCALE, code)
        }
    }

    override var externalId: String?
        get() =
            preferences.getString(FIELD_EXTERNAL_ID, null)
        set(id) {
            preferences.edit(commit = true) {
                putString(FIELD_EXTERNAL_ID, id)
            }
        }

    /**
     * A blank or missing stored code reads as the resource default; isDefaultFranchiseCode checks
     * the raw stored value instead.
     */
    override var franchiseCode
        get() = takeIfNotBlank(preferences.getString(FIELD_FRANCHISE, null)) ?: defaultFranchise
        set(code) {
            preferences.edit {
                putString(FIELD_FRANCHISE, code)
            }
        }
    override var host: String?
        get() = takeIfNotBlank(preferences.getString(FIELD_HOST, null)) ?: defaultHost
        set(value) {
            preferences.edit(commit = true) {
                putString(FIELD_HOST, value)
            }
        }
    override var pushToken: String?
        get() = preferences.getString(FIELD_PUSH_TOKEN, null)
        set(value) {
            preferences.edit(commit = true) {
                putString(FIELD_PUSH_TOKEN, value)
            }
        }

    override var pushTokenSentDateTimeMillis: Long
        get() = preferences.getLong(FIELD_PUSH_TOKEN_MILLIS, 0)
        set(value) {
            preferences.edit {
                putLong(FIELD_PUSH_TOKEN_MILLIS, value)
            }
        }

    /**
     * This block runs after the property initializers above, so preferences and the defaults
     * already exist. Migration must come before the locale check, so that a migrated locale is not
     * overwritten by the device one.
     */
    init {
        // migrate data
        val oldPrefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        migrate(oldPrefs)

        if (clientLocale.isNullOrBlank()) {
            val locale = Locale.getDefault()
            setClientLocale(Utils.getFormattedLocale(locale))
        }

        LogHelper.i(TAG, "access token set = ${!accessToken.isNullOrEmpty()}")
        LogHelper.i(TAG, "gcm token set = ${!pushToken.isNullOrEmpty()}")
        LogHelper.i(TAG, "host = $host")
        LogHelper.i(TAG, "external ID = $externalId")
    }

    /**
     * The parameter shadows the field, so contains, getString and remove here act on the old file
     * while the property setters write into the new one. The old keys are deleted when the edit
     * block applies. A missing legacy locale is written as an empty string, which the init check
     * then replaces with the device locale.
     */
    private fun migrate(preferences: SharedPreferences) {
        preferences.edit {
            if (preferences.contains("pref_access_token")) {
                accessToken = preferences.getString("pref_access_token", null)
                remove("pref_access_token")
            }
            if (preferences.contains("pref_external_id")) {
                externalId = preferences.getString("pref_external_id", null)
                remove("pref_external_id")
            }
            if (preferences.contains("pref_locale")) {
                setClientLocale(preferences.getString("pref_locale", null) ?: "")
                remove("pref_locale")
            }
        }
    }

    /**
     * Plain concatenation with no separators added, so any slashes must already be part of the
     * resource strings.
     */
    override val baseUrl: String
        get() = "$defaultScheme$host$defaultPath"

    override val isDefaultFranchiseCode: Boolean
        get() {
            return preferences.getString(FIELD_FRANCHISE, null).isNullOrBlank()
        }

    override val isTestAccessToken: Boolean
        get() {
            return preferences.getString(FIELD_BACKUP_ACCESS_TOKEN, null) != null
        }

    /**
     * The first test token saves the current token, or an empty string if there is none, as
     * backup; later test tokens keep that first backup. Passing null restores the backup, and an
     * empty backup clears the access token through its setter. Each accessToken assignment commits
     * on its own editor, before this block commits the backup change.
     */
    override fun setTestAccessToken(test: String?) {
        preferences.edit(commit = true) {
            val currentToken = accessToken
            val backup = preferences.getString(FIELD_BACKUP_ACCESS_TOKEN, null)
            if (test == null) {
                accessToken = backup
                remove(FIELD_BACKUP_ACCESS_TOKEN)
            } else {
                if (backup == null) {
                    putString(FIELD_BACKUP_ACCESS_TOKEN, currentToken.orEmpty())
                }
                accessToken = test
            }
        }
    }

    /**
     * Clearing the franchise code makes its getter fall back to the default. Null values for the
     * external id and push token remove those keys through putString.
     */
    override fun logout() {
        franchiseCode = ""
        isApiTestingMode = false
        accessToken = null
        preferences.edit(commit = true) { remove(FIELD_BACKUP_ACCESS_TOKEN) }
        externalId = null
        pushToken = null
    }

    companion object {

        private const val STORAGE_NAME = "server_preferences"
        private const val TAG = "ServerPrefs"

        private const val FIELD_ACCESS_TOKEN = "access_token"
        private const val FIELD_BACKUP_ACCESS_TOKEN = "FIELD_BACKUP_ACCESS_TOKEN"
        private const val FIELD_API_TESTING_MODE = "FIELD_API_TESTING_MODE"
        private const val FIELD_CITY = "city"
        private const val FIELD_LOCALE = "locale"
        private const val FIELD_EXTERNAL_ID = "external_id"
        private const val FIELD_FRANCHISE = "franchise"
        private const val FIELD_HOST = "host"
        private const val FIELD_PUSH_TOKEN = "FIELD_PUSH_TOKEN"
        private const val FIELD_PUSH_TOKEN_MILLIS = "FIELD_PUSH_TOKEN_MILLIS"
    }
}
