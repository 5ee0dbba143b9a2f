/*
 * Tests the choose and buy service-modifier presenters together. The first lists the modifiers of
 * a selected service and records the pick in a shared ServiceModifierLogicImpl. The second reads
 * that pick, shows its agreement text and hands payment arguments to the view through an in-memory
 * ArgsStorageImpl. The first test builds both presenters by hand on the trampoline scheduler
 * against a signed-in StandIn and logs the view callbacks as strings, in order. The second gets
 * both presenters from the Hilt fragment component and checks that their view callbacks arrive on
 * the main looper thread.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication_HiltComponents
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ServiceModifierLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierFragment
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenterImpl
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierView
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ServiceModifierItem
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Vector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ServiceModifierPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val argsStorage = ArgsStorageImpl.inMemory()
    /**
     * selectService gets an empty first argument and service m1. The modifier list depends on this
     * selection, and the payment later reports m1 as its service id.
     */
    private val logic = ServiceModifierLogicImpl(standIn.apiEndpoint, argsStorage).apply { selectService("", "m1") }
    private val countryLogic = CountryLogicImpl(
        standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
    )
    /**
     * A CopyOnWriteArrayList, since view callbacks may add to it from other threads while await
     * reads it.
     */
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()

    @After
    fun stop() = standIn.stop()

    /**
     * Passing Schedulers.trampoline() makes the work the presenter schedules on it run on the
     * calling thread.
     */
    private fun buyPresenter() = BuyServiceModifierPresenterImpl(standIn.accountLogic(), logic, countryLogic, standIn.clubPrefs, Schedulers.trampoline())

    private val buyView = object : BuyServiceModifierView {
        // Volatile because a callback writes the agreement while await polls it on the test
        // thread.
        @Volatile var agreement: String? = null
        override fun showModifier(item: ServiceModifierItem, agreement: String?) {
            events += "modifier ${item.id} ${item.title}"
            this.agreement = agreement
        }
        override fun showAgreementRequired() { events += "agreement required" }
        override fun openPayment(paramId: String) {
            // openPayment gets only an id. The payment properties are read back from argsStorage,
            // with an empty InitProperties as the default, by blocking on the first emission.
            val payment = argsStorage.getArgs(paramId, PaymentModel.InitProperties()).toBlocking().first()
            events += "pay ${payment.itemId} for ${payment.serviceId} in ${payment.clubId}"
        }
        // Rethrowing makes a presenter error fail the test instead of passing unnoticed.
        override fun onError(throwable: Throwable) = throw throwable
    }

    @Test
    fun theServicesModifierIsChosenAndPaidForOnceItsAgreementIsAccepted() {
        val chooseView = object : ChooseServiceModifierView {
            @Volatile var items: List<ServiceModifierItem>? = null
            override fun showModifiers(items: List<ServiceModifierItem>) { this.items = items }
            override fun openBuyScreen() { events += "buy screen" }
            override fun onError(throwable: Throwable) = throw throwable
        }
        ChooseServiceModifierPresenterImpl(standIn.accountLogic(), logic, countryLogic, standIn.clubPrefs, Schedulers.trampoline()).apply {
            attach(chooseView)
            loadData()
            // For m1 the StandIn offers exactly one modifier, mod1.
            assertEquals(listOf("mod1" to "Гостевой визит"), await { chooseView.items }.map { it.id to it.title })
            onModifierSelected("mod1")
        }
        buyPresenter().apply {
            attach(buyView)
            loadData()
            assertEquals("Покупая услугу, вы принимаете правила клуба.", await { buyView.agreement })
            // Buying without accepting the agreement must only report that it is required. The
            // accepted call then opens payment for mod1, service m1, club 1.
            onBuyClicked(false)
            onBuyClicked(true)
        }
        // Events from both presenters go into one list, so the check also fixes their order: the
        // buy screen opens before the buy presenter shows the modifier.
        assertEquals(listOf("buy screen", "modifier mod1 Гостевой визит", "agreement required", "pay mod1 for m1 in 1"), await { events.takeIf { it.size == 4 } })
    }

    /**
     * As the component tree builds them, both presenters hand their screens what they load (here
     * an error: no service is chosen) on the main thread.
     */
    @Test
    fun theInjectedPresentersAnswerOnTheMainThread() {
        // Clearing the RxAndroid hooks makes the presenters use the real main thread scheduler,
        // not one another test replaced.
        RxAndroidPlugins.reset()
        // Only create is run: the SplashActivity is needed for its Hilt component, which is the
        // parent of the fragment component, not for its screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // A fragment component is built around a bare Fragment, so the generated injectors can
        // fill the presenter fields of fragments that are never attached.
        val fragments = ((splash as GeneratedComponentManagerHolder).componentManager().generatedComponent() as FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(Fragment()).build() as MobiFitnessApplication_HiltComponents.FragmentC
        val onMainThread = Vector<Boolean>()
        // One object implements both view interfaces. Only the calls that carry loaded data or an
        // error record whether they ran on the main looper thread.
        val view = object : ChooseServiceModifierView, BuyServiceModifierView {
            fun heard() = onMainThread.add(Looper.getMainLooper().isCurrentThread)
            override fun showModifiers(items: List<ServiceModifierItem>) { heard() }
            override fun showModifier(item: ServiceModifierItem, agreement: String?) { heard() }
            override fun onError(throwable: Throwable) { heard() }
            override fun openBuyScreen() {}
            override fun showAgreementRequired() {}
            override fun openPayment(skuId: String) {}
        }
        ChooseServiceModifierFragment().apply { fragments.injectChooseServiceModifierFragment(this) }.presenter.run { attach(view); loadData() }
        BuyServiceModifierFragment().apply { fragments.injectBuyServiceModifierFragment(this) }.presenter.run { attach(view); loadData() }
        // Each presenter must make exactly one recording call. The main looper is idled inside
        // await so that callbacks posted to it can run.
        assertEquals(listOf(true, true), await { ShadowLooper.idleMainLooper(); onMainThread.takeIf { it.size == 2 }?.toList() })
    }
}
