package com.elsanor.mobifitnessdemo.domain.model.logic.impl

/**
 * Once the server has changed the customer's place on the list, hands on the (item id, club id)
 * of the item to reload.
 */
internal class WaitingListResultMapper(private val waitingListId: Pair<String, String>) : (Boolean) -> Pair<String, String> {
    override fun invoke(changed: Boolean): Pair<String, String> = waitingListId
}

internal typealias RemoveWaitingListResultMapper = WaitingListResultMapper
