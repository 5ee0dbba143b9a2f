/*
 * Wraps the connected integrations as one list, empty when none are given.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Integrations(val items: List<Integration> = emptyList())
