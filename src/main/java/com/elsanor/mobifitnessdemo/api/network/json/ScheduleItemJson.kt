package com.elsanor.mobifitnessdemo.api.network.json

/**
 * One class in a schedule. Dates are server date-time strings. The nullable flags are left null
 * when the server omits them, so readers choose their own fallback.
 */
data class ScheduleItemJson(
    val id: String? = null,
    val clubId: Long? = null,
    val datetime: String? = null,
    val length: Int? = null,
    val type: String? = null,
    val note: String? = null,
    val comment: String? = null,
    val cost: Number? = null,
    val isNew: Boolean? = null,
    val commercial: Boolean? = null,
    val preEntry: Boolean? = null,
    val firstFree: Boolean? = null,
    val popular: Boolean? = null,
    val reserved: Boolean? = null,
    val temporarilyReserved: Boolean? = null,
    val subscriptionId: Long? = null,
    val bookingStatus: String? = null,
    val totalSlots: Int? = null,
    val availableSlots: Int? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val courseActivity: Boolean? = null,
    val course: RefJson? = null,
    val age: RefJson? = null,
    val level: RefJson? = null,
    val group: RefJson? = null,
    val workout: WorkoutJson? = null,
    val room: RoomJson? = null,
    val trainers: List<TrainerJson>? = null,
    val change: ChangeJson? = null,
    val hook: HookJson? = null,
    val waitingList: WaitingListJson? = null,
    val relations: List<RelationJson>? = null
) {

    data class RefJson(
        val id: String? = null,
        val title: String? = null
    )

    data class WorkoutJson(
        val id: String? = null,
        val title: String? = null
    )

    data class TrainerJson(
        val id: String? = null,
        val name: String? = null,
        val photo: String? = null
    )

    /**
     * A change announced for this class, such as a cancellation or another trainer.
     */
    data class ChangeJson(
        val type: String? = null,
        val comment: String? = null
    )

    data class HookJson(
        val status: String? = null,
        val message: String? = null
    )

    data class RecordJson(
        val id: String? = null,
        val comment: String? = null
    )

    data class WaitingListJson(
        val enabled: Boolean? = null,
        val record: RecordJson? = null
    )

    /**
     * The booking of one related customer (e.g. a child) for this class.
     */
    data class RelationJson(
        val customerId: String? = null,
        val comment: String? = null,
        val reserved: Boolean? = null,
        val temporarilyReserved: Boolean? = null,
        val bookingStatus: String? = null,
        val waitingListRecord: RecordJson? = null,
        val hook: HookJson? = null
    )
}
