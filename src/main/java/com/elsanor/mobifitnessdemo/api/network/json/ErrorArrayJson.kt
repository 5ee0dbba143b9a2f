package com.elsanor.mobifitnessdemo.api.network.json

/**
 * An error body whose errors come as a list of messages instead of an object.
 */
data class ErrorArrayJson(
    val code: Int? = null,
    val result: String? = null,
    val errors: List<String>? = null
) {
    /**
     * The messages keyed by their position, e.g. ["a", "b"] gives {"0": "a", "1": "b"}.
     */
    val errorsMap: Map<String, String>
        get() = errors.orEmpty().withIndex().associate { it.index.toString() to it.value }
}
