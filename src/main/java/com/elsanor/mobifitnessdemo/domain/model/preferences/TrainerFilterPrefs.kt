package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Storage of the trainer list filter.
 */
interface TrainerFilterPrefs {
    fun getFilter(clubId: String): Filter

    fun setFilter(clubId: String, filter: Filter)

    /**
     * The positions a club's trainer list showed, and those chosen of them.
     */
    data class Filter(val known: List<String> = emptyList(), val chosen: List<String> = emptyList())
}
