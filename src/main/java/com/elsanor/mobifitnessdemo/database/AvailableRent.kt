/*
 * Immutable record of a rentable space with every field defaulted, so it can be built empty; EMPTY
 * is that all-default instance, and isStub is fixed at construction from the id.
 */
package com.elsanor.mobifitnessdemo.database

data class AvailableRent(
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val cost: Double = 0.0,
        val area: Number = 0,
        val capacity: Double = 0.0,
        val resourcesUsed: Boolean = false,
        val photo: String = "",
        val resources: List<String> = emptyList(),
        val pictures: List<String> = emptyList()
) {
    companion object {
        val EMPTY = AvailableRent()
    }

    // A rent without an id is a placeholder
    val isStub: Boolean = id.isEmpty()
}
