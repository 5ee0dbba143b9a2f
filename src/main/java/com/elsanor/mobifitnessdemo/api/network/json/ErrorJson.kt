package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * An error body. isError defaults to true, so a body without the "error" key still counts as an
 * error; only an explicit false lets a failed reply pass.
 */
data class ErrorJson(
    val code: Int? = null,
    val result: String? = null,
    val errors: Map<String, String>? = null,
    @SerializedName("error") val isError: Boolean = true
)
