/*
 * Immutable snapshot of the selection screen; the defaults describe an idle, unfiltered, empty
 * list at the Country stage.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise

data class SelectFranchiseViewState(
    val stage: Stage = Stage.Country,
    val items: List<Item> = emptyList(),
    val filter: String? = null,
    val isLoading: Boolean = false,
) {
    data class Item(
        val id: String,
        val title: String,
        val imageUrl: String? = null,
        val tags: List<String> = emptyList(),
    )

    enum class Stage {
        Country,
        City,
        Franchise,
    }
}
