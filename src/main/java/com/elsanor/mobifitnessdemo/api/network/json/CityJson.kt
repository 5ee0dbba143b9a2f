/*
 * SerializedName fixes the keys "id" and "title", so renaming the properties keeps the mapping.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class CityJson(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("title")
    var title: String? = null
)
