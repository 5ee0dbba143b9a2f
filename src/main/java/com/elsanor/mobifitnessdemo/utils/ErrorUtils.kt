package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.widget.Toast
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import java.io.IOException

/**
 * Turns errors into the texts shown to the customer and tells which errors stop the app's flow.
 */
object ErrorUtils {

    /**
     * Failures of the connection or the server, after which cached data may be shown instead.
     */
    private val IGNORABLE_TYPES = setOf(
        ApiErrorType.NO_NETWORK, ApiErrorType.SERVER_UNAVAILABLE, ApiErrorType.NOT_MODIFIED,
        ApiErrorType.SERVER_CERTIFICATE, ApiErrorType.SERVER_TIMEOUT, ApiErrorType.SERVER_502,
        ApiErrorType.UNKNOWN_ERROR, ApiErrorType.COULD_NOT_PARSE_RESPONSE, ApiErrorType.TRY_LATER
    )

    /**
     * The server refuses this customer or franchise the app altogether.
     */
    private val ACCESS_DENIED_TYPES = setOf(
        ApiErrorType.NOT_AUTHORIZED, ApiErrorType.WRONG_FRANCHISE_CODE, ApiErrorType.APPLICATION_DISABLED,
        ApiErrorType.FRANCHISE_PAYMENT_REQUIRED, ApiErrorType.FRANCHISE_PAYMENT_CONFIRM
    )

    private val MESSAGES = mapOf(
        ApiErrorType.NO_NETWORK to R.string.error_no_network,
        ApiErrorType.NOT_AUTHORIZED to R.string.error_not_authorized,
        ApiErrorType.APPLICATION_DISABLED to R.string.application_disabled_contact_administrator,
        ApiErrorType.PHONE_CONNECTED_TO_ANOTHER_CARD to R.string.error_phone_is_connected_to_another_card,
        ApiErrorType.CARD_CONNECTED_TO_ANOTHER_PHONE to R.string.error_card_connected_to_another_phone
    )

    @JvmStatic
    fun isAccessDenied(error: Throwable): Boolean =
        error is ApiException && error.errorType in ACCESS_DENIED_TYPES

    /**
     * True for an error the server meant, such as a refused login; false for failures of the
     * connection or the server.
     */
    @JvmStatic
    fun isNonIgnorableError(error: Throwable): Boolean =
        error is ApiException && error.errorType !in IGNORABLE_TYPES

    /**
     * The server's own messages when it sent some, else the text for the error's type.
     */
    @JvmStatic
    fun getErrorMessageText(error: Throwable, spellingResHelper: SpellingResHelper): String {
        val apiError = error as? ApiException
        val serverMessages = apiError?.errorData?.values?.filterIsInstance<String>()?.filter { it.isNotBlank() }
        if (!serverMessages.isNullOrEmpty()) return serverMessages.joinToString("\n")
        val type = apiError?.errorType ?: if (error is IOException) ApiErrorType.NO_NETWORK else null
        val resId = MESSAGES[type] ?: if (type in IGNORABLE_TYPES) R.string.error_server else R.string.error_unknown
        return spellingResHelper.getString(resId)
    }

    @JvmStatic
    fun getMessageForError(context: Context, error: Throwable, spellingResHelper: SpellingResHelper): String =
        getErrorMessageText(error, spellingResHelper)

    /**
     * The message followed by the error's type and the server's code, for a support request.
     */
    @JvmStatic
    fun getDialogMessageWithCode(context: Context, error: Throwable, message: String): String =
        if (error is ApiException) {
            message + "\n\n" + context.getString(R.string.error_code, error.errorType.name, error.errorCode)
        } else message

    /**
     * Hands the message to show to onMessage, or shows it as a toast when there is none.
     */
    @JvmStatic
    @JvmOverloads
    fun showMessageForError(
        context: Context,
        error: Throwable,
        spellingResHelper: SpellingResHelper,
        onMessage: ((String) -> Unit)? = null
    ) {
        val message = getMessageForError(context, error, spellingResHelper)
        if (onMessage != null) onMessage(message) else Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
