/*
 * Stores account data in a private preferences file. Body information is serialized as one object
 * under a single key, and account settings are kept per customer. Settings for an empty customer
 * id live in the main file and are also cached in the settings field, which is loaded once at
 * construction. Settings for other ids go to separate files named after the id, which are opened
 * on first use and cached in prefsMap. migrateBodyInfo merges values from older storage into the
 * stored body information.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.utils.getObject
import com.elsanor.mobifitnessdemo.utils.putObject

class AccountPrefsImpl(
    val context: Context
) : AccountPrefs, SimplePrefsImpl() {
    private val defaultPrefs: SharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * Loaded once when the object is built. Later reads for a blank customer id return this cache,
     * so it has to be kept in step with the stored value through updateAccountSettings.
     */
    private var settings: AccountSettings =
        getObject(PREF_SETTINGS, AccountSettings::class.java) ?: AccountSettings.newInstance()
    private val prefsMap = mutableMapOf<String, SharedPreferences?>(
        "" to defaultPrefs
    )

    override fun getBodyInfo(): BodyInfoModel {
        return getObject(PREF_BODY_INFO, BodyInfoModel::class.java) ?: BodyInfoModel()
    }

    override fun migrateBodyInfo(
        age: Int?,
        height: Int?,
        weight: Float?,
        desiredWeight: Float?,
        weightHistory: Map<Long, Weight>?
    ) {
        // When every argument is null there is nothing to migrate, and the stored body info is
        // left as it is.
        if (age == null && height == null && weight == null && desiredWeight == null && weightHistory == null) return

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val areYouReducingWeight = sharedPreferences.getBoolean("pref_trying_to_slim_down", false)
        val weightReached = sharedPreferences.getBoolean("pref_desired_weight_reached", false)
        val lastTargetWeightUpdateDate =
            sharedPreferences.getLong("pref_desired_weight_set_date", 0L)

        // Each non-null argument replaces the stored field. For example, age 30 with all other
        // arguments null keeps the stored height, desired weight and history. The three legacy
        // flags are always overwritten, and they fall back to false and 0 when the old keys are
        // missing.
        val bodyInfo = getBodyInfo()
        val newBodyInfo = bodyInfo.copy(
            age = age ?: bodyInfo.age,
            height = height ?: bodyInfo.height,
            desiredWeight = desiredWeight ?: bodyInfo.desiredWeight,
            desiredWeightSetAt = lastTargetWeightUpdateDate,
            isReachedDesired = weightReached,
            isSlimmingDown = areYouReducingWeight,
            weightHistory = weightHistory ?: bodyInfo.weightHistory
        )
        putObject(PREF_BODY_INFO, newBodyInfo)
    }

    override fun updateBodyInfo(dto: BodyInfoModel) {
        putObject(PREF_BODY_INFO, dto)
    }

    override val isLoggedIn: Boolean
        get() = settings.isLoggedIn()

    @SuppressLint("ApplySharedPref")
    override fun clear() {
        updateAccountSettings(AccountSettings.newInstance())
    }

    override fun updateAccountSettings(settings: AccountSettings, customerId: String) {
        // Only a blank id updates the in-memory cache, so getSettings with a blank id shows the
        // write at once.
        if (customerId.isBlank()) {
            this.settings = settings
        }
        val commit = true
        getPrefs(customerId).putObject(gson, PREF_SETTINGS, settings, commit)
    }

    override fun getSettings(customerId: String): AccountSettings = if (customerId.isBlank()) {
        settings
    } else {
        getPrefs(customerId).getObject(gson, PREF_SETTINGS, AccountSettings::class.java)
            ?: AccountSettings.newInstance()
    }

    /**
     * The empty key is pre-seeded with defaultPrefs. Any other key opens a file such as
     * account_preferences-42 for id 42 and keeps it in prefsMap for reuse.
     */
    private fun getPrefs(key: String = "") =
        prefsMap[key] ?: context.getSharedPreferences(STORAGE_NAME + "-" + key, Context.MODE_PRIVATE)
            .also {
                prefsMap[key] = it
            }

    override val gsonConverter get() = gson
    override val sharedPreferences get() = defaultPrefs

    companion object {
        private const val STORAGE_NAME = "account_preferences"
        private const val PREF_SETTINGS = "settings"
        private const val PREF_BODY_INFO = "body_info"
    }
}
