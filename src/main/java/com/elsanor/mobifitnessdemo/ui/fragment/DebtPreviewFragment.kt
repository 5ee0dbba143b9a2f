/*
 * Previews the debt of the customer whose profile is open. The view stays hidden until the
 * presenter reports a sum. The same customerId is sent to presenter.loadData and passed on to the
 * debt screen a tap opens. showDebts fills in the total and shows the view, and hideDebts hides it
 * again.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment.Companion.PARAM_CUSTOMER_ID
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "debt" component: the sum the customer owes, hidden when nothing is owed; a tap opens the
 * debts.
 */
@AndroidEntryPoint
class DebtPreviewFragment : DesignMvpFragment<DebtPreviewView, DebtPreviewPresenter>(), DebtPreviewView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden from the start, so nothing shows before the presenter answers or when nothing is
        // owed.
        view.isVisible = false
        // The debt screen receives the same id under AccountDepositDetailsFragment's
        // PARAM_CUSTOMER_ID key.
        view.setOnClickListener { startDesignComponent("profile_debt", Bundle().apply { putString(PARAM_CUSTOMER_ID, customerId) }) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(customerId)
    }

    override fun showDebts(total: String) {
        // A callback that arrives after the view is gone is dropped.
        val view = view ?: return
        view.findViewById<TextView>(R.id.debtPreviewTotal).text = total
        view.isVisible = true
        // Applied to the view each time it is shown with a new total.
        withPalette(view)
    }

    override fun hideDebts() {
        view?.isVisible = false
    }

    /** The customer whose profile is open: a relative's id, blank for the customer. */
    private val customerId: String
        get() = arguments?.getParamId().orEmpty()

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_debt_preview

    override fun getComponentName(): String = "debt"

    companion object {
        /**
         * The caller's bundle, if any, is copied over the screen arguments.
         */
        fun newInstance(screen: String, bundle: Bundle?) = DebtPreviewFragment().apply { arguments = getArgBundle(screen).also { bundle?.let(it::putAll) } }
    }
}
