/*
 * Fetches a customer's document list and document files from the server API. getDocumentFile
 * returns a stored copy when the file data source finds one at the document's path, and otherwise
 * downloads the file and saves it there.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.AccountDocumentJson
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource
import rx.Observable

class AccountDocumentDataSourceImpl(
    private val serverApi: ServerApi,
    private val fileDataSource: FileDataSource
) : AccountDocumentDataSource {

    /**
     * A response with no result becomes an empty list.
     */
    override fun getDocuments(customerId: String): Observable<List<AccountDocumentJson>> =
        serverApi.getAccountDocuments(customerId).map { it.result.orEmpty() }

    /**
     * Example: customer 42, document d1 and file scan.pdf give documents/42/d1/scan.pdf. An empty
     * customer id becomes customer, and an empty file name becomes the document id.
     */
    override fun getDocumentFile(document: AccountDocumentJson, customerId: String) =
        // each account's documents in a folder of their own, each document under its id
        "documents/${customerId.ifEmpty { "customer" }}/${document.id}/${document.fileName.ifEmpty { document.id }}".let { path ->
            fileDataSource.findFile(path)?.let { Observable.just(it) }
                ?: serverApi.getAccountDocumentFile(document.id, customerId).map { fileDataSource.saveFile(path, it) }
        }
}
