/*
 * Drives the sign-in screen by keeping a single AuthViewModel in a BehaviorSubject and replacing
 * it with edited copies through update whenever data loads or the user acts. While a view is
 * attached, a debounced subscription forwards the latest model to view.onDataLoaded, and
 * onViewDetached cancels that forwarding. loadData zips auth types, club count, full club details
 * and the club's phone mask into updateViewModel. The other methods change the rule checkboxes or
 * the phone mask, or start account recovery and move on to SMS code entry.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class AuthPresenterImpl(accountLogic: AccountLogic,
                        private val franchisePrefs: FranchisePrefs,
                        private val loginLogic: LoginLogic,
                        private val clubLogic: ClubLogic,
                        private val countryLogic: CountryLogic) : BaseBlockingPresenter<AuthView>(accountLogic), AuthPresenter {

    /**
     * Seeded with EMPTY so value always holds a model, and loadData compares against EMPTY to tell
     * whether data was already loaded.
     */
    private val modelSubject = BehaviorSubject.create<AuthViewModel>(AuthViewModel.EMPTY)

    private var modelSubscription: Subscription? = null

    private var recoverAccountSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()

        // Without saved view state the model goes back to EMPTY, so the next loadData also resets
        // the selected auth type.
        if (!hasSavedViewState()) {
            modelSubject.onNext(AuthViewModel.EMPTY)
        }

        // The 50 ms debounce merges bursts of updates (isLoading true, new data, isLoading false)
        // into one delivery; a model replaced within 50 ms never reaches the view.
        modelSubscription = modelSubject
                .debounce(50L, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        // Cancelling a running recovery also fires its doOnUnsubscribe, which clears isLoading.
        recoverAccountSubscription?.unsubscribe()
    }

    override fun loadData() {
        // A non-EMPTY model skips resetting the auth type and reloads at once; otherwise
        // setSelectedAuthType("") runs first and each item it emits starts the load.
        val authTypesObservable: Observable<Boolean> = if(modelSubject.value != AuthViewModel.EMPTY) {
            Observable.just(true)
        } else {
            loginLogic.setSelectedAuthType("")
        }

        // isLoading is set on subscribe and cleared on unsubscribe; any error from the zipped
        // sources leaves the state "state_no_variants".
        authTypesObservable
                .flatMap({loadAndUpdateViewModel()})
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .doOnError { modelSubject.update { it.copy(state = "state_no_variants", isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun loadAndUpdateViewModel(): Observable<Boolean> {

        val clubId = clubLogic.defaultPrefs.id

        val authTypesObservable = loginLogic.getAuthTypes()
        val clubsCountObservable = clubLogic.getClubsCount()
        val clubDetailsObservable = clubLogic.getFullClubFromServer(clubId)
        val phoneMaskObservable = countryLogic.getPhoneMaskForClub(clubId.toString())

        // zip waits for one item from each of the four sources before calling updateViewModel, and
        // an error in any one fails the whole load.
        return Observable.zip(authTypesObservable, clubsCountObservable, clubDetailsObservable, phoneMaskObservable, this::updateViewModel)
    }

    fun updateViewModel(authTypes: AuthTypes,
                        clubCount: Int,
                        clubDetails: FullClub,
                        mask: PhoneMask): Boolean {
        val club = clubDetails.club
        // A missing rules URL becomes "", which the copy below counts as already accepted.
        val rulesUrl = franchisePrefs.getLoyaltyRulesUrl() ?: ""
        // The current mask is kept unless its prefix is blank
        var phoneMask: PhoneMask? = modelSubject.value.phoneMask
        // Example: a current mask with prefix "+7" is kept; a null, empty or blank prefix, or no
        // mask at all, lets the server mask win.
        if(phoneMask?.phonePrefix.isNullOrBlank()) phoneMask = null
        val newMask = phoneMask ?: mask

        // rulesAccepted never goes back to false here, and isPhonePatternChanged is true only when
        // newMask differs from the previous mask by equals.
        modelSubject.update {
            it.copy(state = getViewState(authTypes),
                    authTypes = authTypes,
                    registrationUrl = club.registrationUrl ?: "",
                    loyaltyRulesUrl = rulesUrl,
                    rulesAccepted = it.rulesAccepted || rulesUrl.isBlank(),
                    isPrivacyPolicyEnabled = club.isPrivacyPolicyEnabled,
                    isConfidentialityPolicyEnabled = club.isConfidentialityPolicyEnabled,
                    isClubRulesEnabled = club.isClubRulesEnabled,
                    isOfferEnabled = club.isOfferEnabled,
                    privacyPolicyUrl = club.privacyPolicyUrl ?: "",
                    confidentialityPolicyUrl = club.confidentialityPolicyUrl ?: "",
                    clubRulesUrl = club.clubRulesUrl ?: "",
                    offerUrl = club.offerUrl ?: "",
                    clubTitle = club.title ?: "",
                    isSingleClub = clubCount == 1,
                    phoneMask = newMask,
                    isPhonePatternChanged = newMask != it.phoneMask)
        }

        // The value only gives zip an item to emit.
        return true
    }

    /**
     * Ingoing ids take priority: a list with both an INGOINGS and an OUTGOINGS id yields
     * "state_form_ingoing", and an empty list yields "state_no_variants".
     */
    private fun getViewState(authTypes: AuthTypes): String {
        return if(authTypes.types.any {
            AuthTypes.INGOINGS.contains(it.id)
        }) {
            "state_form_ingoing"
        } else if (authTypes.types.any {
            AuthTypes.OUTGOINGS.contains(it.id)
        }) {
            "state_form_outgoing"
        } else {
            "state_no_variants"
        }
    }

    override fun setRuledAccepted(accepted: Boolean, type: RulesType) {
        when(type) {
            // ALL sets all four checkboxes to the same value in one update.
            RulesType.ALL -> modelSubject.update { it.copy(isPrivacyPolicyChecked = accepted,
                    isConfidentialityPolicyChecked = accepted,
                    isClubRulesChecked = accepted,
                    isOfferChecked = accepted) }
            RulesType.PRIVACY_POLICY -> modelSubject.update { it.copy(isPrivacyPolicyChecked = accepted) }
            RulesType.CONFIDENTIALITY_POLICY -> modelSubject.update { it.copy(isConfidentialityPolicyChecked = accepted) }
            RulesType.CLUB_RULES -> modelSubject.update { it.copy(isClubRulesChecked = accepted) }
            RulesType.OFFER -> modelSubject.update { it.copy(isOfferChecked = accepted) }
        }
    }

    override fun setCountryCode(countryCode: String) {
        // A blank code requests nothing and leaves the mask unchanged.
        if(countryCode.isBlank()) return

        // Errors go to PresenterRxObserver and leave the model unchanged.
        countryLogic.getPhoneMask(countryCode).doOnNext { mask ->
            modelSubject.update { it.copy(phoneMask = mask, isPhonePatternChanged = mask != it.phoneMask) }
        }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun recoverAccount(phone: String, type: String) {

        // The auth type is stored before recovery starts, and only an item emitted by
        // recoverAccount sends the view to the SMS code step.
        recoverAccountSubscription = loginLogic.setSelectedAuthType(type)
                .flatMap { loginLogic.recoverAccount(phone) }
                .handleThreads()
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .doOnNext { runViewAction{
                    view?.goToSmsCode()
                } }
                .subscribe(PresenterRxObserver())
    }
}
