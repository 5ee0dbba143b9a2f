/*
 * Checks when ProfileUtils.isCustomerDataUpdateRequired asks the customer to update their profile,
 * by setting a customer's email and gender against a scheme that requires both.
 */
package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerField
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileUtilsTest {
    private val required = CustomerField(isEnabled = true, isRequired = true)

    @Test
    fun onlyAnEmptyRequiredFieldAsksForAProfileUpdate() {
        val scheme = CustomerScheme(CustomerScheme.Fields(email = required, gender = required))
        val settings = AccountSettings().apply {
            customer = Customer(email = "a@b.c", gender = Customer.Gender.FEMALE)
        }
        assertFalse(ProfileUtils.isCustomerDataUpdateRequired(settings, scheme))
        // A scheme that requires nothing never asks, even for empty settings.
        assertFalse(ProfileUtils.isCustomerDataUpdateRequired(AccountSettings(), CustomerScheme()))

        // A blank email counts as empty.
        settings.customer.email = " "
        assertTrue(ProfileUtils.isCustomerDataUpdateRequired(settings, scheme))
        settings.customer.email = "a@b.c"
        // NONE counts as no gender given.
        settings.customer.gender = Customer.Gender.NONE
        assertTrue(ProfileUtils.isCustomerDataUpdateRequired(settings, scheme))
    }
}
