/*
 * Hosts the points help Compose screen in a Hilt fragment. Content draws PointsHelpLayout from the
 * view model's uiState and sends the layout's back action to the activity's back dispatcher. Data
 * is loaded in onScreenReady, after the superclass call, not at construction.
 */
package com.elsanor.mobifitnessdemo.compose.layout.points_help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointsHelpComposeFragment : Hilt_PointsHelpComposeFragment<PointsHelpViewModel>() {

    override val viewModel: PointsHelpViewModel by viewModels()

    @Composable
    override fun Content() {
        PointsHelpLayout(viewModel.uiState.collectAsState().value) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        viewModel.loadData()
    }

    override fun getComponentName(): String = "how_to_get_points"

    companion object {

        /**
         * Puts screenName into the fragment arguments through DesignFragment.getArgBundle, so the
         * name is kept if the fragment is recreated.
         */
        fun newInstance(screenName: String): PointsHelpComposeFragment {
            val fragment = PointsHelpComposeFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }
}
