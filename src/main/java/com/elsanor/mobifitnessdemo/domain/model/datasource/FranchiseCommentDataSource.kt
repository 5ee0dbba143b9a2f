/*
 * Declares one lookup that emits, as one list, the comments on a single trainer of a club.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import rx.Observable

/**
 * Comments about the franchise's trainers.
 */
interface FranchiseCommentDataSource {
    fun getTrainerComments(clubId: String, trainerId: String): Observable<List<CommentJson>>
}
