package com.elsanor.mobifitnessdemo.database

/**
 * A weight entry; date is the start of the day it was entered, in millis.
 */
data class Weight(val date: Long, val weight: Float)
