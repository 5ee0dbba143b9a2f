package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.api.network.json.AccountDocumentJson
import rx.Observable
import java.io.File

/**
 * The customer's documents on the server and their local copies. customerId is blank for the
 * customer, a relative's id for the relative.
 */
interface AccountDocumentDataSource {

    fun getDocuments(customerId: String): Observable<List<AccountDocumentJson>>

    /**
     * The document's file on the device: the stored copy, else downloaded and stored first.
     */
    fun getDocumentFile(document: AccountDocumentJson, customerId: String): Observable<File>
}
