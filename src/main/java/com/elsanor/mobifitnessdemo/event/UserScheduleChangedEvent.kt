package com.elsanor.mobifitnessdemo.event

/**
 * Posted when the user's schedule was stored again; isLocal is false for a change read from the
 * server.
 */
class UserScheduleChangedEvent(val isLocal: Boolean)
