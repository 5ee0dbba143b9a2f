/*
 * Hosts ReferralProgramLayout. The view model's uiState feeds the layout, and user actions go back
 * through onViewAction. One-off events from eventFlow are handled only while the view exists: they
 * trigger back navigation or share the promo code through a chooser.
 */
package com.elsanor.mobifitnessdemo.compose.layout.referral_program

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elsanor.mobifitnessdemo.compose.ComposeFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import kotlinx.coroutines.launch

/**
 * The Compose version of the referral program screen: shows the customer's promo code and shares
 * it as plain text.
 */
class ReferralProgramComposeFragment : ComposeFragment<ReferralProgramViewModel>() {

    override val viewModel: ReferralProgramViewModel by viewModels()

    override fun getComponentName(): String = "referral_program"

    @Composable
    override fun Content() {
        ReferralProgramLayout(
            state = viewModel.uiState.collectAsState().value,
            onAction = { viewModel.onViewAction(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view lifecycle scope stops it when the view is destroyed; a new view
        // starts a new collection in onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is ReferralProgramViewEvent.OnBackPressed ->
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    is ReferralProgramViewEvent.OnSharePromoCode -> sharePromoCode(event.code)
                }
            }
        }
    }

    private fun sharePromoCode(code: String?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, code)
        // Wrapping the intent in a chooser lets the user pick the sharing app each time.
        startActivity(Intent.createChooser(intent, null))
    }

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = ReferralProgramComposeFragment().apply {
            // The caller's extras are merged over the screen arguments, so a key in bundle
            // overrides the same key from getArgBundle.
            arguments = DesignFragment.getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
