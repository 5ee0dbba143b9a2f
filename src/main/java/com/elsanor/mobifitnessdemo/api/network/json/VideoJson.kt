/*
 * One video with its title, url and image; every field may be null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class VideoJson(
    val id: Long? = null,
    val title: String? = null,
    val url: String? = null,
    val image: String? = null
)
