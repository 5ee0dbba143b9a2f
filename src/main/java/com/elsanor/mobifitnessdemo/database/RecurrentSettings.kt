package com.elsanor.mobifitnessdemo.database

/**
 * Auto-renewal settings of an active service.
 */
class RecurrentSettings
