/*
 * Wraps a single nullable code string that defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ConfirmSmsCodeJson(
    val code: String? = null
)
