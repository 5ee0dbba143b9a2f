package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Storage of the trainer list filter.
 */
interface TrainerFilterPrefs
