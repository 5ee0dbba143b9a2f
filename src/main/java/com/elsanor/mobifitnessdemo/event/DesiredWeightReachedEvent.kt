package com.elsanor.mobifitnessdemo.event

/**
 * Posted sticky when a newly entered weight reaches the desired weight.
 */
class DesiredWeightReachedEvent
