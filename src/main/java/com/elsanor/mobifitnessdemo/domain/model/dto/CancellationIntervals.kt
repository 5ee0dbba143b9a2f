package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * The franchise's rules for how late a booking may be cancelled.
 */
class CancellationIntervals
