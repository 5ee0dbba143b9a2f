/*
 * Shows the start buttons that StartButtonsFragment supplies, using its own component name and a
 * centre layout.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "fitnessmania_startbuttons_center" component: the start buttons in the middle of the start
 * screen.
 */
@AndroidEntryPoint
class FitnessManiaCenterButtonsFragment : StartButtonsFragment() {

    companion object {
        fun newInstance(screen: String, bundle: Bundle?) = FitnessManiaCenterButtonsFragment().apply {
            // The caller's bundle, if any, is copied over the screen arguments.
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    override fun getComponentName(): String = "fitnessmania_startbuttons_center"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_fitnessmania_center_buttons
}
