package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * The franchise's clubs grouped by city, each group and its clubs in the clubs' sort order;
 * selectedClubId is the default club, 0 for none.
 */
data class ClubListViewModel(
    val isLoading: Boolean = false,
    val groups: List<Group> = emptyList(),
    val selectedClubId: Long = 0
) {
    data class Group(
        val title: String = "",
        val items: List<Item> = emptyList()
    )

    data class Item(
        val id: Long = 0,
        val title: String = "",
        val location: LatLngLocation = LatLngLocation(0.0, 0.0)
    )
}
