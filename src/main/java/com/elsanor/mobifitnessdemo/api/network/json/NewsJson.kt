/*
 * One news item with its title, text, image and publish date, all nullable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class NewsJson(
    val id: Long? = null,
    val title: String? = null,
    val text: String? = null,
    val image: String? = null,
    val publishDate: String? = null
)
