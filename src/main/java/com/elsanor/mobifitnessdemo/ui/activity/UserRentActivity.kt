/*
 * Shows the user's booked rentals through one component keyed "my_rental", whose bundle carries
 * the param id. With open set, getIntent adds FLAG_ACTIVITY_CLEAR_TOP, so the activities above an
 * existing instance in the task are closed. When an intent is delivered to a running instance,
 * every component is told the screen is prepared again.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.provideComponentsInfo
import com.elsanor.mobifitnessdemo.utils.putParamId

class UserRentActivity : Hilt_UserRentActivity() {

    companion object {

        fun getIntent(
            activity: Activity,
            paramId: String = "",
            open: Boolean = false,
        ): Intent {
            val params = Bundle().putParamId(paramId)
            return Intent(activity, UserRentActivity::class.java)
                .provideComponentsInfo(mapOf("my_rental" to params))
                .also { i -> if (open) i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        }
    }

    override fun getActivityTitle(): String {
        return getString(R.string.screen_my_rent_title)
    }

    public override fun getNavigationAction(): String {
        return "rental_booked"
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every component in componentMap is notified, not only the rental one, so each can
        // refresh for the newly delivered intent.
        componentMap.values.forEach { it.onScreenPrepared() }
    }

    override fun getScreenName(): String {
        return "my_rental"
    }
}
