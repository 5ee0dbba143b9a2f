/*
 * Shows one service's auto-payment from the ServiceKit that the presenter loads for the paramId in
 * the arguments, and cancels it from the button. onViewCreated binds the views and wires the
 * button, and onScreenReady starts the load. onDataLoaded fills the views, and onServiceChanged
 * closes the host activity.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.SERVICE_DATE_PATTERN
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * A service's auto-payment: the next payment's date and amount, and the button that cancels it;
 * the screen closes once it is cancelled.
 */
@AndroidEntryPoint
class RecurrentDetailsFragment : DesignMvpFragment<ServiceKitView, RecurrentDetailsPresenter>(), ServiceKitView {

    private lateinit var titleView: TextView
    private lateinit var paymentView: TextView
    private lateinit var cancelButton: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.recurrentDetailsTitleView)
        paymentView = view.findViewById(R.id.recurrentDetailsPaymentView)
        cancelButton = view.findViewById(R.id.recurrentDetailsCancelButton)
        cancelButton.setOnClickListener { presenter.cancelRecurrent() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // When the arguments hold no paramId, an empty string is passed on as it is.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(serviceKit: ServiceKit) {
        titleView.text = serviceKit.title
        // A service without recurrentSettings passes null here. A missing date becomes an empty
        // string, and a missing amount becomes 0.
        paymentView.setTextOrHide(serviceKit.recurrentSettings?.let {
            spellingResHelper.getString(
                R.string.profile_recurrent_next_payment, it.nextPaymentDate?.toString(SERVICE_DATE_PATTERN).orEmpty(), it.amount ?: 0
            )
        })
        // The cancel button shows only while the service is still marked recurrent.
        cancelButton.isVisible = serviceKit.recurrent
    }

    override fun onServiceChanged() {
        // This finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    /**
     * Left empty because this screen has no guest visit history to open.
     */
    override fun openGuestVisitHistory(paramId: String) {
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_recurrent_details

    override fun getComponentName(): String = "profile_recurrent_detail"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle?): RecurrentDetailsFragment {
            return RecurrentDetailsFragment().apply {
                // putAll copies the extra bundle over the screen's own arguments, so a key found
                // in both takes the bundle's value.
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
