/*
 * Checks that the profile refilling presenter loads the logged-in customer and saves an edited
 * copy to the account. Every view callback is pushed onto one queue in order. The test takes the
 * loaded customer, saves it with a new email, expects the save event, and then reads the cached
 * settings the save updated.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class ProfileRefillingPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val accountLogic = standIn.accountLogic()

    @After
    fun stop() = standIn.stop()

    @Test
    fun theFilledInFieldsAreSavedToTheAccount() {
        // logIn happens inside the test, after accountLogic was built from StandIn when the class
        // was constructed.
        standIn.logIn()
        val events = LinkedBlockingQueue<Any>()
        ProfileRefillingPresenterImpl(accountLogic, standIn.franchisePrefs).apply {
            attach(object : ProfileRefillingView {
                override fun onDataLoaded(customer: Customer, scheme: CustomerScheme) { events += customer }
                override fun onSaveSuccess() { events += "saved" }
                override fun onError(throwable: Throwable) { events += throwable }
                override fun showLoadingDialog(messageResId: Int) {}
                override fun showLoadingDialog(message: String?) {}
                override fun dismissLoadingDialog() {}
            })
            loadData()
            // The first event must be the loaded customer; an error event here makes the cast
            // fail.
            val customer = events.next { true } as Customer
            save(customer.copy(email = "ivan@demo.local"))
        }
        assertEquals("saved", events.next { true })
        // The cache holds the new email without a fresh load.
        assertEquals("ivan@demo.local", accountLogic.getSettingsFromCache().customer.email)
    }
}
