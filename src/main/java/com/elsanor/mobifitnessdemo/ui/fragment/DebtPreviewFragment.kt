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
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "debt" component: the sum the customer owes, hidden when nothing is owed; a tap opens the
 * debts.
 */
@AndroidEntryPoint
class DebtPreviewFragment : DesignMvpFragment<DebtPreviewView, DebtPreviewPresenter>(), DebtPreviewView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isVisible = false
        view.setOnClickListener { startDesignComponent("profile_debt") }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun showDebts(total: String) {
        val view = view ?: return
        view.findViewById<TextView>(R.id.debtPreviewTotal).text = total
        view.isVisible = true
        withPalette(view)
    }

    override fun hideDebts() {
        view?.isVisible = false
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_debt_preview

    override fun getComponentName(): String = "debt"

    companion object {
        fun newInstance(screen: String) = DebtPreviewFragment().apply { arguments = getArgBundle(screen) }
    }
}
