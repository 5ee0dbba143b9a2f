/*
 * Presenter for GroupScheduleMainView. setClubId hands it a club id as a Long.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView

interface GroupScheduleMainPresenter : Presenter<GroupScheduleMainView> {

    fun setClubId(clubId: Long)
}
