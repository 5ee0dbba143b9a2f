/*
 * Runs the About screen in Compose. The view model's uiState drives AboutAppLayout, and the
 * layout's actions go back to onViewAction. Events from eventFlow are handled here: going back,
 * opening the franchise site, or opening the design test panel after a short vibration.
 */
package com.elsanor.mobifitnessdemo.compose.layout.about

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignTestPanel
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@Suppress("SameParameterValue", "MissingPermission", "DEPRECATION")
@AndroidEntryPoint
class AboutComposeFragment : Hilt_AboutComposeFragment<AboutViewModel>() {

    /**
     * viewModels() ties the view model to this fragment, so it survives configuration changes but
     * not removal of the fragment.
     */
    override val viewModel: AboutViewModel by viewModels()
    override fun getComponentName(): String
        = "about_app"

    @Composable
    override fun Content() {
        // collectAsState subscribes while Content is composed, and each new state triggers a
        // recomposition with the latest value.
        val state = viewModel.uiState.collectAsState().value

        AboutAppLayout(
            state = state,
            onAction = { viewModel.onViewAction(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector is launched in the view's lifecycle scope. It is cancelled when the view
        // is destroyed and started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { action ->
                when (action) {
                    is AboutViewAction.OnBackPressed -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    is AboutViewAction.OpenFranchiseSite -> openFranchiseSite()
                    is AboutViewAction.ShowTestPanel -> showTestPanel()
                }
            }
        }
    }

    private fun openFranchiseSite(): Boolean {
        return requireActivity().startWebExternal(franchisePrefs.siteUrl)
    }

    private fun showTestPanel() {
        vibrate()
        requireActivity().startDesignTestPanel()
    }

    /**
     * The method returns without vibrating if no Vibrator service is available. createOneShot
     * needs a positive duration, so the 200 ms default is valid.
     */
    private fun vibrate(milliseconds: Long = 200) {
        val vibrator = (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator) ?: return
        val vibrationEffect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(vibrationEffect)
    }

    companion object {
        /**
         * The screen name goes into the fragment arguments through DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String) = AboutComposeFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
