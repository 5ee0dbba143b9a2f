package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A relative linked to the customer's account (a child, a spouse…). Its id is the customerId
 * that opens the relative's own account; depositAccess tells whether the relative may pay from
 * the customer's deposit accounts.
 */
data class RelativeJson(
    val id: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val relation: String? = null,
    val depositAccess: Boolean = false
)
