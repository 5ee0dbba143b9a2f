package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "local/dummy" component: an empty place on a screen that has nothing to show there.
 */
@AndroidEntryPoint
class DummyFragment : DesignFragment() {

    companion object {
        fun newInstance(screen: String) = DummyFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    override fun getComponentName(): String = "local/dummy"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_base_empty_layout
}
