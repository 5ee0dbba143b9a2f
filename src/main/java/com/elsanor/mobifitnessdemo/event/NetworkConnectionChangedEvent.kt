package com.elsanor.mobifitnessdemo.event

/**
 * Posted when the device's network connectivity changes; listeners check the connection themselves.
 */
class NetworkConnectionChangedEvent
