/*
 * Checks PhoneFieldController, which shows a PhoneMask's country code in a prefix view and lays
 * the digits typed into an EditText into the mask. In the mask, 0 marks a required digit and
 * bracketed digits are optional, so (000)000[00] takes six to eight digits. The tests cover
 * formatting, overflow, validity and switching masks.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneFieldControllerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefix = TextView(context)
    private val field = EditText(context)
    private val controller = PhoneFieldController(prefix, field).apply { update(PhoneMask("7", "(000)000[00]")) }

    @Test
    fun typedDigitsAreLaidIntoTheMask() {
        // Non-digits are dropped before the digits are laid in: 9-12 345 gives the six digits
        // 912345.
        field.setText("9-12 345")

        assertEquals("+7", prefix.text.toString())
        assertEquals("(912)345", field.text.toString())
        assertEquals("+7(912)345", controller.phoneFormatted)
        // phoneOnlyDigits starts with the country code 7.
        assertEquals("7912345", controller.phoneOnlyDigits)
    }

    @Test
    fun digitsPastTheMaskAreDropped() {
        field.setText("912345678901")

        // Twelve digits are typed and eight fit, so the last four are dropped.
        assertEquals("(912)34567", field.text.toString())
    }

    @Test
    fun validOnlyBetweenTheMasksMinimumAndMaximum() {
        field.setText("91234")
        assertFalse(controller.isValid)
        field.setText("912345")
        assertTrue(controller.isValid)
    }

    @Test
    fun aNewMaskReformatsTheDigitsAlreadyTyped() {
        field.setText("912345")
        controller.update(PhoneMask("375", "00 000-00-00"))

        assertEquals("+375", prefix.text.toString())
        // The same six digits fill the new mask only as far as they reach, with no separator after
        // the final 5.
        assertEquals("91 234-5", field.text.toString())
    }
}
