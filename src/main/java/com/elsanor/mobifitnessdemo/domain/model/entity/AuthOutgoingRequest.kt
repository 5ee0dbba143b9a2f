/*
 * Holds four string fields, each defaulting to an empty string when omitted.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class AuthOutgoingRequest(
    val requestId: String = "",
    val method: String = "",
    val outgoingId: String = "",
    val link: String = "",
)
