/*
 * The request body that carries one locale string and nothing else.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class LocaleJson(
    val locale: String
)
