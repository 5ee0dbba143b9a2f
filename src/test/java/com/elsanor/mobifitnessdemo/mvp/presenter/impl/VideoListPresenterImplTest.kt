/*
 * Lists the club's videos with VideoListPresenterImpl and opens the single one with
 * ShareVideoPresenterImpl, both built on one video logic object, then checks which links
 * VideoVKActivity treats as VK videos.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoListPresenterImplTest {
    /**
     * Each test gets its own logged-in StandIn, because JUnit builds a new instance for every
     * test.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    /** As LogicModule builds it. */
    private val videoLogic = LogicModule().videoLogic(standIn.serverApi, standIn.clubPrefs)

    @After
    fun stop() = standIn.stop()

    @Test
    fun clubsVideoIsListedAndOpensForItsPreview() {
        val list = VideoListPresenterImpl(videoLogic, stub())
        val listView = object : VideoListView {
            @Volatile var videos: List<VideoJson>? = null
            override fun onDataLoaded(list: List<VideoJson>) { videos = list }
            override fun onError(throwable: Throwable) = throw throwable
        }
        list.attach(listView)
        list.loadData()
        // single() fails unless the club has exactly one video.
        val video = await { listView.videos }.single()
        assertEquals("Утренняя йога", video.title)

        val preview = ShareVideoPresenterImpl(videoLogic, stub())
        val previewView = object : ShareVideoView {
            @Volatile var video: VideoJson? = null
            override fun onDataLoaded(video: VideoJson) { this.video = video }
            override fun onError(throwable: Throwable) = throw throwable
        }
        preview.attach(previewView)
        // The preview is loaded by the id taken from the list, and the !! requires that id to be
        // present.
        preview.loadData(video.id!!)
        // Matching URLs show that the preview loaded the same video the list returned.
        assertEquals(video.url, await { previewView.video }.url)
    }

    @Test
    fun vkVideosPlayInVkAndOthersInThePlayer() {
        assertTrue(VideoVKActivity.isVkVideo("https://vk.com/video-1_2"))
        // The mobile host counts as VK too.
        assertTrue(VideoVKActivity.isVkVideo("https://m.vk.com/video-1_2"))
        assertFalse(VideoVKActivity.isVkVideo("http://127.0.0.1/video/1"))
        // A host that merely ends in the letters vk.com is not accepted as VK.
        assertFalse(VideoVKActivity.isVkVideo("https://notvk.com/video"))
    }
}
