/*
 * Defines two presentation modes and a parser that ignores case.
 */
package com.elsanor.mobifitnessdemo.compose

enum class PresentationType {
    Card,
    Canvas,
}

fun fromString(value: String): PresentationType {
    // Unknown or empty input falls back to Canvas.
    return when (value.lowercase()) {
        "card" -> PresentationType.Card
        "canvas" -> PresentationType.Canvas
        else -> PresentationType.Canvas
    }
}
