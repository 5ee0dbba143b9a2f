/*
 * Two history screens, one of visits and one of guest visits, are built on PagedHistory, which
 * reads a history a page at a time. Each presenter reads its args stored under paramId, keeps the
 * customer id they hold and calls reload. PagedHistory then asks loadPage for PAGE_SIZE items at
 * an offset equal to the number already held. It appends each page and shows the whole list
 * through the subclass's show. A page shorter than PAGE_SIZE marks the history complete. A reload
 * cancels the page in flight and starts again from offset zero. The guest variant also passes the
 * service title to the view and can select the service for its modifiers.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.model.dto.GuestVisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GuestVisitHistoryView
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView
import rx.Observable
import rx.Subscription

class VisitHistoryPresenterImpl(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    clubLogic: ClubLogic,
    private val argsStorage: ArgsStorage,
    pinnableInfoSender: PinnableInfoSender
) : PagedHistory<VisitHistoryView, VisitHistoryRecord>(accountLogic), VisitHistoryPresenter {

    /**
     * Read by loadPage; it stays empty until the args from loadData arrive.
     */
    private var customerId = ""

    override fun loadData(paramId: String) {
        argsStorage.getArgs(paramId, ServiceDetailsArgs())
            .handleThreads()
            .doOnNext {
                customerId = it.customerId
                // Reloads only after customerId is set, since loadPage reads it.
                reload()
            }
            .subscribe(PresenterRxObserver())
    }

    /**
     * The two nulls are passed as they stand; PAGE_SIZE is the limit and offset is the number of
     * records already held.
     */
    override fun loadPage(offset: Long) = purchaseLogic.getVisitHistory(customerId, null, null, PAGE_SIZE, offset)

    /**
     * The view gets every record read so far, not just the newest page.
     */
    override fun VisitHistoryView.show(items: List<VisitHistoryRecord>) = onDataLoaded(items)
}

class GuestVisitHistoryPresenterImpl(
    accountLogic: AccountLogic,
    clubLogic: ClubLogic,
    private val purchaseLogic: PurchaseLogic,
    private val argsStorage: ArgsStorage,
    pinnableInfoSender: PinnableInfoSender,
    private val serviceModifierLogic: ServiceModifierLogic
) : PagedHistory<GuestVisitHistoryView, GuestVisit>(accountLogic), GuestVisitHistoryPresenter {

    /**
     * The args last read; they give loadPage its customer id and show its title, and openModifiers
     * the service to select.
     */
    private var args = GuestVisitHistoryArgs()

    override fun loadData(paramId: String) {
        argsStorage.getArgs(paramId, GuestVisitHistoryArgs())
            .handleThreads()
            .doOnNext {
                args = it
                reload()
            }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Pages are read by the customer id from the args; as in the visit history, the two nulls are
     * passed as they stand.
     */
    override fun loadPage(offset: Long) = purchaseLogic.getGuestVisitHistory(args.customerId, null, null, PAGE_SIZE, offset)

    /**
     * The title is read from args each time a page is shown, so it always matches the args last
     * loaded.
     */
    override fun GuestVisitHistoryView.show(items: List<GuestVisit>) = onDataLoaded(args.serviceTitle, items)

    override fun openModifiers() {
        // The service is selected in ServiceModifierLogic before the view opens the modifiers.
        serviceModifierLogic.selectService(args.customerId, args.serviceId)
        view?.openModifiers()
    }
}

/**
 * A history read a page at a time: the next page is asked for once the last one is in, until a
 * page comes back short.
 */
abstract class PagedHistory<V : MvpView, T>(accountLogic: AccountLogic) : BaseAppPresenter<V>(accountLogic) {

    /**
     * Every record read since the last reload, in page order; a new list is built for each page.
     */
    private var items = emptyList<T>()
    /**
     * Set once a page comes back shorter than PAGE_SIZE; after that loadNextPage does nothing
     * until reload.
     */
    private var isComplete = false
    /**
     * The page request last started; while it is still subscribed, a page is in flight.
     */
    private var pageSub: Subscription? = null

    /**
     * offset is the number of records already held, so each page starts right after the last one.
     */
    protected abstract fun loadPage(offset: Long): Observable<List<T>>

    protected abstract fun V.show(items: List<T>)

    /**
     * On reattach the records already read are shown again; an empty, complete history is shown
     * too, so the view can show it has no records.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        // before the first page there is nothing to show, not even "no visits"
        if (items.isNotEmpty() || isComplete) view?.show(items)
    }

    protected fun reload() {
        // Cancels the page in flight, so its result can't be appended to the fresh list.
        pageSub?.unsubscribe()
        items = emptyList()
        isComplete = false
        loadNextPage()
    }

    fun loadNextPage() {
        // Returns when the history is complete or a page is still loading, e.g. when a second call
        // comes while page one is loading, so no page is asked for twice.
        if (isComplete || pageSub?.isUnsubscribed == false) return
        // After two full pages items.size is 40, so the next page is asked for at offset 40.
        pageSub = loadPage(items.size.toLong())
            .handleThreads()
            .doOnNext { page ->
                items = items + page
                // A page of 20 leaves the history open and one of 7 closes it; when the last page
                // holds exactly 20, one more request is made and its empty page closes the
                // history.
                isComplete = page.size < PAGE_SIZE
                view?.show(items)
            }
            .subscribe(PresenterRxObserver())
    }

    companion object {
        /**
         * The size of every page request, and also the threshold below which a page counts as the
         * last one.
         */
        const val PAGE_SIZE = 20
    }
}
