/*
 * Holds a list of Status values as one value object.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Statuses(val items: List<Status>)
