package com.elsanor.mobifitnessdemo.database

/**
 * The details of one of the customer's active services.
 */
class ServiceKit
