/*
 * Loads a club's trainers from the server and narrows them to the positions chosen in the filter
 * logic. The filter logic is first told which positions the fresh list holds. A single trainer is
 * loaded on its own and never filtered.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ClubTrainerJson
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import rx.Observable

/**
 * The trainers come from the server each time; their positions are what the filter offers, and
 * the list keeps those the filter lets through.
 */
class ClubTrainerLogicImpl(
    private val serverApi: ServerApi,
    private val trainerFilterLogic: ClubTrainerFilterLogic
) : ClubTrainerLogic {

    override fun getTrainers(clubId: String): Observable<List<ClubTrainerJson>> =
        serverApi.getClubTrainers(clubId).map { response ->
            val trainers = response.result.orEmpty()
            // Null and blank positions are dropped and duplicates removed before the filter learns
            // them, so ["Coach", null, " ", "Coach"] gives ["Coach"]. This is set before the
            // chosen positions are read back on the next line.
            trainerFilterLogic.setKnownPositions(clubId, trainers.mapNotNull { it.position?.takeIf(String::isNotBlank) }.distinct())
            val positions = trainerFilterLogic.getPositions(clubId)
            // An empty selection keeps every trainer. Otherwise only trainers whose position is
            // among the chosen ones remain.
            trainers.filter { positions.isEmpty() || it.position in positions }
        }

    /**
     * A reply without a result still emits a trainer carrying just the requested id.
     */
    override fun getTrainer(clubId: String, trainerId: String): Observable<ClubTrainerJson> =
        serverApi.getClubTrainer(clubId, trainerId).map { it.result ?: ClubTrainerJson(id = trainerId) }
}
