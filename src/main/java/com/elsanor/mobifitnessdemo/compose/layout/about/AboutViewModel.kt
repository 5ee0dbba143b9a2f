package com.elsanor.mobifitnessdemo.compose.layout.about

import com.elsanor.mobifitnessdemo.BuildConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsanor.mobifitnessdemo.compose.ErrorNotifier
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AboutViewModel(
    franchisePrefs: FranchisePrefs
) : ViewModel(), ErrorNotifier {

    val uiState =
        MutableStateFlow(AboutState())

    /**
     * With replay = 0, an action emitted while nothing collects eventFlow is dropped, not queued.
     */
    val eventFlow = MutableSharedFlow<AboutViewAction>(replay = 0)

    override val error = MutableStateFlow(Throwable())

    init {
        // The site address is shown without its scheme
        val siteUrl = franchisePrefs.siteUrl?.replaceFirst("https?://".toRegex(), "") ?: ""
        // Positional copy: the first field gets the stripped address and the second the app's
        // version name.
        uiState.update { it.copy(siteUrl, BuildConfig.VERSION_NAME) }
    }

    fun onViewAction(action: AboutViewAction) {
        viewModelScope.launch {
            eventFlow.emit(action)
        }
    }
}
