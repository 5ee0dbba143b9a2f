/*
 * clientLocale is read-only and set by setClientLocale, and the test access token is set by
 * setTestAccessToken, apart from accessToken.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Server connection settings: host, franchise, tokens and the client's locale.
 */
interface ServerPrefs {
    var accessToken: String?
    var isApiTestingMode: Boolean
    var city: String
    val clientLocale: String?
    fun setClientLocale(code: String)
    var externalId: String?
    var franchiseCode: String
    var host: String?
    var pushToken: String?
    var pushTokenSentDateTimeMillis: Long
    val baseUrl: String
    val isDefaultFranchiseCode: Boolean
    val isTestAccessToken: Boolean
    fun setTestAccessToken(test: String?)
    fun logout()
}
