/*
 * Checks that injectEntryPoint hands an AlertDialogFragment to the inject method of a component
 * that implements that fragment's generated injector interface. The hand-written component records
 * the fragment it gets, so the test can compare it by identity.
 */
package com.elsanor.mobifitnessdemo.ui.common

import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment_GeneratedInjector
import org.junit.Assert.assertSame
import org.junit.Test

class EntryPointsTest {

    @Test
    fun entryPointIsInjectedThroughItsOwnGeneratedInjector() {
        var injected: AlertDialogFragment? = null
        val component = object : AlertDialogFragment_GeneratedInjector {
            override fun injectAlertDialogFragment(alertDialogFragment: AlertDialogFragment) {
                injected = alertDialogFragment
            }
        }
        val dialog = AlertDialogFragment()

        injectEntryPoint(component, dialog)

        assertSame(dialog, injected)
    }
}
