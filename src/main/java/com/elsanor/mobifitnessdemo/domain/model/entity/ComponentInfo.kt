package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * A component placed on a screen; parameters always carry the "colorSet" it is drawn with, and
 * "authRequired" = "true" when only a logged-in customer may see it.
 */
data class ComponentInfo(
    val id: String,
    val variant: String?,
    val sortOrder: Int?,
    val parameters: Map<String, String>
) {
    val isAuthRequired: Boolean
        get() = parameters["authRequired"] == "true"

    /**
     * How many entries the component shows, from its "amount" parameter; null when not given.
     */
    val amount: Int?
        get() = parameters["amount"]?.toIntOrNull()
}
