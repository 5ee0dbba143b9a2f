package com.elsanor.mobifitnessdemo.event

/**
 * Posted on the EventBus when the stored default club changes to clubId.
 */
class DefaultClubChangedEvent(val clubId: Long)
