package com.elsanor.mobifitnessdemo.api.network.json

/**
 * One franchise in the selection lists; tags are extra words the list filter matches.
 */
data class FranchiseShortJson(
    val id: String? = null,
    val code: String? = null,
    val title: String? = null,
    val logo: String? = null,
    val tags: List<String>? = null
)
