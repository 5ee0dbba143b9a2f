/*
 * Tests the presenter lifecycle in BaseBlockingPresenter. It uses a subclass that opens up
 * protected members and a view that records each call as a string. attach and detach set and clear
 * the view and run the hooks, and PresenterRxObserver sends errors only to an attached view.
 * runViewAction holds work until a view is attached, and saveState is remembered until the next
 * detach. setExecutingRequest keeps the loading dialog in step with whichever view is attached.
 */
package com.elsanor.mobifitnessdemo.mvp

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import rx.Observable

@RunWith(RobolectricTestRunner::class)
class BaseAppPresenterTest {

    /**
     * A dynamic proxy whose every method returns null, used as the AccountLogic the presenter is
     * built with.
     */
    private val accountLogic = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(AccountLogic::class.java)
    ) { _, _, _ -> null } as AccountLogic

    private class RecordingView : BlockingView {
        val events = mutableListOf<String>()
        override fun onError(throwable: Throwable) { events += "error ${throwable.message}" }
        override fun showLoadingDialog(messageResId: Int) { events += "loading" }
        override fun showLoadingDialog(message: String?) { events += "loading" }
        override fun dismissLoadingDialog() { events += "dismiss" }
    }

    private inner class TestPresenter : BaseBlockingPresenter<RecordingView>(accountLogic) {
        val hooks = mutableListOf<String>()
        override fun onViewAttached() { super.onViewAttached(); hooks += "attached" }
        override fun onViewDetached() { super.onViewDetached(); hooks += "detached" }
        /**
         * Subscribes an Observable that fails at once through PresenterRxObserver, which passes
         * the error to the attached view's onError.
         */
        fun fail(message: String) = Observable.error<Int>(IllegalStateException(message)).subscribe(PresenterRxObserver())
        fun later(event: String) = runViewAction { view?.events?.add(event) }
        fun executing(value: Boolean) = setExecutingRequest(value)
        fun savedState() = hasSavedViewState()
    }

    @Test
    fun viewIsHeldFromAttachUntilDetach() {
        val presenter = TestPresenter()
        val view = RecordingView()
        presenter.attach(view)
        assertSame(view, presenter.view)
        presenter.detach()
        assertNull(presenter.view)
        assertEquals(listOf("attached", "detached"), presenter.hooks)
    }

    @Test
    fun errorGoesToTheAttachedViewOnlyAndIsDroppedWhileDetached() {
        val presenter = TestPresenter()
        val view = RecordingView()
        // This error comes before any attach. It is dropped and not replayed later, so only "error
        // shown" is recorded.
        presenter.fail("lost")
        presenter.attach(view)
        presenter.fail("shown")
        assertEquals(listOf("error shown"), view.events)
    }

    @Test
    fun viewActionWaitsForTheNextAttach() {
        val presenter = TestPresenter()
        val view = RecordingView()
        // No view is attached yet, so the action waits. It runs on the first attach only, and the
        // second attach adds nothing.
        presenter.later("navigate")
        assertTrue(view.events.isEmpty())
        presenter.attach(view)
        presenter.detach()
        presenter.attach(view)
        assertEquals(listOf("navigate"), view.events)
    }

    @Test
    fun savedStateCountsUntilTheViewIsDetached() {
        val presenter = TestPresenter()
        presenter.attach(RecordingView())
        presenter.detach()
        // State saved after detach stays marked through the next attach. The detach after that
        // clears it.
        presenter.saveState()
        assertTrue(presenter.savedState())
        presenter.attach(RecordingView())
        presenter.detach()
        assertFalse(presenter.savedState())
    }

    @Test
    fun loadingDialogFollowsTheRequestAcrossDetach() {
        val presenter = TestPresenter()
        val first = RecordingView()
        presenter.attach(first)
        // The dialog opened on the first view is dismissed when it detaches. Because the request
        // is still running, the dialog opens again on the second view and is dismissed there when
        // the request ends.
        presenter.executing(true)
        presenter.detach()
        val second = RecordingView()
        presenter.attach(second)
        presenter.executing(false)
        assertEquals(listOf("loading", "dismiss"), first.events)
        assertEquals(listOf("loading", "dismiss"), second.events)
    }
}
