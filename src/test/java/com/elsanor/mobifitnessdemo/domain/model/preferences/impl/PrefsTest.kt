/*
 * Tests the preference stores under Robolectric. Each test builds a store on the application
 * context, writes through its setters or straight into the SharedPreferences underneath, and reads
 * the values back. Several tests build a second instance on the same context, which shows the
 * values come from storage and not from the first object's fields. Order inside a test matters:
 * legacy keys and a stale etag are written with commit() before the store reads them. Because
 * commit() is synchronous, they are on disk by then.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.preference.PreferenceManager
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun franchiseCodeFallsBackToResourceDefaultWhenBlank() {
        val prefs = ServerPrefsImpl(context)
        prefs.franchiseCode = "gym42"
        assertEquals("gym42", prefs.franchiseCode)
        assertFalse(prefs.isDefaultFranchiseCode)

        // Logout removes the stored code, so the getter falls back to "demo" and
        // isDefaultFranchiseCode turns true. The base URL then reads as the local address asserted
        // below.
        prefs.logout()
        assertEquals("demo", prefs.franchiseCode)
        assertTrue(prefs.isDefaultFranchiseCode)
        assertEquals("http://127.0.0.1:8088/", prefs.baseUrl)
    }

    /**
     * A test token is told apart also when there was no real token, and it ends with the user: a
     * later restore gives back no one's token.
     */
    @Test
    fun testTokenIsKnownAsSuchUntilRestoredOrLoggedOut() {
        val prefs = ServerPrefsImpl(context)
        prefs.setTestAccessToken("test1")
        // A second test token on top of the first must not be taken for the real one, or the null
        // below would bring back "test1".
        prefs.setTestAccessToken("test2")
        assertTrue(prefs.isTestAccessToken)
        prefs.setTestAccessToken(null)
        assertNull(prefs.accessToken)

        prefs.accessToken = "real"
        prefs.setTestAccessToken("test")
        // Logout ends the test token and also drops the real token set above, so the restore that
        // follows finds nothing to give back.
        prefs.logout()
        assertFalse(prefs.isTestAccessToken)
        prefs.setTestAccessToken(null)
        assertNull(prefs.accessToken)
    }

    @Test
    fun remindersIntervalAndDayOfTheOldStorageAreKept() {
        // Writes the reminder settings under the legacy keys of the default preferences file
        // before AppPrefsImpl exists. The store still returns 2 and 1 from them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt("pref_notification_before_workout", 2).putInt("pref_notification_same_day_or_yesterday", 1).commit()
        val prefs = AppPrefsImpl(context)
        assertEquals(2, prefs.notifyBeforeWorkoutInterval)
        assertEquals(1, prefs.notifyAboutTomorrowWorkout)
    }

    @Test
    fun newAppVersionIsReportedOnceAndReenablesRateDialog() {
        val prefs = AppPrefsImpl(context)
        // The first call with 48 reports a new version, and the same version again reports none. A
        // later 49 reports a new version and lifts the permanent dismissal of the rate dialog.
        assertTrue(prefs.updateAppVersion(48))
        prefs.dismissRateMeDialogForever()
        assertFalse(prefs.canShowRateMeDialog())

        assertFalse(prefs.updateAppVersion(48))
        assertTrue(prefs.updateAppVersion(49))
        assertTrue(prefs.canShowRateMeDialog())
    }

    @Test
    fun etagIsKeptWithoutItsDateAndPrunedAfterAWeek() {
        val etags = EtagManagerImpl(context)
        etags.saveEtag("news", "abc")
        assertEquals("abc", etags.getEtag("news"))
        etags.removeEtag("news")
        assertNull(etags.getEtag("news"))

        // The date is formatted with the manager's own pattern and appended right after the value
        // "xyz". Eight days back is past the week an entry is kept.
        val old = DateTime.now().minusDays(8).toString(EtagManagerImpl.DATE_PATTERN)
        context.getSharedPreferences(EtagManagerImpl.STORAGE_NAME, Context.MODE_PRIVATE).edit()
            .putString("clubs", "xyz$old").commit()
        // After this save, a fresh instance on the same storage finds "clubs" gone and "news"
        // kept, so the pruning reached storage and not only memory.
        etags.saveEtag("news", "abc")
        val reloaded = EtagManagerImpl(context)
        assertNull(reloaded.getEtag("clubs"))
        assertEquals("abc", reloaded.getEtag("news"))
    }

    @Test
    fun defaultClubKeepsItsFieldsAndUnknownOnesAreCleared() {
        val prefs = ClubPrefsImpl(context)
        assertFalse(prefs.isDefaultClubSet)
        // timeZone is an offset in milliseconds: 3 * 3600 * 1000 = 10 800 000, which reads back as
        // a fixed +03:00 zone.
        prefs.updateDefaultClub(Club(id = 3, title = "Gym", timeZone = 3 * 3600 * 1000))
        assertEquals(3L, prefs.id)
        assertEquals("Gym", prefs.title)
        assertEquals(DateTimeZone.forOffsetHours(3), prefs.dateTimeZone)

        // A club with only an id replaces the whole record. The earlier title is not kept, and the
        // zone falls back to UTC.
        prefs.updateDefaultClub(Club(id = 4))
        assertNull(prefs.title)
        assertEquals(DateTimeZone.UTC, prefs.dateTimeZone)
    }

    @Test
    fun skuAgreementExpiresAfterAnHour() {
        val prefs = ShopPrefsImpl(context)
        val now = DateTime.now().millis
        try {
            prefs.setSkuAgreement("5", "12", "http://127.0.0.1/agreement")
            // Joda's clock is fixed 59 and then 61 minutes after the save, on either side of the
            // hour the agreement lasts. The finally block returns Joda to the system clock, so
            // later tests see real time.
            DateTimeUtils.setCurrentMillisFixed(now + 59 * 60 * 1000)
            assertEquals("http://127.0.0.1/agreement", prefs.getSkuAgreement("5", "12"))
            // The same first key with a different second key finds nothing, so both keys select
            // the agreement.
            assertNull(prefs.getSkuAgreement("5", "13"))
            DateTimeUtils.setCurrentMillisFixed(now + 61 * 60 * 1000)
            assertNull(prefs.getSkuAgreement("5", "12"))
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun relativeSettingsLiveInTheirOwnFileAndSurviveARestart() {
        val prefs = AccountPrefsImpl(context)
        assertFalse(prefs.isLoggedIn)
        // With no key, the settings go to the default slot; with "42", to a separate slot. Saving
        // them also makes isLoggedIn true, which a fresh instance still reports.
        prefs.updateAccountSettings(AccountSettings().apply { defaultClubId = "1" })
        prefs.updateAccountSettings(AccountSettings().apply { defaultClubId = "2" }, "42")

        val restarted = AccountPrefsImpl(context)
        assertTrue(restarted.isLoggedIn)
        assertEquals("1", restarted.getSettings().defaultClubId)
        assertEquals("2", restarted.getSettings("42").defaultClubId)
        // An unknown key gives settings whose defaultClubId is empty, not null and not the default
        // slot's "1".
        assertEquals("", restarted.getSettings("7").defaultClubId)

        restarted.clear()
        // After clear(), even a newly built instance reports no login.
        assertFalse(AccountPrefsImpl(context).isLoggedIn)
    }

    @Test
    fun bodyInfoMigrationKeepsStoredValuesForMissingOnes() {
        val prefs = AccountPrefsImpl(context)
        // Age and height go in through the store. The slimming flag exists only under its legacy
        // key in the default preferences file.
        prefs.updateBodyInfo(BodyInfoModel(age = 30, height = 180))
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean("pref_trying_to_slim_down", true).commit()

        // A null argument keeps the stored value, so age stays 30. Height changes from 180 to 175,
        // the desired weight 70 is taken, and the legacy flag sets isSlimmingDown.
        prefs.migrateBodyInfo(null, 175, null, 70f, null)
        val info = prefs.getBodyInfo()
        assertEquals(30, info.age)
        assertEquals(175, info.height)
        assertEquals(70f, info.desiredWeight)
        assertTrue(info.isSlimmingDown)
    }
}
