/*
 * An auth method with its title; sortOrder and codeLength default to 0.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AuthTypeJson(
    val id: String? = null,
    val title: String? = null,
    val sortOrder: Int? = 0,
    val codeLength: Int? = 0
)
