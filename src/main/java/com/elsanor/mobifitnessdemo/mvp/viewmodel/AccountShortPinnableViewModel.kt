/*
 * Title and visibility of a pinnable short account entry, with an EMPTY default instance.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class AccountShortPinnableViewModel(
    val title: String = "",
    val visible: Boolean = false
) {

    /**
     * Data-class equality, so this is true only for an empty title with visible false.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = AccountShortPinnableViewModel()
    }
}
