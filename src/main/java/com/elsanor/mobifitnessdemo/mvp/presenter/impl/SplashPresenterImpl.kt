/*
 * Runs the app's startup checks on the splash screen and tells the view either to open the next
 * screen or which action the user must take first. loadData chains each step with flatMap, so a
 * step runs only after the one before it emits, and any error ends the rest of the chain. Some
 * steps turn a blocking condition into an ApiException with a set error type. The error handler
 * maps these types to SplashView actions and sends any other error to onError. updateDisposable
 * holds the chain that is running, so a new call to loadData first cancels the old one.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.BuildConfig
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Locale

/**
 * analyticsManager is only read in init, so it is not kept as a property.
 */
class SplashPresenterImpl(accountLogic: AccountLogic,
                          private val apiEndpoint: ApiEndpoint,
                          private val clubLogic: ClubLogic,
                          private val countryLogic: CountryLogic,
                          private val franchiseLogic: FranchiseLogic,
                          private val eventRatingLogic: EventRatingLogic,
                          private val crashReportingService: CrashReportingService,
                          private val appPrefs: AppPrefs,
                          private val schedulePrefs: SchedulePrefs,
                          private val etagManager: EtagManager,
                          private val appUsageLogic: AppUsageLogic,
                          private val serviceManager: ServiceManager,
                          private val serverPrefs: ServerPrefs,
                          private val customerProperties: CustomerProperties,
                          analyticsManager: AnalyticsManager) : BaseAppPresenter<SplashView>(accountLogic), SplashPresenter {

    companion object {
        const val TAG = "SplashPresenter"
    }

    /**
     * Set on each loadData that passes the franchise check and disposed before it is replaced, so
     * at most one startup chain from this presenter runs at a time.
     */
    private var updateDisposable: Disposable? = null

    init {
        // Sent once for each presenter built, not on each loadData call.
        analyticsManager.sendEvent("on_application_launch", emptyMap())
    }

    override fun loadData() {
        // An aggregator build still on the default franchise code must have a franchise picked
        // first, so nothing is loaded and any running chain is left alone.
        if (customerProperties.isAggregatorEnabled && serverPrefs.isDefaultFranchiseCode) {
            view?.actionRequired(SplashView.Action.SelectFranchise)
        } else {
            updateDisposable?.dispose()
            // defer delays the version check and cache clearing until subscription, which happens
            // on the threads set by handleThreads.
            updateDisposable = Observable.defer {
                // A changed app version invalidates cached etags and schedule data
                if (appPrefs.updateAppVersion(BuildConfig.VERSION_CODE)) {
                    LogHelper.d(TAG, "new app version, clearing etag")
                    etagManager.clear()
                    schedulePrefs.clear()
                    // Also resets the saved default club info; whatever this emits only starts the
                    // next step and its value is ignored.
                    clubLogic.saveDefaultClubInfoLocallyRx3(null)
                } else {
                    Observable.just(false)
                }
            }.flatMap { franchiseLogic.getAppVersionInfo() }
                    .flatMap {
                        // The update URL travels in errorInfo so the error handler can pass it to
                        // SplashView.Action.UpdateApp.
                        if (it.status == AppVersionInfo.Status.UpdateRequired) {
                            Observable.error(ApiException(ApiErrorType.REQUIRE_APP_UPDATE, errorInfo = mapOf("url" to it.url)))
                        } else Observable.just(true)
                    }
                    .flatMap { accountLogic.getAccountSettingsRx3() }
                    .flatMap { accountSettings ->
                        val currentLocale = Utils.getFormattedLocale(Locale.getDefault())
                        // Stored on every launch, whether or not it matches the server's locale.
                        serverPrefs.setClientLocale(currentLocale)

                        // The server is asked to change locale only on a mismatch; a failed change
                        // is recorded and turned into false, so startup goes on.
                        if (currentLocale != accountSettings.locale) {
                            apiEndpoint.changeLocale(currentLocale)
                                    .onErrorReturn {
                                        crashReportingService.recordException(it)
                                        LogHelper.w(TAG, "Issue on Locale check", it)
                                        false
                                    }
                        } else Observable.just(true)
                    }
                    .flatMap { countryLogic.update() }
                    .flatMap { franchiseLogic.updateFranchiseSettingsRx3() }
                    .flatMap { clubLogic.getClubsRx3() }
                    .flatMap { clubs ->
                        val defaultClubId = accountLogic.getSettingsFromCache().defaultClubId.toLongOrNull()
                        // toLongOrNull gives null for text that is not a number, for example "42"
                        // gives 42 but "" gives null, which means no default club is saved.
                        clubLogic.saveDefaultClubInfoLocallyRx3(defaultClubId)
                                .flatMap {
                                    if (defaultClubId != null) Observable.just(true)
                                    else {
                                        // With no saved default, a single club becomes the
                                        // default; with zero or several clubs the chain emits
                                        // false and the user must pick one.
                                        when (clubs.size) {
                                            1 -> accountLogic.setDefaultClubRx3(clubs[0].id)
                                            else -> Observable.just(false)
                                        }
                                    }
                                }
                    }
                    .flatMap {
                        when (it) {
                            // Only a false value blocks startup; any other value, including
                            // whatever setDefaultClubRx3 emits, counts as success.
                            false -> Observable.error(ApiException(ApiErrorType.CLUB_NOT_SPECIFIED))
                            else -> Observable.just(true)
                        }
                    }
                    .flatMap { eventRatingLogic.hasEventsRx3() }
                    .flatMap {
                        // Pending event ratings stop startup so the user rates them first.
                        when (it) {
                            true -> Observable.error(ApiException(ApiErrorType.HAS_PENDING_EVENT_RATING))
                            false -> Observable.just(false)
                        }
                    }
                    .flatMap { accountLogic.isProfileUpdateRequired() }
                    .flatMap {
                        if (it) Observable.error(ApiException(ApiErrorType.REQUIRE_PROFILE_UPDATE))
                        else Observable.just(true)
                    }
                    .doOnNext {
                        // Runs only after every check has passed, just before the next screen
                        // opens.
                        appUsageLogic.appLaunched()
                        serviceManager.schedulePushMessagingTokenUpdate()
                    }
                    .handleThreads()
                    .subscribe(
                            { runViewAction { view?.launchNextActivity() } },
                            { error ->
                                if (error is ApiException) {
                                    // Error types with no user action map to null and fall through
                                    // to onError.
                                    val action: SplashView.Action? = when (error.errorType) {
                                        ApiErrorType.REQUIRE_PROFILE_UPDATE -> SplashView.Action.UpdateProfile
                                        ApiErrorType.FRANCHISE_PAYMENT_CONFIRM,
                                        ApiErrorType.FRANCHISE_PAYMENT_REQUIRED -> SplashView.Action.ShowFranchiseBlockedDialog
                                        ApiErrorType.CLUB_NOT_SPECIFIED -> SplashView.Action.SelectClub
                                        ApiErrorType.HAS_PENDING_EVENT_RATING -> SplashView.Action.RateEvent
                                        // A missing URL, or one that is not a String, becomes an
                                        // empty string.
                                        ApiErrorType.REQUIRE_APP_UPDATE -> SplashView.Action.UpdateApp(error.errorInfo["url"] as? String
                                                ?: "")
                                        else -> null
                                    }
                                    // Both outcomes go through runViewAction, and non-ApiException
                                    // errors also go straight to onError.
                                    if (action != null) runViewAction { view?.actionRequired(action) }
                                    else runViewAction { view?.onError(error) }
                                } else runViewAction { view?.onError(error) }
                            })
        }
    }
}
