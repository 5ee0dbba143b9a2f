/*
 * Checks CustomerFieldsHelper over one LinearLayout into which both the personal and the passport
 * form components are inflated. A scheme that enables some personal fields decides which fields
 * are shown, and a Customer fills them in. checkFields validates them, and customerWithFieldsData
 * reads the edited values back into a Customer. The single test walks through one form session in
 * order, changing field text between checks, so each step depends on the state the earlier steps
 * left.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerField
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerFieldsHelperTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val form = LinearLayout(context).apply {
        LayoutInflater.from(context).inflate(R.layout.component_registration_personal_form, this)
        LayoutInflater.from(context).inflate(R.layout.component_registration_passport_form, this)
    }
    /**
     * The helper gets a Fragment that is never attached; only the form views are used here.
     */
    private val helper = CustomerFieldsHelper(Fragment(), form)

    private fun field(id: Int) = form.findViewById<TextView>(id)

    @Test
    fun theSchemesFieldsAreShownFilledInAndChecked() {
        // Only last name, email and birthday are enabled. Last name alone is required, and the
        // minimum age is 18.
        val scheme = CustomerScheme(
            CustomerScheme.Fields(
                lastName = CustomerField(isEnabled = true, isRequired = true),
                email = CustomerField(isEnabled = true),
                birthday = CustomerField(isEnabled = true)
            ),
            CustomerScheme.Settings(minAge = 18)
        )
        helper.updateData(scheme, Customer(lastName = "Иванова"))
        assertTrue(helper.hasPersonalFields && !helper.hasPassportFields)
        // A field the scheme leaves out is hidden.
        assertEquals(View.GONE, field(R.id.customerFirstNameField).visibility)
        assertEquals("Иванова", field(R.id.customerLastNameField).text.toString())

        // an optional field left empty passes, one filled in must hold a valid value
        assertTrue(helper.checkFields())
        field(R.id.customerEmailField).text = "not an address"
        assertFalse(helper.checkFields())
        field(R.id.customerEmailField).text = "anna@example.com"

        // Ten years old is below the scheme's minimum age of 18, so the check fails.
        val young = LocalDate.now().minusYears(10)
        // handleDatePickerResult takes a zero-based month, as the platform date picker does, hence
        // monthOfYear - 1. The last argument names the birthday field by its InfoId ordinal.
        helper.handleDatePickerResult(young.year, young.monthOfYear - 1, young.dayOfMonth, InfoId.BIRTHDAY_FRAME.ordinal)
        assertFalse(helper.checkFields())
        helper.handleDatePickerResult(1990, 4, 17, InfoId.BIRTHDAY_FRAME.ordinal)
        assertTrue(helper.checkFields())

        // Clearing the required last name fails the check even though the other fields are valid.
        field(R.id.customerLastNameField).text = ""
        assertFalse(helper.checkFields())
        field(R.id.customerLastNameField).text = "Петрова"
        val customer = helper.customerWithFieldsData
        assertEquals("Петрова", customer.lastName)
        // The picker's zero-based month 4 comes back as 05 in the formatted birthday.
        assertEquals("1990-05-17", customer.birthday)
        assertEquals("anna@example.com", customer.email)
    }
}
