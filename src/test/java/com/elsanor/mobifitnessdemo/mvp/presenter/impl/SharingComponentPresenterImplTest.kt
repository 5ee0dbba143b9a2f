/*
 * Checks that SharingComponentPresenterImpl offers a share type only for networks whose hashtag
 * FranchisePrefs returns as non-blank. All seven hashtag getters are stubbed from one map, so any
 * getter that is not a key of it yields null. The view records every list it is shown.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView
import org.junit.Assert.assertEquals
import org.junit.Test

class SharingComponentPresenterImplTest {

    @Test
    fun offersTheNetworksTheFranchiseHasAHashtagFor() {
        // Only two entries hold usable tags: Twitter's is a single space, and the expected result
        // treats it as no tag.
        val tags = mapOf("getVkTag" to "demofit", "getTwitterTag" to " ", "getWhatsAppTag" to "#demo")
        val franchisePrefs = stub<FranchisePrefs>(
            *listOf("getVkTag", "getFacebookTag", "getTwitterTag", "getInstagramTag", "getTelegramTag", "getOdnoklassnikiTag", "getWhatsAppTag")
                .map { name -> name to { _: List<Any?> -> tags[name] } }.toTypedArray()
        )
        val shown = mutableListOf<List<Int>>()
        SharingComponentPresenterImpl(stub(), franchisePrefs).apply {
            attach(object : SharingComponentView {
                override fun showShareTypes(types: List<Int>) {
                    shown += types
                }

                override fun onError(throwable: Throwable) {}
            })
            loadData()
        }
        // VK and WhatsApp; a blank hashtag offers nothing
        assertEquals(listOf(listOf(0, 9)), shown)
    }
}
