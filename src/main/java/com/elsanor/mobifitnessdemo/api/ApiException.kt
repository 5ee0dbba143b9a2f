package com.elsanor.mobifitnessdemo.api

/**
 * A failed API call, told apart by errorType. errorCode is the server's own code ("0" when none
 * came) and errorData its per-field messages; errorInfo carries what the app adds, such as the
 * store url of REQUIRE_APP_UPDATE.
 */
class ApiException(
    val errorType: ApiErrorType,
    val errorCode: String = "0",
    val errorData: Map<String, Any?> = mapOf(),
    val errorInfo: Map<String, Any?> = mapOf(),
) : RuntimeException(errorType.name)
