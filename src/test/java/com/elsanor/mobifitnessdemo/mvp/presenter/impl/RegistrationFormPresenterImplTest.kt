/*
 * Checks registration of a new customer. The phone first goes through account recovery and SMS
 * confirmation, then the presenter registers the customer, and the form reloads showing the
 * profile. The view pushes each model and event onto queues, so the test can skip loading and
 * dismissing and take the first outcome. FranchisePrefs is stubbed to give no welcome screen info
 * and an empty CustomerScheme.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class RegistrationFormPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val accountLogic = standIn.accountLogic()
    private val loginLogic = standIn.loginLogic(accountLogic)
    private val presenter = RegistrationFormPresenterImpl(
        accountLogic, loginLogic,
        stub<FranchisePrefs>("getWelcomeScreenInfo" to { null }, "getCustomerScheme" to { CustomerScheme() })
    )

    private class View : RegistrationFormView {
        val models = LinkedBlockingQueue<RegistrationFormViewModel>()
        val events = LinkedBlockingQueue<String>()
        // No customer is on the form beforehand.
        override val currentCustomer: Customer? = null
        override fun onDataLoaded(viewModel: RegistrationFormViewModel) { models += viewModel }
        override fun onRegisterSuccess() { events += "registered" }
        override fun onError(throwable: Throwable) { events += "error $throwable" }
        override fun showLoadingDialog(messageResId: Int) { events += "loading" }
        override fun showLoadingDialog(message: String?) {}
        override fun dismissLoadingDialog() { events += "dismiss" }
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun newCustomerRegistersAndTheFormShowsTheProfile() {
        // The code sent to NEW_PHONE is read back from StandIn's server and confirmed before the
        // presenter is attached.
        loginLogic.recoverAccount(NEW_PHONE).toBlocking().first()
        loginLogic.confirmSmsCode(standIn.server.lastSmsCode(NEW_PHONE)).toBlocking().first()
        val view = View()
        presenter.attach(view)

        presenter.register("200002", Customer(firstName = "Пётр", lastName = "Сидоров"))

        // Loading and dismiss events are skipped, so the first other event must be the success and
        // not an error.
        assertEquals("registered", view.events.next { it != "loading" && it != "dismiss" })
        // The first model carrying a last name is taken as the reloaded profile.
        val model = view.models.next { it.customer.lastName != null }
        assertEquals("Сидоров", model.customer.lastName)
        // False because the stub returns null for the welcome screen info.
        assertFalse(model.hasWelcomeScreenInfo)
    }

    private companion object {
        const val NEW_PHONE = "79990000003"
    }
}
