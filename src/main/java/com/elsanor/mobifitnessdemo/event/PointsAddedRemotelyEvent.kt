package com.elsanor.mobifitnessdemo.event

/**
 * Posted when a refreshed account holds more points than the cached one; delta is the increase.
 */
class PointsAddedRemotelyEvent(val delta: Double, val isStatusUpgraded: Boolean)
