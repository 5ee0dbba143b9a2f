/*
 * Wraps a list of NavigationItem values, empty when none are given.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.elsanor.mobifitnessdemo.api.models.NavigationItem

data class NavigationItems(
    val items: List<NavigationItem> = emptyList(),
)
