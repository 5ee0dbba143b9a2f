package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.network.json.ClubTrainerJson
import rx.Observable

/**
 * A club's trainers, as its trainer filter shows them.
 */
interface ClubTrainerLogic {
    fun getTrainers(clubId: String): Observable<List<ClubTrainerJson>>

    fun getTrainer(clubId: String, trainerId: String): Observable<ClubTrainerJson>
}
