/*
 * Runs the rent presenters against a logged-in StandIn backend through one shared RentLogicImpl,
 * whose rent template carries the hall, service, resources and slots from one call to the next.
 * startRent builds that template first, and both tests then build their presenters on top of it.
 * The first test toggles resources on RentSelectResourcesPresenterImpl and checks that the
 * committed choice is stored in the template. The second books a slot, lists the rent with
 * UserRentPresenterImpl, opens and cancels it through UserRentDetailsPresenterImpl, and reloads
 * the list. Each view records what it is given in fields that await polls, and rethrows errors so
 * that any presenter error fails the test.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.RentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectResourcesView
import com.elsanor.mobifitnessdemo.mvp.view.UserRentDetailsView
import com.elsanor.mobifitnessdemo.mvp.view.UserRentView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectResourcesViewState
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentDetailsViewState
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentViewState
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rent screens' presenters: choosing a service's resources, the user's rents and a rent's
 * details.
 */
@RunWith(RobolectricTestRunner::class)
class UserRentPresenterImplTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own logged-in StandIn,
     * and every logic object below is built on that session.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    /** As LogicModule builds them; one RentLogic serves all the rent screens. */
    private val rentLogic = RentLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs)
    /**
     * Only the two UserRent presenters in the second test are given this.
     */
    private val countryLogic = CountryLogicImpl(
        standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
    )

    /**
     * Ends this test's StandIn, so nothing carries over into the next test.
     */
    @After
    fun stop() = standIn.stop()

    /** Starts a rent of the club's first hall with its first service, as the rent screens do. */
    private fun startRent() {
        // first() on the list throws NoSuchElementException if the club has no hall, so the seed
        // must offer at least one.
        val hall = rentLogic.getAvailableRentsList().toBlocking().first().first()
        // Creates the template that the setters below fill in, and that getRecentTemplate returns
        // later, so it must come before setService.
        rentLogic.createRentTemplate(hall.id).toBlocking().first()
        // Picks the first of the services offered once the template exists.
        rentLogic.setService(rentLogic.getServicesList().toBlocking().first().first().id).toBlocking().first()
    }

    @Test
    fun resourcesChosenAreTheRentsOnCommit() {
        startRent()
        // Reads its resources from the template that startRent has just filled in.
        val presenter = RentSelectResourcesPresenterImpl(standIn.accountLogic(), rentLogic)
        val view = object : RentSelectResourcesView {
            @Volatile var state = RentSelectResourcesViewState()
            @Volatile var result: Boolean? = null
            override fun onDataLoaded(viewState: RentSelectResourcesViewState) { state = viewState }
            override fun showResourceDetailsDialog(viewState: RentSelectResourcesViewState) {}
            override fun finishWithResult(isSuccess: Boolean) { result = isSuccess }
            override fun onError(throwable: Throwable) = throw throwable
        }

        presenter.attach(view)
        // await waits until the lambda returns a non-null value, which happens here once the
        // loaded state arrives.
        val ids = await { view.state.takeIf { !it.isLoading } }.resources.map { it.id }
        // ids[1] is used below, and toggling a single id must leave a set that differs from the
        // full one, so at least two resources are needed.
        assertTrue(ids.size > 1)
        // the empty id toggles all of them
        presenter.onItemToggled("")
        assertEquals(ids.toSet(), view.state.selectedItems)
        // Toggling a selected id removes it: with ids [a, b, c] all selected, the selection
        // becomes {b, c}.
        presenter.onItemToggled(ids[0])
        assertEquals(ids.drop(1).toSet(), view.state.selectedItems)
        // From a partial selection this selects every resource, and the call after it clears them
        // all.
        presenter.onAllItemsToggled()
        assertEquals(ids.toSet(), view.state.selectedItems)
        presenter.onAllItemsToggled()
        assertTrue(view.state.selectedItems.isEmpty())

        // Only ids[1] is left selected, so that single id is what commit has to store.
        presenter.onItemToggled(ids[1])
        presenter.commit()
        assertTrue(await { view.result })
        // After commit the template's resources must be set; the !! fails the test if they are
        // null.
        assertEquals(listOf(ids[1]), rentLogic.getRecentTemplate().toBlocking().first().resources!!.map { it.id })
    }

    @Test
    fun usersRentIsListedAndCancelledFromItsDetails() {
        startRent()
        // Books only the first resource, so the rent has a single item.
        rentLogic.setResources(rentLogic.getResourcesList().toBlocking().first().take(1)).toBlocking().first()
        // Asks for tomorrow's slots, so the slot lies in the future at booking time.
        val slot = rentLogic.getSlotsList(DateTime.now().plusDays(1)).toBlocking().first().first()
        rentLogic.setSlots(listOf(slot)).toBlocking().first()
        assertTrue(rentLogic.createRent().toBlocking().first())

        val list = UserRentPresenterImpl(standIn.accountLogic(), rentLogic, countryLogic, standIn.clubPrefs)
        val listView = object : UserRentView {
            @Volatile var state = UserRentViewState()
            @Volatile var detailsOpened = false
            override fun onDataLoaded(viewState: UserRentViewState) { state = viewState }
            override fun openMyRentDetails() { detailsOpened = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        list.attach(listView)
        // attach comes first, so the result of loadData has a view to reach.
        list.loadData()
        // singleOrNull returns null both for no items and for more than one, so await keeps
        // polling until exactly one rent is listed.
        val rent = await { listView.state.items.singleOrNull() }
        assertEquals(slot.datetime, rent.datetime)
        // The details screen opens without an await, so the test relies on it being opened during
        // this call.
        list.onRentSelected(rent.rentId)
        assertTrue(listView.detailsOpened)

        // No rent id is passed in, so the rent it shows must be the one selected on the list
        // presenter, through the objects the two presenters share.
        val details = UserRentDetailsPresenterImpl(standIn.accountLogic(), rentLogic, countryLogic, standIn.clubPrefs)
        val detailsView = object : UserRentDetailsView {
            @Volatile var state = UserRentDetailsViewState()
            @Volatile var cancelled = false
            override fun onDataLoaded(viewState: UserRentDetailsViewState) { state = viewState }
            override fun onCancelSuccess() { cancelled = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        details.attach(detailsView)
        // Attaching alone starts the load here; loadData is never called.
        val shown = await { detailsView.state.takeIf { !it.isLoading } }
        assertEquals(rent.rentTitle, shown.rentItemInfo.title)
        assertFalse(shown.isCancelled)
        // single() throws unless the rent has exactly one item, matching the one slot booked.
        assertTrue(shown.items.single().isEnabled)

        details.cancelRent()
        // takeIf returns null until the flag turns true, so await waits for the cancel to succeed.
        await { detailsView.cancelled.takeIf { it } }
        list.loadData()
        // Once the rent is cancelled the reloaded list must come back empty.
        await { listView.state.takeIf { it.items.isEmpty() } }
    }
}
