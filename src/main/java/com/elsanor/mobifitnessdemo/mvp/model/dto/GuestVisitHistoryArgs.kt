/*
 * Groups customer and service identifiers with a title, all defaulting to empty.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class GuestVisitHistoryArgs(
    val customerId: String = "",
    val serviceId: String = "",
    val serviceTitle: String = ""
)
