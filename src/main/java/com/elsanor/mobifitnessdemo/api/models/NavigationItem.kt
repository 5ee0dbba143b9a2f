package com.elsanor.mobifitnessdemo.api.models

/**
 * One entry of the main menu; action is the screen id from the design scheme.
 */
data class NavigationItem(
    val action: String = "",
    val title: String = ""
) {
    companion object {
        /**
         * Stands for an action the menu does not have.
         */
        @JvmField
        val ITEM_NONE = NavigationItem()
    }
}
