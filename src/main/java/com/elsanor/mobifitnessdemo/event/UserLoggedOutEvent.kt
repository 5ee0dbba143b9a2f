package com.elsanor.mobifitnessdemo.event

/**
 * Posted after logout, once the local account data is cleared.
 */
class UserLoggedOutEvent
