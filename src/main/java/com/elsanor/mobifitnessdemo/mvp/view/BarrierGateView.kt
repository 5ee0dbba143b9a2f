/*
 * A BlockingView that gets the BarrierGate once it is loaded, then the BarrierGateAccess once the
 * gate is opened.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGate
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGateAccess
import com.elsanor.mobifitnessdemo.mvp.BlockingView

interface BarrierGateView : BlockingView {
    fun onGateLoaded(gate: BarrierGate)
    fun onGateOpened(access: BarrierGateAccess)
}
