/*
 * Checks that a KeyboardHelper bound to a fragment and its lifecycle hides the soft keyboard when
 * that fragment pauses. A FragmentActivity hosts a fragment whose whole view is an EditText. The
 * keyboard is shown for that view through Robolectric's InputMethodManager shadow, and pausing the
 * activity pauses the fragment too.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardHelperTest {

    class FormFragment : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // As AuthFragment binds it
            KeyboardHelper().setFragment(this).setLifecycleOwner(this)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            EditText(inflater.context)
    }

    @Test
    fun keyboardIsHiddenWhenTheBoundFragmentPauses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = FormFragment()
        // commitNow adds the fragment synchronously, so its view exists before requireView is
        // called below.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val manager = controller.get().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(fragment.requireView(), 0)
        // The keyboard is first confirmed as shown, so the final assertion proves that the pause
        // hid it.
        assertTrue(shadowOf(manager).isSoftInputVisible)

        controller.pause()

        assertFalse(shadowOf(manager).isSoftInputVisible)
    }
}
