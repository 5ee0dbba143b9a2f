/*
 * Points help screen state; items start empty and isLoading starts false.
 */
package com.elsanor.mobifitnessdemo.compose.layout.points_help

import com.elsanor.mobifitnessdemo.database.PointsInfo

data class PointsHelpState(
    val items: List<PointsInfo> = emptyList(),
    val isLoading: Boolean = false,
)
