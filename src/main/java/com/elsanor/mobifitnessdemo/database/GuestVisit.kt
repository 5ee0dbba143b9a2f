package com.elsanor.mobifitnessdemo.database

/**
 * A visit of a guest brought by the customer.
 */
class GuestVisit
