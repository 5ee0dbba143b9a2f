package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * The OAuth token reply; the key uses the OAuth spelling.
 */
data class AuthJson(
    @SerializedName("access_token") val accessToken: String? = null
)
