/*
 * Checks the documents presenter over AccountDocumentDataSourceImpl, which reads documents from
 * StandIn's server and stores downloaded files through FileDataSourceImpl. One presenter and one
 * recording view are fields, so each test starts by attaching them. loadData takes a relative's
 * id, or an empty string for the account itself. Selecting a document id delivers a local file and
 * its MIME type to openDocument.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.AccountDocumentDataSourceImpl
import com.elsanor.mobifitnessdemo.api.datasource.FileDataSourceImpl
import com.elsanor.mobifitnessdemo.api.network.json.AccountDocumentJson
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDocumentsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The account's documents as the documents screen lists them and opens one.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDocumentsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val presenter = ProfileDocumentsPresenterImpl(
        standIn.accountLogic(), AccountDocumentDataSourceImpl(standIn.serverApi, FileDataSourceImpl(standIn.context))
    )
    private val view = object : ProfileDocumentsView {
        @Volatile var documents: List<AccountDocumentJson>? = null
        @Volatile var opened: Pair<File, String>? = null
        // An empty list is kept as null, so await waits past an empty first load.
        override fun onDataLoaded(documents: List<AccountDocumentJson>) { this.documents = documents.takeIf { it.isNotEmpty() } }
        override fun openDocument(file: File, mimeType: String) { opened = file to mimeType }
        override fun showLoadingDialog(messageResId: Int) {}
        override fun showLoadingDialog(message: String?) {}
        override fun dismissLoadingDialog() {}
        override fun onError(throwable: Throwable) = throw throwable
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun chosenDocumentIsDownloadedOnceAndOpened() {
        presenter.attach(view)
        presenter.loadData("")
        assertEquals(listOf("Договор абонемента", "Согласие на обработку данных"), await { view.documents }.map { it.title })
        // Selection is by document id, not by title.
        presenter.onDocumentSelected("doc1")
        val (file, mimeType) = await { view.opened }
        assertEquals("text/plain", mimeType)
        assertEquals("Договор абонемента «Безлимит 12 месяцев». Действует с 01.01.2025 по 31.12.2030.", file.readText())
        // the stored copy opens without the server
        view.opened = null
        // After stop, the second selection must succeed without the network. The assertion
        // compares File objects, so the same stored file is reused.
        standIn.stop()
        presenter.onDocumentSelected("doc1")
        assertEquals(file, await { view.opened }.first)
    }

    @Test
    fun relativeHasDocumentsOfItsOwn() {
        presenter.attach(view)
        // 200001 is a relative's id, and its list holds only that relative's document, not the
        // account's own.
        presenter.loadData("200001")
        assertEquals(listOf("Согласие родителя"), await { view.documents }.map { it.title })
    }
}
