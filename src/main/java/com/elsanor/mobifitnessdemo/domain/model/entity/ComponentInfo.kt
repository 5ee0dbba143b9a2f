package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * A component placed on a screen; parameters always carry the "colorSet" it is drawn with.
 */
data class ComponentInfo(
    val id: String,
    val variant: String?,
    val sortOrder: Int?,
    val parameters: Map<String, String>
) {
    /**
     * How many entries the component shows, from its "amount" parameter; null when not given.
     */
    val amount: Int?
        get() = parameters["amount"]?.toIntOrNull()
}
