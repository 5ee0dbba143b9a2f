/*
 * Holds an id and a url, each null when the reply omits it.
 */
package com.elsanor.mobifitnessdemo.api.models

data class ImageUploadResultJson(
    val id: String? = null,
    val url: String? = null
)
