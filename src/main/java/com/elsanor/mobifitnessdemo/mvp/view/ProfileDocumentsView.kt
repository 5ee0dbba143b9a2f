/*
 * Hands over the list of account documents, plus a callback that opens a file with its MIME type.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.network.json.AccountDocumentJson
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import java.io.File

interface ProfileDocumentsView : BlockingView {

    fun onDataLoaded(documents: List<AccountDocumentJson>)

    fun openDocument(file: File, mimeType: String)
}
