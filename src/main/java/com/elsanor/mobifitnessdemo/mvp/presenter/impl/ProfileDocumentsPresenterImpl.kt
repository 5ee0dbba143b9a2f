/*
 * Lists a customer's documents and opens the one picked. loadData stores the list in documents,
 * which onViewAttached replays to a view that attaches later, and onDocumentSelected searches it
 * by id. The loading dialog is dismissed on success and on error alike.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.network.json.AccountDocumentJson
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDocumentsView

/**
 * The account's documents as the server lists them; a chosen one is opened from its copy on the
 * device, downloaded behind a loading dialog the first time.
 */
class ProfileDocumentsPresenterImpl(
    accountLogic: AccountLogic,
    private val accountDocumentDataSource: AccountDocumentDataSource
) : BaseAppPresenter<ProfileDocumentsView>(accountLogic), ProfileDocumentsPresenter {

    private var customerId = ""
    /** Null until the list has come. */
    private var documents: List<AccountDocumentJson>? = null

    /**
     * Only a list that has already come is replayed; before that the view waits for loadData.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        documents?.let { view?.onDataLoaded(it) }
    }

    override fun loadData(customerId: String) {
        this.customerId = customerId
        accountDocumentDataSource.getDocuments(customerId)
            .handleThreads()
            .doOnNext {
                documents = it
                view?.onDataLoaded(it)
            }
            .subscribe(PresenterRxObserver())
    }

    override fun onDocumentSelected(documentId: String) {
        // Nothing happens before the list has loaded, or when the id is not in it.
        val document = documents?.firstOrNull { it.id == documentId } ?: return
        view?.showLoadingDialog(0)
        accountDocumentDataSource.getDocumentFile(document, customerId)
            .handleThreads()
            .doOnTerminate { view?.dismissLoadingDialog() }
            .doOnNext { runViewAction { view?.openDocument(it, document.mimeType ?: "*/*") } }
            .subscribe(PresenterRxObserver())
    }
}
