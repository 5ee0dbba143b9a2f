package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle

/**
 * Makes the fragment that shows a component of the design scheme on the given screen.
 */
interface ComponentProvider {
    fun createDesignFragment(screen: String, component: String, bundle: Bundle?): DesignFragment
}
