package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import rx.Observable

/**
 * The club list: the franchise's clubs by city, and the pick of one. The server prefs, pinnable
 * info sender and map manager that the module hands in are not needed by the list itself.
 */
class ClubsPresenterImpl(
    accountLogic: AccountLogic,
    private val clubLogic: ClubLogic,
    serverPrefs: ServerPrefs,
    pinnableInfoSender: PinnableInfoSender,
    mapManager: MapManager
) : BaseAppPresenter<ClubsView>(accountLogic), ClubsPresenter {

    private var model = ClubListViewModel()

    override fun onViewAttached() {
        super.onViewAttached()
        view?.onDataLoaded(model)
    }

    override fun loadData() {
        clubLogic.getClubs()
            .doOnSubscribe { show(model.copy(isLoading = true)) }
            .doOnNext { clubs ->
                val groups = clubs.sortedWith(compareBy({ it.sortKeyOne }, { it.sortKeyTwo }))
                    .groupBy { it.city.orEmpty() }
                    .map { (city, list) -> ClubListViewModel.Group(city, list.map { ClubListViewModel.Item(it.id, it.title.orEmpty(), it.location) }) }
                show(model.copy(isLoading = false, groups = groups, selectedClubId = clubLogic.defaultPrefs.id))
            }
            .doOnError { show(model.copy(isLoading = false)) }
            .subscribe(PresenterRxObserver())
    }

    private fun show(next: ClubListViewModel) {
        model = next
        view?.onDataLoaded(model)
    }

    override fun selectClub(clubId: Long, makeDefault: Boolean) {
        // the server keeps a guest's club too, in the settings of its session
        val saving = if (makeDefault) accountLogic.setDefaultClub(clubId) else Observable.just(true)
        saving.doOnNext { runViewAction { view?.onClubSelected(clubId) } }
            .subscribe(PresenterRxObserver())
    }
}
