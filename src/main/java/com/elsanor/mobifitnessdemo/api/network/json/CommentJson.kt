package com.elsanor.mobifitnessdemo.api.network.json

/**
 * What a customer wrote about a trainer, with the rating given.
 */
data class CommentJson(
    val id: Long = 0,
    val author: String? = null,
    val date: String? = null,
    val rating: Int = 0,
    val text: String? = null
)
