/*
 * Holds the state of the points help screen. loadData fetches the list through AccountLogic and
 * sets isLoading while the request runs. It then stores the items or puts the failure into error.
 * The subscription is dropped when the view model is cleared.
 */
package com.elsanor.mobifitnessdemo.compose.layout.points_help

import androidx.lifecycle.ViewModel
import com.elsanor.mobifitnessdemo.compose.ErrorNotifier
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Loads the ways to earn points (getPointsInfoRx3 already runs off the main thread) when the
 * screen asks for them.
 */
class PointsHelpViewModel(private val accountLogic: AccountLogic) : ViewModel(), ErrorNotifier {

    val uiState = MutableStateFlow(PointsHelpState())
    /**
     * Starts with an empty Throwable so the flow has a value before any real failure arrives.
     */
    override val error = MutableStateFlow(Throwable())
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any request still running, so a late reply no longer updates uiState
        // or error.
        compositeDisposable.clear()
    }

    fun loadData() {
        accountLogic.getPointsInfoRx3()
            .doOnSubscribe { uiState.update { it.copy(isLoading = true) } }
            .doOnTerminate { uiState.update { it.copy(isLoading = false) } }
            .subscribe({ items ->
                uiState.update { it.copy(items = items) }
            }, {
                error.value = it
            })
            .addTo(compositeDisposable)
    }
}
