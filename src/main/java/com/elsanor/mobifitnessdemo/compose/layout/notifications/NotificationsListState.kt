/*
 * Notifications screen state; isLoading starts true, so the screen shows loading before any data
 * arrives.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications

data class NotificationsListState(
    val isLoading: Boolean = true,
    val items: List<Item> = emptyList()
) {
    data class Item(
        val id: Long,
        val date: Long,
        val message: String
    )
}
