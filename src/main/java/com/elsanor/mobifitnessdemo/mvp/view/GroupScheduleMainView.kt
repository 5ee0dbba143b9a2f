/*
 * A view that gets each GroupScheduleViewState and is told the new club id, as a Long, when the
 * club changes.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewState

interface GroupScheduleMainView : MvpView {

    fun onDataLoaded(viewState: GroupScheduleViewState)

    fun onClubChanged(clubId: Long)
}
