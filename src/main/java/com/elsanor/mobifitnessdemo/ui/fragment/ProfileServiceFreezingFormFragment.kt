/*
 * Collects a day count for a new freeze of the service named by the param id and hands it to the
 * presenter. onScreenReady loads the service so that its title and shortest freeze length can be
 * shown. The send button parses the typed days and calls presenter.freeze. onServiceChanged
 * finishes the activity once the presenter reports the freeze. The fragment shares ServiceKitView
 * with the detail screens, so it also has to provide openGuestVisitHistory.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * A new freeze of the membership from today: the days are typed in, at least the franchise's
 * shortest freeze; the screen closes once the freeze is made.
 */
@AndroidEntryPoint
class ProfileServiceFreezingFormFragment : DesignMvpFragment<ServiceKitView, ProfileServiceFreezingFormPresenter>(), ServiceKitView {

    private lateinit var titleView: TextView
    private lateinit var daysView: EditText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.serviceFreezingFormTitleView)
        daysView = view.findViewById(R.id.serviceFreezingFormDaysView)
        view.findViewById<View>(R.id.serviceFreezingFormSendButton).setOnClickListener {
            // Text that is not a whole number, including an empty field or "12 " with a space,
            // gives null, and the click does nothing. "12" calls freeze(12, null). No range check
            // is made here, so "-3" is passed as -3.
            daysView.text.toString().toIntOrNull()?.let { presenter.freeze(it, null) }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // An absent id becomes an empty string and is still passed to loadData.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(serviceKit: ServiceKit) {
        titleView.text = serviceKit.title
        // The shortest freeze is shown only as a hint; a missing minimum shows as 0.
        daysView.hint = spellingResHelper.getString(R.string.profile_freeze_days_hint, serviceKit.minFreezeDays ?: 0)
    }

    override fun onServiceChanged() {
        // Closes the hosting activity once the presenter reports the freeze.
        activity?.finish()
    }

    /**
     * Required by ServiceKitView; this form has no guest history.
     */
    override fun openGuestVisitHistory(paramId: String) {
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_service_freezing_form

    /**
     * ProfileServiceFreezingsFragment opens this form by this name.
     */
    override fun getComponentName(): String = "profile_membership_add_freeze"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): ProfileServiceFreezingFormFragment {
            return ProfileServiceFreezingFormFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
