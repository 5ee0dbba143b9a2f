package com.elsanor.mobifitnessdemo.android.job

import com.elsanor.mobifitnessdemo.application.Config
import android.app.job.JobParameters
import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Checks the customer's schedule on the server in the background: a change is stored and the
 * reminders are set again. A failed check is retried by the system.
 */
@AndroidEntryPoint
class ScheduleJobService : Hilt_ScheduleJobService() {

    @Inject
    lateinit var scheduleLogic: ScheduleLogic

    private var disposable: Disposable? = null

    override fun onStartJob(params: JobParameters): Boolean {
        disposable = scheduleLogic.checkUserScheduleUpdates()
            .subscribe({ }, { jobFinished(params, true) }, { jobFinished(params, false) })
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        disposable?.dispose()
        return true
    }

    companion object {
        private const val JOB_ID = Config.JOB_SCHEDULE

        fun scheduleJob(context: Context) = context.scheduleNetworkJob(JOB_ID, ScheduleJobService::class.java)
    }
}
