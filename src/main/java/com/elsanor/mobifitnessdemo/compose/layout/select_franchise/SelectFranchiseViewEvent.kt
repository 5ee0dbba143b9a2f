/*
 * One-off screen signals, none carrying data: go back, franchise applied, or open the scanner
 * dialog.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise

sealed class SelectFranchiseViewEvent {
    data object OnBackPressed : SelectFranchiseViewEvent()

    data object OnFranchiseApplied : SelectFranchiseViewEvent()

    data object ShowScannerDialog : SelectFranchiseViewEvent()
}
