/*
 * Builds a debug panel model from server, club and push-token preferences and publishes it through
 * a BehaviorSubject that the attached view observes. Panel actions toggle API testing mode, switch
 * host, replace the access token or wipe data. The restarting actions defer their preference
 * writes behind an account logout, or behind ETag clearing when no one is logged in, and then ask
 * the view to prepare a restart. hostMap comes from the view on attach and must be filled before
 * host names can be resolved.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class TestPanelPresenterImpl(
    accountLogic: AccountLogic,
    private val serverPrefs: ServerPrefs,
    private val clubPrefs: ClubPrefs,
    private val franchisePrefs: FranchisePrefs,
    private val customerProperties: CustomerProperties,
    private val etagManager: EtagManager,
    private val pushNotificationManager: PushNotificationManager
) : BaseAppPresenter<TestPanelView>(accountLogic),
    TestPanelPresenter {

    /**
     * Starts with an empty model, so a view that attaches later gets the current state at once.
     */
    private val modelSubject: BehaviorSubject<TestPanelViewModel> = BehaviorSubject.create(TestPanelViewModel())
    private var modelSubscription: Subscription? = null

    /**
     * Host type name to host string, taken from the view on attach; it keeps the previous map when
     * the view gives null.
     */
    private var hostMap = emptyMap<String, String>()
    private val hostTypes = listOf("test", "stage", "demo", "prod")


    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        hostMap = view?.hosts ?: hostMap

        // The 50 ms debounce folds bursts of model updates into one onDataChanged. The
        // subscription is dropped on detach so updates stop reaching a detached view.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { model ->
                view?.onDataChanged(model)
            }
    }

    override fun loadData() {
        loadPushToken()
            .map(::updateViewModel)
            .handleThreads()
            .subscribe(PresenterRxObserver<Boolean>())
    }


    private fun loadPushToken(): Observable<String> =
        Observable.fromCallable { serverPrefs.pushToken ?: "" }
            .flatMap {
                // A blank stored token falls back to the manager, and any error becomes "" so
                // loadData still fills the model.
                if (it.isNotBlank()) Observable.just(it) else loadPushTokenFromManager().map { token -> token.orEmpty() }
            }
            .onErrorReturn { "" }


    /**
     * The subject emits only when the manager's callback fires and never completes, so
     * updateViewModel runs once per token delivered.
     */
    private fun loadPushTokenFromManager(): Observable<String> {
        val subject = BehaviorSubject.create<String>()

        pushNotificationManager.obtainAccessToken { token -> subject.onNext(token.token) }

        return subject
    }


    /**
     * The copy arguments are positional, so their order must follow the view model's constructor
     * fields.
     */
    private fun updateViewModel(pushToken: String): Boolean {
        modelSubject.update { model ->
            model.copy(
                Config.userAgentForTestPanel,
                serverPrefs.isTestAccessToken,
                serverPrefs.accessToken.orEmpty(),
                pushToken,
                clubPrefs.run { "$id : $title" },
                serverPrefs.isApiTestingMode,
                hostType
            )
        }
        return true
    }

    /**
     * For a test client, the value is found by reverse lookup: a host stored under "stage" yields
     * "stage", and an unmatched host yields "test". Otherwise reading this replaces hostMap with
     * just prod to host and returns the raw host.
     */
    private val hostType: String
        get() {
            val host = serverPrefs.host.orEmpty()
            return if (customerProperties.isTestClient) {
                hostMap.entries.firstOrNull { it.value == host }?.key ?: "test"
            } else {
                hostMap = mapOf("prod" to host)
                host
            }
        }

    override fun testModeSet(isTestMode: Boolean) {
        // Returns early so an unchanged toggle writes no preference.
        if (modelSubject.value.testModeChecked == isTestMode) return

        serverPrefs.isApiTestingMode = isTestMode
        modelSubject.update { it.copy(testModeChecked = isTestMode) }
    }


    override fun setHostType(hostType: String) {
        // Unknown types are ignored; a type missing from hostMap resolves to "", which is still
        // written unless the stored host is already equal.
        if (hostType !in hostTypes) return
        val host = getHost(hostType)
        if (host == serverPrefs.host) return

        Observable.fromCallable {
            serverPrefs.logout()
            serverPrefs.host = host
            modelSubject.update { it.copy(host = hostType) }
            true
        }.let(::prepareRestartApp)
    }

    private fun getHost(hostType: String) = hostMap[hostType].orEmpty()

    /**
     * obs holds the preference writes; flatMap subscribes to it only after the logout or ETag
     * clearing emits, so they run last. logoutNeeded adds one more serverPrefs logout before obs.
     */
    private fun prepareRestartApp(obs: Observable<Boolean>, logoutNeeded: Boolean = false) {
        val observable = if (accountLogic.isLoggedIn) accountLogic.logout() else clearETags()

        observable
            .map {
                if (logoutNeeded) serverPrefs.logout()
                true
            }
            .flatMap { obs }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    view?.onRestartPrepared()
                }
            })
    }

    private fun clearETags(): Observable<Boolean> =
        Observable.fromCallable {
            etagManager.clear()
            true
        }

    override fun resetEtags() {
        clearETags()
            .handleThreads()
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    view?.onETagsClearSuccessful()
                }
            })
    }


    override fun resetAllData() {
        Observable.fromCallable {
            serverPrefs.logout()
            // An empty host leaves no server chosen after the restart.
            serverPrefs.host = ""
            true
        }.let(::prepareRestartApp)
    }


    override fun setTestAccessToken(token: String) {
        Observable.fromCallable {
            // A blank token is passed as null, and the logoutNeeded flag clears the session before
            // it is stored.
            serverPrefs.setTestAccessToken(token.takeIfNotBlank())
            true
        }.let { prepareRestartApp(it, true) }
    }

}
