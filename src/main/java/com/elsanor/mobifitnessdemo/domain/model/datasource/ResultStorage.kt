package com.elsanor.mobifitnessdemo.domain.model.datasource

/**
 * Holds results that one screen hands back to another.
 */
interface ResultStorage
