/*
 * Shows one club's identity on a group schedule screen. Each attach, and each setClubId call while
 * a view is attached, reads the club from the database by clubId. The view then receives a state
 * with the club's id and its title, or an empty title when it is null. clubId starts from
 * ClubPrefs and is carried through saveState and restoreState under one bundle key.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewState

class GroupScheduleMainPresenterImpl(
    accountLogic: AccountLogic,
    clubPrefs: ClubPrefs,
    private val clubLogic: ClubLogic
) : BaseAppPresenter<GroupScheduleMainView>(accountLogic), GroupScheduleMainPresenter {
    private var clubId: Long = clubPrefs.id

    override fun onViewAttached() {
        super.onViewAttached()
        loadData()
    }

    private fun loadData() {
        clubLogic.getClubFromDb(clubId)
                .map { GroupScheduleViewState(it.id, it.title ?: "") }
                .handleThreads()
                .doOnNext { getView()?.onDataLoaded(it) }
                .subscribe({ }, { })
    }

    override fun setClubId(clubId: Long) {
        this.clubId = clubId
        // Without an attached view, the new id is only stored, and the next onViewAttached loads
        // it.
        if (isViewAttached) {
            loadData()
        }
    }

    override fun saveState(): Bundle {
        val bundle = super.saveState()
        bundle.putLong(KEY_CLUB_ID, clubId)
        return bundle
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        bundle?.let {
            // getLong yields 0 when the key is absent from a non-null bundle.
            clubId = it.getLong(KEY_CLUB_ID)
        }
    }

    companion object {
        private const val KEY_CLUB_ID = "club_id"
    }
}
