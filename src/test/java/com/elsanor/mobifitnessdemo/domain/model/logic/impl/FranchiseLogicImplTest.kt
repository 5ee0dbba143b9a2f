/*
 * Checks the app version check and the mapping of the server's status codes. getAppVersionInfo
 * asks the server, stores the answer through franchise prefs and sets a new postpone date when the
 * latest version changes. DtoMapper turns the server's status code into a Status. The franchise
 * prefs are a reflection stub whose three answered methods read and write the two fields below;
 * any other call on them fails.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.network.json.CheckVersionJson
import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo.Status
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FranchiseLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    /**
     * Starts older than the 4.22.3 the server reports, so the first check sees a new latest
     * version and restarts the postponing.
     */
    private var stored = AppVersionInfo(latestVersion = "4.21.0")
    private var postponedFrom: String? = null
    private val franchisePrefs = stub<FranchisePrefs>(
        "getAppVersionInfo" to { stored },
        "setAppVersionInfo" to { stored = it[0] as AppVersionInfo },
        "setAppUpdatePostponeDate" to { postponedFrom = it[0] as String }
    )
    private val logic = FranchiseLogicImpl(standIn.serverApi, standIn.apiEndpoint, stub(), franchisePrefs, stub(), stub())

    @After
    fun stop() = standIn.stop()

    @Test
    fun appVersionIsCheckedAndANewLatestOneRestartsThePostponing() {
        val info = logic.getAppVersionInfo().blockingFirst()
        assertEquals(Status.Recent, info.status)
        assertEquals("4.22.3", stored.latestVersion)
        assertNotNull(postponedFrom)

        // Cleared so the second check, which finds 4.22.3 already stored, can be seen to leave the
        // postpone date alone.
        postponedFrom = null
        logic.getAppVersionInfo().blockingFirst()
        assertNull(postponedFrom)
    }

    @Test
    fun serverStatusGatesTheApp() {
        // Builds version info from a JSON answer that has only a status code and a url, and
        // returns its mapped status.
        fun status(code: String?) = DtoMapper.createAppVersionInfo(CheckVersionJson(code, null, null, null, "url")).status
        assertEquals(Status.UpdateRequired, status("updateRequired"))
        assertEquals(Status.UpdateAvailable, status("updateAvailable"))
        // an answer the app doesn't know lets it start
        assertEquals(Status.Recent, status("later"))
    }
}
