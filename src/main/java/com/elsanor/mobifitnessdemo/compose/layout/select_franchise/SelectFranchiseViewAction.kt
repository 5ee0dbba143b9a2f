/*
 * Closed set of user inputs for the franchise selection screen; being sealed, a when over these
 * subclasses can be checked for exhaustiveness.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise

import android.net.Uri
import com.elsanor.mobifitnessdemo.ui.dialog.QrScanner

sealed class SelectFranchiseViewAction {
    data class SetFilter(val query: String) : SelectFranchiseViewAction()
    /**
     * Identifies the chosen entry by its list position, not by its id.
     */
    data class SelectItem(val index: Int) : SelectFranchiseViewAction()

    data object OnBackPressed : SelectFranchiseViewAction()

    data class SendScannedQrCode(val scanner: QrScanner, val parsedUrl: Uri) : SelectFranchiseViewAction()
    data object ShowScannerDialog : SelectFranchiseViewAction()

}
