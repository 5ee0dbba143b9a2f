/*
 * Shows the notifications list in a fragment. The view model's UI state flow is collected as
 * Compose state and passed to NotificationsListLayout, and the layout's callback goes to the
 * activity's back dispatcher.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment

class NotificationsListComposeFragment :
    Hilt_NotificationsListComposeFragment<NotificationsListViewModel>() {

    override fun getComponentName(): String
        = "notifications_list"
    override val viewModel: NotificationsListViewModel by viewModels()

    @Composable
    override fun Content() {
        NotificationsListLayout(
            viewModel.uiState.collectAsState().value,
            {
                // Going through the dispatcher lets registered back callbacks run first.
                // requireActivity throws if the fragment is detached.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )
    }

    companion object {

        fun newInstance(screenName: String): NotificationsListComposeFragment {
            return NotificationsListComposeFragment().apply {
                // The screen name is kept in the arguments bundle, so it survives when the system
                // re-creates the fragment.
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
