package com.elsanor.mobifitnessdemo.api.network

import java.net.HttpURLConnection

import retrofit2.Response

/**
 * The parsed body of one reply. A 304 reply (the stored ETag still matches) has no body and
 * isResourceModified false, so callers keep their cached copy.
 */
data class ServerResponse<T>(
    val result: T?,
    val isResourceModified: Boolean = true,
) {
    constructor(response: Response<T>) : this(
        response.body(),
        response.code() != HttpURLConnection.HTTP_NOT_MODIFIED
    )
}
