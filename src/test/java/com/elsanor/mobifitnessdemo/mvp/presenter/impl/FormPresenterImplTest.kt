/*
 * Sends a feedback form through FormPresenterImpl and a real FormLogicImpl wired to the logged-in
 * StandIn's serverApi and club prefs, with stub() filling the collaborators this path does not
 * use. The test passes once the view hears onFormSent. Any error reaching onError is rethrown and
 * fails it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FormLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The feedback screen's form reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class FormPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun feedbackFormIsSent() {
        val formLogic = FormLogicImpl(standIn.serverApi, standIn.clubPrefs, AccountPrefsImpl(standIn.context), stub(), stub())
        val presenter = FormPresenterImpl(stub(), stub(), formLogic)
        val view = object : FormView {
            @Volatile var sent = false
            override fun onFormSent() { sent = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.sendForm("feedback", mapOf("topic" to "1", "message" to "The showers are cold"))
        // takeIf turns false into null, so await gets no value back until onFormSent has run.
        await { view.sent.takeIf { it } }
    }
}
