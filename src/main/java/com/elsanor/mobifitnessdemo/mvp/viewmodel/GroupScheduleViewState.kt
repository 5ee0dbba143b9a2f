/*
 * Holds a club id and title; EMPTY is a shared instance with id 0 and a blank title.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class GroupScheduleViewState(val clubId: Long, val clubTitle: String) {

    companion object {
        val EMPTY = GroupScheduleViewState(0L, "")
    }
}
