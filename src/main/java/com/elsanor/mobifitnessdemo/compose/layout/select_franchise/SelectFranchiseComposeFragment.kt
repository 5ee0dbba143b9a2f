/*
 * Hosts SelectFranchiseLayout and turns the view model's events into navigation. uiState drives
 * the layout and actions return through onViewAction, while the fragment handles finishing, the
 * result and the QR scanner dialog. The system back button is routed to the view model, which
 * decides whether to step back a stage or to finish. A scanned code comes back through
 * QrScannerResultListener and is passed on together with the scanner.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elsanor.mobifitnessdemo.compose.ComposeFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.dialog.QrScanner
import com.elsanor.mobifitnessdemo.ui.dialog.QrScannerDialogFragment
import kotlinx.coroutines.launch

/**
 * The Compose version of the "local/countries" component: country, city and franchise in one
 * screen. Back steps to the previous stage; the picked franchise finishes the screen with RESULT_OK,
 * as the classic franchise list does.
 */
class SelectFranchiseComposeFragment : ComposeFragment<SelectFranchiseViewModel>(),
    QrScannerDialogFragment.QrScannerResultListener {

    override val viewModel: SelectFranchiseViewModel by viewModels()

    override fun getComponentName(): String = "local/countries"

    @Composable
    override fun Content() {
        SelectFranchiseLayout(
            state = viewModel.uiState.collectAsState().value,
            onAction = { viewModel.onViewAction(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle owner, so it is removed with the view. While
        // it is registered and enabled, the activity's default back handling does not run.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onViewAction(SelectFranchiseViewAction.OnBackPressed)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is SelectFranchiseViewEvent.OnBackPressed -> activity?.finish()
                    is SelectFranchiseViewEvent.OnFranchiseApplied -> activity?.run {
                        // The result is set before finish, so the calling screen receives
                        // RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    is SelectFranchiseViewEvent.ShowScannerDialog -> QrScannerDialogFragment.show(childFragmentManager)
                }
            }
        }
    }

    override fun onQrCodeScanned(fragmentController: QrScanner, uri: Uri) {
        // Forwards the scanner along with the uri, so the view model receives both.
        viewModel.onViewAction(SelectFranchiseViewAction.SendScannedQrCode(fragmentController, uri))
    }

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = SelectFranchiseComposeFragment().apply {
            // Extras from bundle overwrite keys of the same name in the screen arguments.
            arguments = DesignFragment.getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
