/*
 * Checks that StartPresenterImpl offers the app update only once the stored postpone date has
 * passed, and that postponing moves that date forward. FranchisePrefs is stubbed with an
 * UpdateAvailable version info and a postpone date kept in postponedUntil, which the presenter
 * both reads and writes. Before each test, RxJava's io and main-thread schedulers are swapped for
 * trampoline, so loadData completes before it returns and the assertions need no waiting.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.view.StartView
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartPresenterImplTest {
    /** What the splash's version check stored: an update the user put off until yesterday. */
    private var postponedUntil = DateTime.now().minusDays(1).toString()
    private val franchisePrefs = stub<FranchisePrefs>(
        "getAppVersionInfo" to {
            // The view records the dialog title, and the test expects it to be the newer version
            // string, 4.23.0.
            AppVersionInfo(AppVersionInfo.Status.UpdateAvailable, "4.0.0", "4.23.0", "", "http://127.0.0.1/app")
        },
        "getAppUpdatePostponeDate" to { postponedUntil },
        "setAppUpdatePostponeDate" to { postponedUntil = it[0] as String }
    )
    private val offered = mutableListOf<String?>()
    private val presenter = StartPresenterImpl(stub(), franchisePrefs).apply {
        attach(object : StartView {
            override fun showUpdateAppDialog(title: String?, message: String?, url: String?) {
                offered += title
            }

            override fun onError(throwable: Throwable) {}
        })
    }

    @Before
    fun runAtOnce() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restoring the default schedulers keeps the trampoline swap from leaking into other
        // tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun updateIsOfferedOnceThePostponingHasPassedAndLaterPutsItOffToTomorrow() {
        presenter.loadData()
        assertEquals(listOf("4.23.0"), offered)

        // Postponing sets the date to the start of tomorrow, so the second loadData adds nothing
        // to offered.
        presenter.postponeUpdateAppDialog(false)
        presenter.loadData()
        assertEquals(listOf("4.23.0"), offered)
        // Comparing millis checks the instant only, so the stored string's format or zone does not
        // matter as long as it parses.
        assertEquals(DateTime.now().withTimeAtStartOfDay().plusDays(1).millis, DateTime.parse(postponedUntil).millis)
    }
}
