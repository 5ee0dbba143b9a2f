/*
 * Opens a news item through NewsDetailsPresenterImpl, with the news logic built by LogicModule
 * from the logged-in StandIn's server, club prefs and database. The view queues each News it
 * receives. The test waits up to ten seconds for the first one and checks that it is item 1.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsDetailsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    @Test
    fun newsOpensInTheView() {
        standIn.logIn()
        val shown = LinkedBlockingQueue<News>()
        val presenter = NewsDetailsPresenterImpl(stub(), LogicModule().newsLogic(standIn.serverApi, standIn.clubPrefs, standIn.db))
        presenter.attach(object : NewsDetailsView {
            override fun onDataLoaded(news: News) {
                shown += news
            }

            // Errors are ignored here, so a failed load shows up only as poll returning null.
            override fun onError(throwable: Throwable) {}
        })

        presenter.loadData(1)
        // poll returns null after ten seconds with nothing queued; ?.id then gives null and the
        // comparison with 1L fails.
        assertEquals(1L, shown.poll(10, TimeUnit.SECONDS)?.id)
    }
}
