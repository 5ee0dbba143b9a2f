/*
 * Keeps each club's trainer filter in TrainerFilterPrefs as the known positions and the chosen
 * ones. Every method reads the stored filter by club id, and the setters write a changed copy
 * back, so the prefs hold all the state.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import rx.Observable

/**
 * A chosen position that the club no longer has is dropped once the list shows the club again.
 */
class ClubTrainerFilterLogicImpl(private val prefs: TrainerFilterPrefs) : ClubTrainerFilterLogic {

    override fun getPositions(clubId: String): List<String> = prefs.getFilter(clubId).chosen

    override fun setKnownPositions(clubId: String, positions: List<String>) {
        val filter = prefs.getFilter(clubId)
        // Keeps only chosen positions still in the new list, e.g. chosen [yoga, box] with
        // positions [yoga] leaves [yoga].
        prefs.setFilter(clubId, TrainerFilterPrefs.Filter(positions, filter.chosen.filter { it in positions }))
    }

    override fun getFilterItems(clubId: String): Observable<List<Pair<String, Boolean>>> = Observable.fromCallable {
        prefs.getFilter(clubId).let { filter -> filter.known.map { it to (it in filter.chosen) } }
    }

    override fun setPosition(clubId: String, position: String, chosen: Boolean) {
        val filter = prefs.getFilter(clubId)
        val positions = if (chosen) filter.chosen + position else filter.chosen - position
        // distinct drops the duplicate left when an already chosen position is chosen again.
        prefs.setFilter(clubId, filter.copy(chosen = positions.distinct()))
    }

    override fun clear(clubId: String) {
        prefs.setFilter(clubId, prefs.getFilter(clubId).copy(chosen = emptyList()))
    }
}
