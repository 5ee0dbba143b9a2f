package com.elsanor.mobifitnessdemo.ui.widgets.resources

/**
 * Turns a base drawable id into the id of the current icon pack's drawable.
 */
interface DrawableResMapper {

    fun getRealResId(resId: Int): Int
}
