package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NavigationView

/**
 * The menu of the design shell: the franchise's menu items and who is logged in. A screen the
 * scheme marks as for customers only sends a guest to the login.
 */
class NavigationPresenterImpl(accountLogic: AccountLogic, private val franchisePrefs: FranchisePrefs)
    : BaseAppPresenter<NavigationView>(accountLogic), NavigationPresenter {

    override fun loadData() {
        val view = view ?: return
        view.showMenu(franchisePrefs.getNavigationItems().filter { it.action.isNotBlank() })
        view.showCustomer(
            if (accountLogic.isLoggedIn) {
                accountLogic.getSettingsFromCache().customer.let { listOfNotNull(it.firstName, it.lastName) }
                    .filter { it.isNotBlank() }.joinToString(" ")
            } else {
                null
            }
        )
    }

    override fun onItemSelected(action: String) {
        if (franchisePrefs.isScreenAuthorizedOnly(action) && !accountLogic.isLoggedIn) {
            view?.openAuthorization()
        } else {
            view?.openScreen(action)
        }
    }
}
