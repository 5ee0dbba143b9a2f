package com.elsanor.mobifitnessdemo.mvp.viewstate

/**
 * The auth types offered, the one selected among them, and whether they load or a selection is
 * being saved.
 */
data class AuthTypeSelectingViewState(
    val types: List<AuthType> = emptyList(),
    val isLoading: Boolean = false,
    val isSelecting: Boolean = false
) {
    data class AuthType(
        val id: String,
        val text: String,
        val isSelected: Boolean
    )

    companion object {
        val EMPTY = AuthTypeSelectingViewState()
    }
}
