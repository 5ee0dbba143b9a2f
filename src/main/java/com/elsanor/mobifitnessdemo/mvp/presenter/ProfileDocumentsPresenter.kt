package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDocumentsView

interface ProfileDocumentsPresenter : Presenter<ProfileDocumentsView> {

    /**
     * customerId is blank for the customer, a relative's id for the relative.
     */
    fun loadData(customerId: String)

    /**
     * Opens the document's file, downloaded first when the device has no copy of it.
     */
    fun onDocumentSelected(documentId: String)
}
