/*
 * Reads a club's trainer filter items from ClubTrainerFilterLogic and sends each emitted set to
 * the view. Both setPosition and clear first write to filterLogic and then run loadData again. The
 * view therefore always shows what filterLogic now holds, not a locally patched copy.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView

/**
 * Each change is kept at once and the view gets the filter as it now is.
 */
class TrainerFilterPresenterImpl(
    private val filterLogic: ClubTrainerFilterLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<TrainerFilterView>(accountLogic), TrainerFilterPresenter {

    /**
     * Every call starts a new subscription, and each value it emits goes to the view.
     */
    override fun loadData(clubId: String) {
        filterLogic.getFilterItems(clubId)
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }

    override fun setPosition(clubId: String, position: String, chosen: Boolean) {
        filterLogic.setPosition(clubId, position, chosen)
        // Reloads after the change, so the view gets the filter as filterLogic now stores it, e.g.
        // with the position just unchecked.
        loadData(clubId)
    }

    override fun clear(clubId: String) {
        filterLogic.clear(clubId)
        loadData(clubId)
    }
}
