/*
 * Immutable list state with a loading flag, items and a filter; every property has a default, so
 * the no-argument constructor gives an empty, idle list.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class FranchiseListViewModel(
        val isLoading: Boolean = false,
        val items: List<Item> = emptyList(),
        val filter: String = ""
) {

    data class Item(
            val id: String = "",
            val code: String = "",
            val title: String = "",
            val imageUrl: String = ""
    )
}
