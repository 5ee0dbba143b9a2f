/*
 * Carries a room record's fields, all nullable; sortOrder defaults to 0, the rest to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class RoomJson(
    val id: String? = null,
    val title: String? = null,
    val sortOrder: Int? = 0,
    val area: String? = null,
    val description: String? = null,
    val capacity: Number? = null,
    val pictures: List<String>? = null
)
