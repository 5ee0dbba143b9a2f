/*
 * Drives one presenter through two calls and draws its two answers into one layout. loadData runs
 * once the screen is ready, and a tap on the open button calls openBarrier. onGateLoaded chooses
 * between the button and a status line that says the club has no gate. onGateOpened reuses that
 * same status line for the gate's verdict, so a later answer overwrites the earlier text.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGate
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGateAccess
import com.elsanor.mobifitnessdemo.mvp.presenter.BarrierGatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.BarrierGateView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "barrier_gate" component: a button that opens the club's turnstile with the customer's card,
 * shown when the club has one, and whether the gate let the customer through.
 */
@AndroidEntryPoint
class BarrierGateFragment : DesignMvpFragment<BarrierGateView, BarrierGatePresenter>(), BarrierGateView {

    companion object {
        /**
         * Only the screen name goes into the arguments, because the fragment reads nothing else
         * from them.
         */
        fun newInstance(screen: String) = BarrierGateFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    override fun getComponentName(): String = "barrier_gate"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_barrier_gate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.barrierGateOpenButton).setOnClickListener { presenter.openBarrier() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onGateLoaded(gate: BarrierGate) {
        // A result that arrives after the view is destroyed is dropped instead of failing on a
        // missing view.
        val view = view ?: return
        view.findViewById<View>(R.id.barrierGateOpenButton).isVisible = gate.isBarrierGate
        view.findViewById<TextView>(R.id.barrierGateStatus).apply {
            // The status line is the opposite of the button: it shows the no-gate text exactly
            // when the button is hidden.
            isVisible = !gate.isBarrierGate
            setText(R.string.barrier_gate_none)
        }
    }

    override fun onGateOpened(access: BarrierGateAccess) {
        // The status line is shown even if onGateLoaded hid it, and grantAccess picks the granted
        // or the denied text.
        view?.findViewById<TextView>(R.id.barrierGateStatus)?.apply {
            isVisible = true
            setText(if (access.grantAccess) R.string.barrier_gate_access_granted else R.string.barrier_gate_access_denied)
        }
    }
}
