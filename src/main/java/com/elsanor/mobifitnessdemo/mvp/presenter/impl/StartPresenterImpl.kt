/*
 * Decides at startup whether to offer an app update, and records when that offer may next appear.
 * loadData reads the stored version info and postpone date inside a callable. It throws for each
 * reason not to show the dialog, so only a usable, non-recent version whose postpone date has
 * passed reaches showUpdateAppDialog. postponeUpdateAppDialog stores a new postpone date, which a
 * later loadData compares against the current time. Both methods assign the same disposable field,
 * which is disposed when the view detaches.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.StartView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.joda.time.DateTime

class StartPresenterImpl(accountLogic: AccountLogic, private val franchisePrefs: FranchisePrefs)
    : BaseAppPresenter<StartView>(accountLogic), StartPresenter {

    private var disposable: Disposable? = null

    override fun onViewDetached() {
        super.onViewDetached()
        disposable?.dispose()
    }

    // Load data for StartView. Currently it checks the version of the application
    // and shows the dialog about missing the update is necessary
    override fun loadData() {
        val appVersionObservable = Observable.fromCallable {
            val versionInfo = franchisePrefs.getAppVersionInfo()
            if (versionInfo.status == AppVersionInfo.Status.Recent) {
                // Throwing inside fromCallable turns each skip reason into onError, which
                // LoadDataErrorConsumer only logs, so the view gets nothing.
                error("The app has the latest version, no need for update")
            }
            val postponeDateStr = franchisePrefs.appUpdatePostponeDate
            // The dialog is shown only once a stored postpone date has passed
            if (postponeDateStr.isNullOrEmpty() || !DateTime.now().isAfter(DateTime.parse(postponeDateStr))) {
                // The comparison is strict, so the dialog stays hidden until after the stored
                // moment. A null or empty date also blocks it.
                error("The dialog is postponed until $postponeDateStr")
            }
            // A version without a number or URL is logged and dropped rather than shown.
            if (versionInfo.latestVersion.isEmpty() || versionInfo.url.isEmpty()) {
                error("The appVersionInfo is invalid: $versionInfo")
            }
            versionInfo
        }
        disposable = appVersionObservable.handleThreads().subscribe({
            view?.showUpdateAppDialog(it.latestVersion, it.description, it.url)
        }, LoadDataErrorConsumer)
    }

    override fun postponeUpdateAppDialog(plusOneYear: Boolean) {
        disposable = Observable.fromCallable {
            // For example, at 15:30 false gives 00:00 tomorrow, while true gives 15:30 on the same
            // day next year.
            val postponeDate = if (plusOneYear) {
                // Postpone for one year
                DateTime.now().plusYears(1)
            } else {
                // Postpone until tomorrow
                DateTime.now().withTimeAtStartOfDay().plusDays(1)
            }
            // Joda's toString writes ISO text, which DateTime.parse in loadData reads back.
            franchisePrefs.setAppUpdatePostponeDate(postponeDate.toString())
            true
        }.subscribe()
    }

    companion object {
        const val TAG = "StartPresenter"
    }
}
