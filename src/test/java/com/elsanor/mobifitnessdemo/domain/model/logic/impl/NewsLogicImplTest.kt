package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    /** A news item opened from a link before its list was loaded comes from the club's list. */
    @Test
    fun newsNotYetStoredIsLoadedWithTheDefaultClubsList() {
        standIn.logIn()
        val logic = NewsLogicImpl(standIn.serverApi, standIn.clubPrefs, standIn.db)

        assertEquals(1L, logic.getNews(1).toBlocking().first().id)
        assertEquals(listOf(1L), logic.getNewsList(null).toBlocking().first().map { it.id })
    }
}
