/*
 * Checks, under Robolectric so the app's string resources load, how ErrorUtils sorts failures and
 * words them: which API error types stop a flow or mean access denied, and which text the customer
 * is shown.
 */
package com.elsanor.mobifitnessdemo.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ErrorUtilsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun onlyErrorsTheServerMeantStopTheFlow() {
        // INCORRECT_PASSWORD stops the flow, while SERVER_TIMEOUT and a bare IOException are
        // ignorable; FRANCHISE_PAYMENT_REQUIRED counts as access denied, NO_NETWORK does not.
        assertTrue(ErrorUtils.isNonIgnorableError(ApiException(ApiErrorType.INCORRECT_PASSWORD)))
        assertFalse(ErrorUtils.isNonIgnorableError(ApiException(ApiErrorType.SERVER_TIMEOUT)))
        assertFalse(ErrorUtils.isNonIgnorableError(IOException()))
        assertTrue(ErrorUtils.isAccessDenied(ApiException(ApiErrorType.FRANCHISE_PAYMENT_REQUIRED)))
        assertFalse(ErrorUtils.isAccessDenied(ApiException(ApiErrorType.NO_NETWORK)))
    }

    @Test
    fun serverMessagesComeBeforeTheTextOfTheType() {
        val spelling = SpellingResHelperImpl(context)
        // The server's message for the phone field is the text shown, not the text of
        // INVALID_FORM.
        val refused = ApiException(ApiErrorType.INVALID_FORM, "12", mapOf("phone" to "Wrong phone"))
        assertEquals("Wrong phone", ErrorUtils.getErrorMessageText(refused, spelling))
        // An IOException carries no server message, so it gets the no-network string.
        assertEquals(
            context.getString(com.elsanor.mobifitnessdemo.R.string.error_no_network),
            ErrorUtils.getErrorMessageText(IOException(), spelling)
        )
        // The dialog text carries the error type's name.
        assertTrue(ErrorUtils.getDialogMessageWithCode(context, refused, "Wrong phone").contains("INVALID_FORM"))
    }
}
