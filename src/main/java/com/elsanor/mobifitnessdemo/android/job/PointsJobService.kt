package com.elsanor.mobifitnessdemo.android.job

import com.elsanor.mobifitnessdemo.application.Config
import android.app.job.JobParameters
import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Loads the customer's account afresh in the background, so that points credited elsewhere (a
 * loyalty push) are taken in: AccountLogic tells of them with PointsAddedRemotelyEvent.
 */
@AndroidEntryPoint
class PointsJobService : Hilt_PointsJobService() {

    @Inject
    lateinit var accountLogic: AccountLogic

    private var disposable: Disposable? = null

    override fun onStartJob(params: JobParameters): Boolean {
        disposable = accountLogic.getAccountSettingsRx3(force = true)
            .subscribe({ jobFinished(params, false) }, { jobFinished(params, true) })
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        disposable?.dispose()
        return true
    }

    companion object {
        private const val JOB_ID = Config.JOB_POINTS

        fun scheduleJob(context: Context) = context.scheduleNetworkJob(JOB_ID, PointsJobService::class.java)
    }
}
