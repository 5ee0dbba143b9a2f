/*
 * Runs one hall rental through four presenters that share a single RentLogicImpl, so a choice made
 * on one screen is what the next screen reads. The halls list opens the template, the card shows
 * the chosen hall, and the service screen writes a service back to the card. The slots screen then
 * commits two slots, and the card removes one and books the other. Each view keeps its latest
 * callback in @Volatile fields, and the test passes await a lambda that yields null until the
 * wanted state arrives. Every view rethrows onError, so any presenter failure fails the test. The
 * steps must run in this order, because each presenter starts from what the previous one stored in
 * rentLogic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.RentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.RentCreateTemplateView
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectServiceView
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectSlotsView
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentCreateTemplateViewState
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Renting a hall through its screens' presenters: the hall, its service, the slots, the basket.
 */
@RunWith(RobolectricTestRunner::class)
class RentTemplatePresenterImplTest {
    /**
     * StandIn is built and logged in while the instance is constructed, before the field
     * initializers below read its serverApi, apiEndpoint, clubPrefs and context.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    /** As LogicModule builds them; one RentLogic serves all the rent screens. */
    private val rentLogic = RentLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs)
    /**
     * The halls and card presenters take this countryLogic; its MoneyFormatFactoryImpl and
     * AccountPrefsImpl are built on the same StandIn context.
     */
    private val countryLogic = CountryLogicImpl(
        standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
    )

    /**
     * Runs after the test, so the StandIn set up for this instance is stopped before the next one.
     */
    @After
    fun stop() = standIn.stop()

    /**
     * The card view records the last state it was given and whether onRentCreated fired; a test
     * reads both through await.
     */
    private class TemplateView : RentTemplateView {
        // These fields are @Volatile because the presenter may call back on another thread while
        // the test thread reads them.
        @Volatile var state = RentTemplateViewState()
        @Volatile var created = false
        override fun onDataLoaded(viewState: RentTemplateViewState) { state = viewState }
        override fun onRentCreated() { created = true }
        override fun onError(throwable: Throwable) = throw throwable
    }

    @Test
    fun hallChosenStepByStepIsBookedFromTheBasket() {
        val halls = RentCreateTemplatePresenterImpl(standIn.accountLogic(), rentLogic, countryLogic)
        val hallsView = object : RentCreateTemplateView {
            @Volatile var state = RentCreateTemplateViewState()
            @Volatile var opened = false
            override fun onDataLoaded(viewState: RentCreateTemplateViewState) { state = viewState }
            override fun openRentTemplate() { opened = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        halls.attach(hallsView)
        halls.loadData()
        // firstOrNull gives null while the list is empty, so the first hall is taken only after
        // data has loaded.
        val hall = await { hallsView.state.items.firstOrNull() }
        halls.onRentSelected(hall.id)
        // takeIf turns false into null, so this waits until the presenter has called
        // openRentTemplate.
        await { hallsView.opened.takeIf { it } }

        // The card gets no hall id and no load call; after attach it must find the hall that
        // onRentSelected stored in the shared rentLogic.
        val card = RentTemplatePresenterImpl(standIn.accountLogic(), rentLogic, countryLogic)
        val cardView = TemplateView()
        card.attach(cardView)
        // States that are still loading are skipped, and the title is read from the first finished
        // state.
        assertEquals(hall.title, await { cardView.state.takeIf { !it.isLoading } }.rentItemInfo.title)
        // With only a hall chosen and no service, the card is expected not to allow resource
        // selection.
        assertFalse(cardView.state.isResourceSelectionAllowed())

        val services = RentSelectServicePresenterImpl(standIn.accountLogic(), rentLogic)
        val servicesView = object : RentSelectServiceView {
            // The initial state is loading with no items, so the await below waits for real data.
            @Volatile var state = RentTemplateViewState.Services(isLoading = true)
            @Volatile var result: Boolean? = null
            override fun onDataLoaded(viewState: RentTemplateViewState.Services) { state = viewState }
            override fun finishWithResult(isSuccess: Boolean) { result = isSuccess }
            override fun onError(throwable: Throwable) = throw throwable
        }
        services.attach(servicesView)
        val service = await { servicesView.state.items.firstOrNull() }
        services.onServiceSelected(service.id)
        // finishWithResult(true) is expected once the service is stored.
        assertTrue(await { servicesView.result })
        // The card's view receives the service through rentLogic, with no call on card in between.
        assertEquals(service.title, await { cardView.state.service }.title)
        // Blocks while the resource list is cut to its first entry, before the slots screen is
        // created.
        rentLogic.setResources(rentLogic.getResourcesList().toBlocking().first().take(1)).toBlocking().first()

        val slots = RentSelectSlotsPresenterImpl(standIn.accountLogic(), rentLogic)
        val slotsView = object : RentSelectSlotsView {
            @Volatile var slots: List<RentTemplate.Slot>? = null
            @Volatile var selected = emptySet<String>()
            @Volatile var result: Boolean? = null
            override fun onSlotsLoaded(date: DateTime, slots: List<RentTemplate.Slot>, selectedIds: Set<String>) {
                this.slots = slots
                selected = selectedIds
            }
            override fun finishWithResult(isSuccess: Boolean) { result = isSuccess }
            override fun onError(throwable: Throwable) = throw throwable
        }
        slots.attach(slotsView)
        // The slots are loaded for tomorrow.
        slots.loadSlots(DateTime.now().plusDays(1))
        // Destructuring takes the first two slots, so a day with fewer than two throws here.
        val (first, second) = await { slotsView.slots }
        slots.onSlotToggled(first)
        slots.onSlotToggled(second)
        // This is read without await, so each onSlotToggled must have reported the new selectedIds
        // before it returns.
        assertEquals(setOf(first.id, second.id), slotsView.selected)
        // commit hands the selection to rentLogic; finishWithResult(true) is expected.
        slots.commit()
        assertTrue(await { slotsView.result })

        // the basket takes one out again and books the other
        await { cardView.state.slots?.takeIf { it.size == 2 } }
        // With a hall, a service and two slots in place, the card must allow commit.
        assertTrue(cardView.state.isCommitAllowed())
        card.removeSlot(first.id)
        // After removing the first slot, the card's list must be exactly the second one.
        assertEquals(listOf(second), await { cardView.state.slots?.takeIf { it.size == 1 } })
        card.commit()
        await { cardView.created.takeIf { it } }
        // single() throws unless the user's rent list has exactly one entry, so exactly one
        // booking was made, and it is at the second slot's time.
        assertEquals(second.datetime, rentLogic.getUserRentListRx3().blockingFirst().single().datetime)
    }
}
