package com.elsanor.mobifitnessdemo.utils.share

import android.content.Intent
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareTargetTest {

    @Test
    fun sharesTheFranchisePageAndHashtagToTheNetworksApp() {
        // the franchise settings' links and hashtags as FranchisePrefs gives them
        val prefs = stub<FranchisePrefs>(
            "getSiteUrl" to { "http://127.0.0.1/" },
            "getVkUrl" to { "https://vk.com/demo" },
            "getVkTag" to { "demofit" },
            "getTelegramUrl" to { null },
            "getTelegramTag" to { "#demo" }
        )

        val vk = ShareTarget.createIntent(0, prefs)!!
        assertEquals(Intent.ACTION_SEND, vk.action)
        assertEquals("com.vkontakte.android", vk.`package`)
        assertEquals("https://vk.com/demo #demofit", vk.getStringExtra(Intent.EXTRA_TEXT))
        // no page on the network: the site goes instead
        assertEquals("http://127.0.0.1/ #demo", ShareTarget.createIntent(8, prefs)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertNull(ShareTarget.createIntent(5, prefs))
    }
}
