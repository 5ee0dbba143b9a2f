/*
 * Loads the club's videos and keeps the last list a modified reply carried, so an unmodified reply
 * reuses it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import rx.Observable

class VideoLogicImpl(
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs
) : VideoLogic {

    /**
     * The list last loaded, kept for an unmodified reply.
     */
    private var videos: List<VideoJson> = emptyList()

    /**
     * A null result or an unmodified reply gives the kept list, empty before any load; the club id
     * is read when called.
     */
    override fun getVideoList(): Observable<List<VideoJson>> =
        serverApi.getVideos(clubPrefs.id)
            .map { response ->
                response.result?.takeIf { response.isResourceModified }?.also { videos = it } ?: videos
            }
            .handleThreads()

    /**
     * A video the club does not have fails the stream.
     */
    override fun getVideo(id: Long): Observable<VideoJson> =
        getVideoList().map { list -> list.firstOrNull { it.id == id } ?: throw NoSuchElementException("No video $id") }
}
