/*
 * Loads the default club's news list through NewsListPresenterImpl, using LogicModule's news logic
 * on the logged-in StandIn. It then checks the single item the seed holds by its title and text.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsListPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    @Test
    fun defaultClubsNewsReachTheList() {
        standIn.logIn()
        val shown = LinkedBlockingQueue<List<News>>()
        val presenter = NewsListPresenterImpl(stub(), LogicModule().newsLogic(standIn.serverApi, standIn.clubPrefs, standIn.db))
        presenter.attach(object : NewsListView {
            override fun onDataLoaded(list: List<News>) {
                shown += list
            }

            // Rethrowing fails the test on any load error instead of letting it wait out the poll.
            override fun onError(throwable: Throwable) = throw throwable
        })

        presenter.loadData()
        // !! fails the test if nothing arrived within ten seconds; single fails it unless the list
        // holds exactly one item.
        val news = shown.poll(10, TimeUnit.SECONDS)!!.single()
        assertEquals("Открыта студия пилатеса", news.title)
        assertEquals("Занятия в малых группах по субботам.", news.text)
    }
}
