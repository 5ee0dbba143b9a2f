package com.elsanor.mobifitnessdemo.android.job

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

/**
 * Has the system run the job service once the network is there; a job scheduled again under the
 * same id replaces the one waiting.
 */
fun Context.scheduleNetworkJob(id: Int, service: Class<out JobService>, extras: PersistableBundle = PersistableBundle()) {
    val job = JobInfo.Builder(id, ComponentName(this, service))
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setExtras(extras)
        .build()
    (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
}
