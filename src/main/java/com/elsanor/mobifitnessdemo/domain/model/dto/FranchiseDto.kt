package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * A franchise the user can pick; tags are extra words the list filter matches.
 */
data class FranchiseDto(
    val id: String = "",
    val code: String = "",
    val title: String = "",
    val logo: String = "",
    val tags: List<String> = emptyList()
)
