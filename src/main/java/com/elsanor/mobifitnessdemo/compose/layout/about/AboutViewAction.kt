/*
 * One-shot About screen events, each handled by the fragment's eventFlow collector.
 */
package com.elsanor.mobifitnessdemo.compose.layout.about

sealed class AboutViewAction {
    data object OpenFranchiseSite : AboutViewAction()
    data object ShowTestPanel : AboutViewAction()
    data object OnBackPressed : AboutViewAction()
}
