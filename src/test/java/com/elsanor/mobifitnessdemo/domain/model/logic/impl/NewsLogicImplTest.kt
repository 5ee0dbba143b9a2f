package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsLogicImplTest {
    @get:Rule
    val rule = StandInLogicRule()

    /** A news item opened from a link before its list was loaded comes from the club's list. */
    @Test
    fun newsNotYetStoredIsLoadedWithTheDefaultClubsList() {
        rule.logIn()
        rule.clubLogic.getClubsRx3().blockingFirst()
        rule.clubLogic.saveDefaultClubInfoLocallyRx3(1).blockingFirst()
        val logic = NewsLogicImpl(rule.serverApi, rule.clubPrefs, rule.db)

        assertEquals(1L, logic.getNews(1).toBlocking().first().id)
        assertEquals(listOf(1L), logic.getNewsList(null).toBlocking().first().map { it.id })
    }
}
