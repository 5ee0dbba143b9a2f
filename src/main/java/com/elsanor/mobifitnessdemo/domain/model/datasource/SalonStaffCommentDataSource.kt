/*
 * Declares one lookup that emits, as one list, the comments on a single staff member of a club.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import rx.Observable

/**
 * Reviews about the salon's staff.
 */
interface SalonStaffCommentDataSource {
    fun getStaffComments(clubId: String, staffId: String): Observable<List<CommentJson>>
}
