/*
 * Holds credit counts, and both default to zero when not supplied.
 */
package com.elsanor.mobifitnessdemo.api.models

data class Balance(
    val credits : Number = 0,
    val totalCredits : Number = 0
)
