package com.elsanor.mobifitnessdemo.domain.model.logic

import rx.Observable

/**
 * The filter of a club's trainer list: the positions (what the trainers teach) chosen in it, out of
 * those the list last showed.
 */
interface ClubTrainerFilterLogic {
    /**
     * The chosen positions of the club; none chosen lets every trainer through.
     */
    fun getPositions(clubId: String): List<String>

    fun setKnownPositions(clubId: String, positions: List<String>)

    /**
     * Each known position of the club with whether it is chosen.
     */
    fun getFilterItems(clubId: String): Observable<List<Pair<String, Boolean>>>

    fun setPosition(clubId: String, position: String, chosen: Boolean)

    fun clear(clubId: String)
}
