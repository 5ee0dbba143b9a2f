/*
 * Immutable state of an outgoing authentication: the phone, the request and outgoing ids, the
 * method and the link, plus separate loading flags for the request and the token.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class AuthOutgoingState(
    val phone: String = "",
    val requestId: String = "",
    val method: String = "",
    val outgoingId: String = "",
    val link: String = "",

    val isLoading: Boolean = false,
    val isTokenLoading: Boolean = false
)
