package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Keeps the last ETag of each request, so unchanged resources are not downloaded again.
 */
interface EtagManager {
    fun saveEtag(requestId: String?, etag: String?)
    fun removeEtag(requestId: String?)
    fun getEtag(requestId: String): String?
    fun clear()
}
