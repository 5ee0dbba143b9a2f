/*
 * Loads what customers wrote about one master of a club's salon, and unwraps the list from the
 * server's response; a null result gives an empty list.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import rx.Observable

class SalonStaffCommentDataSourceImpl(private val serverApi: ServerApi) : SalonStaffCommentDataSource {

    override fun getStaffComments(clubId: String, staffId: String): Observable<List<CommentJson>> =
        serverApi.getSalonStaffComments(clubId, staffId).map { it.result.orEmpty() }
}
