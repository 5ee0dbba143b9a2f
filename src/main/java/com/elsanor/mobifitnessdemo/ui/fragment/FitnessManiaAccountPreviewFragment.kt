/*
 * Uses AccountPreviewFragment's account preview under its own component name. A tap on the
 * membership opens the calendar of its visits for that membership's id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileComponent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account's preview with its main membership; a tap on the membership opens the calendar of
 * its visits.
 */
@AndroidEntryPoint
class FitnessManiaAccountPreviewFragment : AccountPreviewFragment<FitnessManiaAccountPreviewPresenter>() {

    override fun openServiceDetails(paramId: String) {
        // paramId is handed to the profile component so the calendar shows that membership's
        // visits.
        startDesignProfileComponent("fitnessmania_membership_visits_history_calendar", paramId)
    }

    override fun getComponentName(): String = "fitnessmania_account_startscreen"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): FitnessManiaAccountPreviewFragment {
            return FitnessManiaAccountPreviewFragment().apply {
                // The caller's bundle, if any, is copied over the screen arguments.
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
