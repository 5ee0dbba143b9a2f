package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem

/**
 * The item id and its club's id, which name the item on the server.
 */
internal object AddItemIdPairMapper : (ScheduleItem) -> Pair<String, String> {
    override fun invoke(item: ScheduleItem): Pair<String, String> = item.id.orEmpty() to (item.club?.id ?: 0L).toString()
}

/**
 * Leaving a waiting list names the item the same way.
 */
internal typealias RemoveItemIdPairMapper = AddItemIdPairMapper
