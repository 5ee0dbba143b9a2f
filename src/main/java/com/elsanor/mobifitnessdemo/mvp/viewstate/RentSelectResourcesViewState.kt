/*
 * Immutable state for picking resources, where the selection is kept as a set of item ids and the
 * checks below decide whether it may be committed.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.RentTemplate

data class RentSelectResourcesViewState(
    val resources: List<Item> = emptyList(),
    val selectedItems: Set<String> = emptySet(),
    val requiredResourceCount: Int = 0,
    val isLoading: Boolean = true,
) {
    /**
     * Computed once when the state is built and keeps list order; selected ids with no matching
     * item are dropped.
     */
    val selectedResources = resources.filter { selectedItems.contains(it.id) }.map { it.source }
    fun isAllSelected(): Boolean = selectedItems.size == resources.size
    fun isMinimumResourcesSelected(): Boolean = selectedItems.size >= requiredResourceCount

    /**
     * Requires at least one selected id even when requiredResourceCount is zero.
     */
    fun isCommitAllowed(): Boolean = selectedItems.isNotEmpty() && isMinimumResourcesSelected()

    data class Item(
        val id: String,
        val title: String,
        val source: RentTemplate.Resource,
    )
}
