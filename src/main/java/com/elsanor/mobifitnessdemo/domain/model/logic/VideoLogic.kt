package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import rx.Observable

/**
 * The videos of the default club.
 */
interface VideoLogic {

    fun getVideoList(): Observable<List<VideoJson>>

    fun getVideo(id: Long): Observable<VideoJson>
}
