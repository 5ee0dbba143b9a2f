/*
 * Fetches server notifications once, when the view model is created, through an Rx3 stream. The
 * stream sorts them newest first, maps them to list items and publishes them into uiState, while
 * failures go to error. The subscription is kept in compositeDisposable and disposed in onCleared,
 * so no update reaches a cleared view model.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications

import androidx.lifecycle.ViewModel
import com.elsanor.mobifitnessdemo.compose.ErrorNotifier
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.addTo
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class NotificationsListViewModel(private val notificationLogic: NotificationLogic) : ViewModel(), ErrorNotifier {

    val uiState = MutableStateFlow(NotificationsListState())
    private var compositeDisposable = CompositeDisposable()
    override val error = MutableStateFlow(Throwable())

    init {
        loadData()
    }

    private fun loadData() {
        // The flag is set on subscribe and cleared by doOnComplete or doOnError. A failure also
        // goes to error.
        val observable = notificationLogic.getServerNotificationsRx3(true)
            .map {
                // newest first
                it.sortedBy { item -> -item.date }
                    .map { notification ->
                        NotificationsListState.Item(
                            id = notification.id,
                            date = notification.date,
                            message = notification.message!!
                        )
                    }
            }
            .doOnSubscribe { isLoading(uiState, true) }
            .doOnComplete { isLoading(uiState, false) }
            .doOnError { isLoading(uiState, false) }
        observable.handleThreads()
            .subscribe({ notifications ->
                uiState.update {
                    // Only items is replaced here; isLoading is left to the doOn hooks on the
                    // stream.
                    it.copy(items = notifications)
                }
            }, {
                error.value = it
            })
            .addTo(compositeDisposable)
    }

    /**
     * update applies copy to the current value, so only isLoading changes and any items already
     * set are kept.
     */
    private fun isLoading(flow: MutableStateFlow<NotificationsListState>, loading: Boolean) = flow.update { it.copy(isLoading = loading) }

    override fun onCleared() {
        // Disposing here stops a pending fetch from writing into uiState or error after the screen
        // is gone.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
