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
     * resourcesCount is how many resources the service needs; length is a slot's, in minutes.
     */
    data class Service(val id: String = "", val title: String = "", val resourcesCount: Int = 0, val length: Int = 0)

    data class Resource(val id: String = "", val title: String = "")

    /**
     * A bookable time of the service; datetime is the server's date-time of its start.
     */
    data class Slot(val id: String = "", val datetime: String = "", val price: Double = 0.0)
}
