/*
 * Persists the currently chosen club in a private SharedPreferences file. updateDefaultClub copies
 * one Club's fields into the file in a single edit, and the read-only getters read each field back
 * on demand with a null, false or zero default. Nothing is cached in memory by this class, so
 * values reflect the last write as soon as it is applied. The single-club flag lives in the same
 * file but is written only through its own setter.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs

import org.joda.time.DateTimeZone

class ClubPrefsImpl(context: Context) : ClubPrefs {

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    override var singleClubFlag: Boolean
        get() = preferences.getBoolean(PREF_SINGLE_CLUB, false)
        set(value) {
            preferences.edit().putBoolean(PREF_SINGLE_CLUB, value).apply()
        }
    /**
     * Reads 0 until a club has been saved; isDefaultClubSet relies on that same 0 as the marker
     * for no stored club.
     */
    override val id get() = preferences.getLong(FIELD_ID, DEFAULT_ID)
    override val isBalanceReplenishmentEnabled: Boolean
        get() = preferences.getBoolean(FIELD_BALANCE_REPLENISHMENT, false)
    override val isDefaultClubSet: Boolean
        get() = id != DEFAULT_ID
    override val phone: String?
        get() = preferences.getString(FIELD_PHONE, null)
    override val integration: String?
        get() = preferences.getString(FIELD_INTEGRATION, null)
    override val registrationUrl: String?
        get() = preferences.getString(FIELD_REGISTRATION_URL, null)
    override val title: String?
        get() = preferences.getString(FIELD_TITLE, null)
    override val city: String?
        get() = preferences.getString(FIELD_CITY, null)
    /**
     * Raw offset in milliseconds. dateTimeZone turns the same key into a fixed-offset zone, so 0
     * (never stored) yields UTC and 10800000 yields +03:00.
     */
    override val timeZoneMillisOffset: Int
        get() = preferences.getInt(FIELD_TIMEZONE_OFFSET, 0)
    override val dateTimeZone: DateTimeZone
        get() {
            val offset = preferences.getInt(FIELD_TIMEZONE_OFFSET, 0)
            return DateTimeZone.forOffsetMillis(offset)
        }
    override val prolongationAction: String?
        get() = preferences.getString(FIELD_PROLONGATION_ACTION, null)

    /**
     * All fields go into one editor and become visible together on apply. putString with a null
     * value removes that key, so a club's null fields clear values left by an earlier club.
     */
    override fun updateDefaultClub(club: Club) {
        val editor = preferences.edit()
        editor.putLongNullable(FIELD_ID, club.id)
        editor.putBooleanNullable(FIELD_BALANCE_REPLENISHMENT, club.isBalanceReplenishEnabled)
        editor.putString(FIELD_PHONE, club.phone)
        editor.putString(FIELD_INTEGRATION, club.integration)
        editor.putString(FIELD_REGISTRATION_URL, club.registrationUrl)
        editor.putString(FIELD_TITLE, club.title)
        editor.putIntNullable(FIELD_TIMEZONE_OFFSET, club.timeZone)
        editor.putString(FIELD_PROLONGATION_ACTION, club.prolongationAction)
        editor.putString(FIELD_CITY, club.city)
        editor.apply()
    }

    companion object {
        private const val PREF_SINGLE_CLUB = "singleClubFlag"
        private const val DEFAULT_ID = 0L
        private const val STORAGE_NAME = "club_preferences"
        private const val FIELD_ID = "id"
        private const val FIELD_BALANCE_REPLENISHMENT = "isBalanceReplenishmentEnabled"
        private const val FIELD_PHONE = "phone"
        private const val FIELD_INTEGRATION = "integration"
        private const val FIELD_PROLONGATION_ACTION = "prolongationAction"
        private const val FIELD_REGISTRATION_URL = "registrationUrl"
        private const val FIELD_TITLE = "title"
        private const val FIELD_CITY = "city"
        private const val FIELD_TIMEZONE_OFFSET = "timeZone"
    }
}
