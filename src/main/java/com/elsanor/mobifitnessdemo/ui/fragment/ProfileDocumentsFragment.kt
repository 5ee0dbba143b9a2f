/*
 * Shows an account's documents and opens a chosen one in another app. The account id comes from
 * the paramId argument and is empty when that argument is absent. documents and rows are built
 * from the same list in one step, so a row's position is also its document's index when a tap
 * passes that document's id to the presenter. The presenter answers with openDocument. That method
 * wraps the file in a content URI from this app's FileProvider and grants the viewer read access.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.api.network.json.AccountDocumentJson
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDocumentsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * The documents of the account (the customer's, or the relative's whose id is the paramId); a
 * tap opens the document's file in an app that shows its type.
 */
@AndroidEntryPoint
class ProfileDocumentsFragment : DesignMvpFragment<ProfileDocumentsView, ProfileDocumentsPresenter>(), ProfileDocumentsView {

    @Inject
    lateinit var crashReportingService: CrashReportingService

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView
    /**
     * Kept in the same order as rows. The click handler indexes it by adapter position.
     */
    private var documents = emptyList<AccountDocumentJson>()
    private var rows = emptyList<TextRowsRecyclerAdapter.Row>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.documentsRecyclerView)
        emptyView = view.findViewById(R.id.documentsEmptyView)
        recyclerView.adapter = TextRowsRecyclerAdapter(this, { rows }) { presenter.onDocumentSelected(documents[it].id) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(documents: List<AccountDocumentJson>) {
        this.documents = documents
        // A pattern string from resources, applied to each dated document. A document without a
        // date gets an empty subtitle.
        val dateFormat = getString(R.string.date_only_short_format)
        rows = documents.map { document ->
            TextRowsRecyclerAdapter.Row(document.title, document.date?.let { TimeUtils.fromServerDateTime(it).toString(dateFormat) }.orEmpty())
        }
        emptyView.visibility = if (documents.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun openDocument(file: File, mimeType: String) {
        // A detached fragment has no context, and the request is then dropped.
        val context = context ?: return
        // The authority is the package name plus FILES_AUTHORITY_SUFFIX. getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + FILES_AUTHORITY_SUFFIX, file)
        try {
            // The read-grant flag lets the receiving app open the content URI, which it could not
            // read otherwise.
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: ActivityNotFoundException) {
            crashReportingService.recordException(e)
            showSnackbar(R.string.documents_no_app)
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_documents

    override fun getComponentName(): String = "profile_documents"

    companion object {
        /** The FileProvider of the manifest that shares the stored documents. */
        private const val FILES_AUTHORITY_SUFFIX = ".files"

        fun newInstance(screenName: String, bundle: Bundle? = null) = ProfileDocumentsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
