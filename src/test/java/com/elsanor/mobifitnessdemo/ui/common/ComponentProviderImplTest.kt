/*
 * Builds the profile's membership and debt fragments through ComponentProviderImpl with a
 * relative's id. Their presenters are replaced with recorders, and the test checks that each
 * fragment loads with that id.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment
import com.elsanor.mobifitnessdemo.utils.putParamId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentProviderImplTest {

    /**
     * The profile screen opened for a relative hands the relative's id to each of its components.
     */
    @Test
    fun aRelativesProfileLoadsTheRelativesMembershipsAndDebts() {
        val loaded = mutableListOf<Any?>()
        // putParamId returns the Bundle itself, so the same params go to both fragments.
        val params = Bundle().putParamId("200001")
        (ComponentProviderImpl().createDesignFragment("profile", "membership", params) as MembershipFragment).apply {
            // The membership fragment is given an account that reports being logged in.
            accountPrefs = stub("isLoggedIn" to { true })
            // Records the first argument of each loadData call.
            presenter = stub("loadData" to { loaded += it[0] })
        }.onScreenReady()
        (ComponentProviderImpl().createDesignFragment("profile", "debt", params) as DebtPreviewFragment).apply {
            presenter = stub("loadData" to { loaded += it[0] })
        }.onScreenReady()
        // One entry per fragment, in creation order.
        assertEquals(listOf("200001", "200001"), loaded)
    }
}
