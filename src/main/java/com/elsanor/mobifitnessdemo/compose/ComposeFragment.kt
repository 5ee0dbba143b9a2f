/*
 * Base fragment for Compose screens: a subclass supplies a view model that also exposes an error
 * flow, plus a Content composable. onCreateView wraps Content in a ComposeView with the theme and
 * composition locals and collects the view model's errors, turning each into a snackbar whose
 * details action opens a dialog. The snackbar host state is created inside the composition and
 * kept in a field, so the show methods do nothing until the content first composes.
 */
package com.elsanor.mobifitnessdemo.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.view.theme.MobiFitnessTheme
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class ComposeFragment<T> : DesignFragment()
        where T : ViewModel, T : ErrorNotifier {

    abstract val viewModel: T

    private var snackbarHostState: SnackbarHostState? = null

    @Composable
    abstract fun Content()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as DesignActivity).toolbar?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so the error
        // collector below stops with the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Any scheme other than exactly "cards" selects Canvas.
        val type = if (screenInfo.scheme == "cards") PresentationType.Card else PresentationType.Canvas
        setContent {
            val hostState = remember { SnackbarHostState() }
            // Exposes the remembered state to showSnackbar calls made outside the composition.
            snackbarHostState = hostState

            LaunchedEffect(Unit) {
                // A StateFlow hands its current value to a new collector first, so onError runs at
                // once for whatever error is already stored.
                viewModel.error.collectLatest { onError(it) }
            }

            CompositionLocalProvider(
                LocalPresentationType provides type,
                LocalSpellingResHelper provides spellingResHelper,
                LocalIsLoggedIn provides accountPrefs.isLoggedIn,
                LocalSnackbarHostState provides hostState,
                ) {
                MobiFitnessTheme(palette = palette) {
                    Content()
                }
            }
        }
    }

    fun showSnackbar(@StringRes spelling: Int) {
        val message = spellingResHelper.getString(spelling)
        snackbarHostState?.let {
            lifecycleScope.launch {
                // SnackbarHostState shows one snackbar at a time and queues later calls, so the
                // visible one is dismissed to let this message appear at once.
                it.currentSnackbarData?.dismiss()
                it.showSnackbar(message)
            }
        }
    }

    fun showSnackbarWithDescription(message: String, description: String) {
        snackbarHostState?.let {
            lifecycleScope.launch {
                it.currentSnackbarData?.dismiss()
                val result = it.showSnackbar(message, getString(R.string.details), duration = SnackbarDuration.Long)
                // ActionPerformed means the user tapped the details action before the snackbar
                // went away.
                if (result == SnackbarResult.ActionPerformed) {
                    showDialogDescription(description)
                }
            }
        }
    }

    private fun showDialogDescription(descriptionDialog: String) {
        // Skips the dialog if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        AlertDialogFragment.AlertDialogBuilder(activity)
            .setMessage(descriptionDialog)
            .build()
            .show(activity.supportFragmentManager, null)
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.design_base_empty_layout

    fun onError(throwable: Throwable) {
        ErrorUtils.showMessageForError(
            requireContext(),
            throwable,
            spellingResHelper,
        ) { message ->
            val dialogMessageWithCode =
                ErrorUtils.getDialogMessageWithCode(requireContext(), throwable, message)
            showSnackbarWithDescription(message, dialogMessageWithCode)
        }
    }
}
