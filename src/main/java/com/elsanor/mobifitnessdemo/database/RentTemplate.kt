package com.elsanor.mobifitnessdemo.database

/**
 * A hall rental being put together: the service, the chosen resources and the chosen slots.
 */
data class RentTemplate(
    val service: Service? = null,
    val resources: List<Resource>? = null,
    val slots: List<Slot>? = null
) {
    /**
     * resourcesCount is how many resources the service needs.
     */
    data class Service(val id: String = "", val title: String = "", val resourcesCount: Int = 0)

    data class Resource(val id: String = "", val title: String = "")

    data class Slot(val price: Double = 0.0)
}
