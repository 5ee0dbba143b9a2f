/*
 * Follows SMS login in AuthPresenterImpl on StandIn. The view model loads with the club title, the
 * policy link and the rule flags, and accepting all rules comes back as a new model.
 * recoverAccount with "sms" then sends a code, which the server records, and moves the view to the
 * code screen. The file also defines next, the queue wait that AuthOutgoingPresenterImplTest uses
 * too.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.clubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.AuthView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AuthPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val accountLogic = standIn.accountLogic()
    private val loginLogic = standIn.loginLogic(accountLogic)
    private val presenter = AuthPresenterImpl(
        accountLogic, stub<FranchisePrefs>("getLoyaltyRulesUrl" to { null }), loginLogic,
        standIn.clubLogic(),
        CountryLogicImpl(standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context))
    )

    private class View : AuthView {
        val models = LinkedBlockingQueue<AuthViewModel>()
        val events = LinkedBlockingQueue<String>()
        override fun onDataLoaded(data: AuthViewModel) { models += data }
        override fun onAuthSuccess(isEntranceAllowed: Boolean) { events += "success" }
        override fun goToOutgoingAuth(method: String, phone: String) { events += "outgoing" }
        override fun goToSmsCode() { events += "sms code" }
        override fun onError(throwable: Throwable) { events += "error $throwable" }
        override fun showLoadingDialog(messageResId: Int) {}
        override fun showLoadingDialog(message: String?) {}
        override fun dismissLoadingDialog() {}
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun smsLoginShowsTheClubsRulesAndSendsTheCode() {
        // the anonymous token the app holds from its start on
        loginLogic.getAuthTypes().toBlocking().first()
        val view = View()
        presenter.attach(view)
        presenter.loadData()

        // Skips the prepare and loading models. The first complete one is the ingoing form.
        val loaded = view.models.next { it.state != AuthViewModel.STATE_PREPARE && !it.isLoading }
        assertEquals(AuthViewModel.STATE_FORM_INGOING, loaded.state)
        assertEquals("Demo на Садовой", loaded.clubTitle)
        assertFalse(loaded.isSingleClub)
        assertEquals("http://127.0.0.1/privacy", loaded.privacyPolicyUrl)
        // The offer is on, club rules are off, and nothing is checked until setRuledAccepted
        // below.
        assertTrue(loaded.isOfferEnabled && !loaded.isClubRulesEnabled)
        assertFalse(loaded.allRulesChecked)

        presenter.setRuledAccepted(true, RulesType.ALL)
        view.models.next { it.allRulesChecked }

        presenter.recoverAccount("+7(999)0000001", "sms")
        assertEquals("sms code", view.events.next { true })
        assertNotNull(standIn.server.lastSmsCode(StandIn.PHONE))
        // Three results of the same call: the view moves to the code screen, the server holds a
        // code for StandIn.PHONE, and "sms" becomes the selected auth type.
        assertEquals("sms", loginLogic.getSelectedAuthType().toBlocking().first().data.id)
    }
}

/**
 * The first of the values the view is handed, within ten seconds, that matches.
 */
internal fun <T> BlockingQueue<T>.next(matching: (T) -> Boolean): T {
    while (true) {
        // Each poll waits up to ten seconds, and an empty wait fails instead of hanging. Values
        // that do not match are dropped, so a later call starts after them.
        val value = poll(10, TimeUnit.SECONDS) ?: throw AssertionError("nothing came to the view")
        if (matching(value)) return value
    }
}
