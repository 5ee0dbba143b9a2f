package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Authorisation settings storage.
 */
interface AuthPrefs
