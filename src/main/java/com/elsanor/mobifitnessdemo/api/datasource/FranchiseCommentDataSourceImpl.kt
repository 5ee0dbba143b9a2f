/*
 * Loads what customers wrote about one trainer of a club, and unwraps the list from the server's
 * response.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import rx.Observable

class FranchiseCommentDataSourceImpl(private val serverApi: ServerApi) : FranchiseCommentDataSource {

    /**
     * A null result gives an empty list.
     */
    override fun getTrainerComments(clubId: String, trainerId: String): Observable<List<CommentJson>> =
        serverApi.getTrainerComments(clubId, trainerId).map { it.result.orEmpty() }
}
