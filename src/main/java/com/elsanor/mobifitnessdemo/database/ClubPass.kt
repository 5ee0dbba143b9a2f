package com.elsanor.mobifitnessdemo.database

/**
 * The customer's pass to the club.
 */
class ClubPass
