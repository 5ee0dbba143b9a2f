/*
 * One notification message with its id and date; every field may be null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class NotificationJson(
    val id: Long? = null,
    val date: String? = null,
    val message: String? = null
)
