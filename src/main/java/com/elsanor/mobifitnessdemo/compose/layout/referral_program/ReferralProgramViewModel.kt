/*
 * Loads account settings, and points info when bonuses are enabled, then publishes the first
 * referral code and the friend-invite points as screen state. Loading starts in init, and its
 * subscription is held in a composite disposable that is cleared when the view model ends. Screen
 * inputs come in through onViewAction and go out as events on a shared flow. Load failures go to
 * the error flow.
 */
package com.elsanor.mobifitnessdemo.compose.layout.referral_program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elsanor.mobifitnessdemo.compose.ErrorNotifier
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.addTo
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReferralProgramViewModel(
    private val accountLogic: AccountLogic,
    private val franchisePrefs: FranchisePrefs
) : ViewModel(), ErrorNotifier {


    val uiState = MutableStateFlow(ReferralProgramViewState())
    /**
     * This flow has no replay or buffer, so an event emitted while nothing collects it is dropped.
     */
    val eventFlow = MutableSharedFlow<ReferralProgramViewEvent>()

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override val error: MutableStateFlow<Throwable> = MutableStateFlow(Throwable())


    init {
        loadData()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun onViewAction(action: ReferralProgramViewAction) {
        when (action) {
            is ReferralProgramViewAction.BackPressed -> {
                push(ReferralProgramViewEvent.OnBackPressed)
            }

            is ReferralProgramViewAction.SharePromoCode -> {
                sharePromoCode()
            }
        }
    }

    /**
     * Reads the cached settings rather than uiState, so sharing works even before the load has
     * updated state.
     */
    private fun sharePromoCode() {
        val code = accountLogic.getSettingsFromCache().customer
            .referralCodes.firstOrNull()?.code ?: ""
        push(ReferralProgramViewEvent.OnSharePromoCode(code = code))
    }

    fun loadData() {
        // With bonuses off, a single empty list stands in, so zip emits at most one pair and then
        // completes.
        val pointsInfoRx3 = if (franchisePrefs.features.isBonusesEnabled) {
            accountLogic.getPointsInfoRx3()
        } else {
            Observable.just(emptyList())
        }

        // Zip pairs the n-th settings item with the n-th points item, so no result appears until
        // both sources have emitted.
        Observable.zip(
            accountLogic.getSettingsDbFirstRx3(),
            pointsInfoRx3
        ) { settings, points -> settings to points }
            .handleThreads()
            .doOnSubscribe { uiState.isLoading(true) }
            .doOnComplete { uiState.isLoading(false) }
            .doOnError { uiState.isLoading(false) }
            .subscribe(
                { (settings, pointsInfo)->
                    val promoCode = settings.customer.referralCodes.firstOrNull()
                    // Points credited for inviting a friend
                    val friendPoints = pointsInfo
                        .firstOrNull { it.code == "friend" }
                        ?.credits ?: 0.0
                    // Example: a "friend" entry of 150.5 credits is shown as "150", and a missing
                    // entry is shown as "0".
                    val isBonusesEnabled = franchisePrefs.features.isBonusesEnabled
                    uiState.update {
                        it.copy(
                            promoCode = promoCode,
                            friendPoints = friendPoints.toInt().toString(),
                            isBonusesEnabled = isBonusesEnabled
                        )
                    }
                },
                { error.value = it }).addTo(compositeDisposable)
    }

    /**
     * Launching in viewModelScope keeps callers from suspending, and pending emits are cancelled
     * when the view model is cleared.
     */
    private fun push(event: ReferralProgramViewEvent) {
        viewModelScope.launch { eventFlow.emit(event) }
    }

}

private fun MutableStateFlow<ReferralProgramViewState>.isLoading(
    isLoading: Boolean
) = update { it.copy(isLoading = isLoading) }
