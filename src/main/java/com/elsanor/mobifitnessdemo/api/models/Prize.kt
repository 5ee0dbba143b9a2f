/*
 * Value type for a prize: id, title, image string and credits, all defaulted.
 */
package com.elsanor.mobifitnessdemo.api.models

data class Prize(
    val id: Long = 0,
    val title: String = "",
    val image: String = "",
    val credits: Double = 0.0
)
