/*
 * Checks the navigation presenter for a guest, using only stub collaborators and no Robolectric.
 * loadData shows the menu and the customer. A selected item either opens its screen or, when
 * FranchisePrefs marks it customers-only and AccountLogic reports nobody logged in, sends the view
 * to the login. Events are recorded in call order.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.view.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationPresenterImplTest {

    @Test
    fun aGuestSeesTheMenuAndIsSentToTheLoginFromAScreenForCustomersOnly() {
        // Each pair names a FranchisePrefs method and the lambda answering it.
        // isScreenAuthorizedOnly receives the action as args[0] and is true only for "profile".
        val franchisePrefs = stub<FranchisePrefs>(
            "getNavigationItems" to { listOf(NavigationItem("home", "Главная"), NavigationItem(), NavigationItem("profile", "Профиль")) },
            "isScreenAuthorizedOnly" to { args -> args[0] == "profile" }
        )
        val events = mutableListOf<String>()
        // isLoggedIn answers false, so the presenter treats the user as a guest.
        NavigationPresenterImpl(stub<AccountLogic>("isLoggedIn" to { false }), franchisePrefs).apply {
            attach(object : NavigationView {
                override fun showMenu(items: List<NavigationItem>) {
                    events += "menu " + items.joinToString { it.action }
                }

                override fun showCustomer(name: String?) {
                    events += "customer $name"
                }

                override fun openScreen(action: String) {
                    events += "open $action"
                }

                override fun openAuthorization() {
                    events += "login"
                }

                override fun onError(throwable: Throwable) = throw throwable
            })
            loadData()
            onItemSelected("home")
            onItemSelected("profile")
        }
        // The NavigationItem() built without arguments is absent from the shown menu. A guest's
        // customer name is null. "home" opens directly, while "profile" leads to the login instead
        // of opening.
        assertEquals(listOf("menu home, profile", "customer null", "open home", "login"), events)
    }
}
