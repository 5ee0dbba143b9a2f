/*
 * Draws the drawer menu and hands its clicks to NavigationPresenter. Injection happens on attach
 * and the views are bound in onViewCreated; both must come before onResume, which reads clubView
 * and attaches the presenter. The presenter then calls back showMenu and showCustomer to fill the
 * views, and openScreen or openAuthorization to leave, until onPause detaches it. clubPrefs
 * supplies the club line directly, without the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NavigationView
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/**
 * The menu in the drawer of the design screens that stand for a menu item: the club, the customer
 * (or the login for a guest) and the franchise's menu items, each opening its screen.
 */
@AndroidEntryPoint
class NavigationFragment : Fragment(), NavigationView {

    @Inject
    lateinit var franchisePrefs: FranchisePrefs

    @Inject
    lateinit var clubPrefs: ClubPrefs

    @Inject
    lateinit var appPrefs: AppPrefs

    @Inject
    lateinit var spellingResHelper: SpellingResHelper

    @Inject
    lateinit var customerProperties: CustomerProperties

    @Inject
    lateinit var presenter: NavigationPresenter

    private var injected = false
    /**
     * These three are bound in onViewCreated; reading one earlier throws, because they are
     * lateinit.
     */
    private lateinit var clubView: TextView
    private lateinit var customerView: TextView
    private lateinit var itemsContainer: LinearLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hilt's part, once, as DesignFragment does it for the components.
        if (!injected) {
            injected = true
            // The FragmentComponentManager is made for this one call and not kept.
            // injectEntryPoint looks for the injector named after this class and injects nothing
            // when there is none.
            injectEntryPoint(FragmentComponentManager(this).generatedComponent(), this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_navigation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clubView = view.findViewById(R.id.navigationClub)
        customerView = view.findViewById(R.id.navigationCustomer)
        itemsContainer = view.findViewById(R.id.navigationItems)
        // The drawer always takes the canvas palette, whatever colour set the screen's components
        // use.
        ColorStyler.apply(view, franchisePrefs.getColorPalette(ColorPalette.TYPE_CANVAS), franchisePrefs.getSchemeProperties())
    }

    override fun onResume() {
        super.onResume()
        // Attaching before loadData gives the presenter a view to call back while it loads.
        presenter.attach(this)
        // Read again on each resume, so a club changed on another screen shows when the user comes
        // back.
        clubView.text = clubPrefs.title
        presenter.loadData()
    }

    override fun onPause() {
        presenter.detach()
        super.onPause()
    }

    override fun showMenu(items: List<NavigationItem>) {
        // loadData runs on every resume, so the old rows are cleared first; otherwise each return
        // to the screen would add the items again.
        itemsContainer.removeAllViews()
        items.forEach { item ->
            val itemView = layoutInflater.inflate(R.layout.item_navigation, itemsContainer, false) as TextView
            itemView.text = item.title
            // Only the item's action goes to the presenter; the presenter decides what opens.
            itemView.setOnClickListener { presenter.onItemSelected(item.action) }
            itemsContainer.addView(itemView)
        }
    }

    override fun showCustomer(name: String?) {
        customerView.text = name ?: getString(R.string.navigation_login)
        // A null name means a guest: the row reads the login string and a tap opens authorization.
        // A known customer gets a null listener, which also removes one set for a guest earlier.
        customerView.setOnClickListener(if (name == null) View.OnClickListener { openAuthorization() } else null)
    }

    /**
     * The main screen is StartActivity; the others are the design screens of their action.
     */
    override fun openScreen(action: String) {
        closeDrawer()
        // Once the fragment is detached there is no activity, so nothing opens. The drawer has
        // already been asked to close.
        val activity = activity ?: return
        // For example, "home" opens StartActivity, while "news" goes through startDesignNavigation
        // to NewsActivity.
        if (action == ACTION_HOME) activity.startDesignMain() else activity.startDesignNavigation(action)
    }

    override fun openAuthorization() {
        closeDrawer()
        // "authorization" is passed as both the screen and the component, so the shell shows that
        // component alone.
        startActivity(requireContext().designIntent(ACTION_AUTHORIZATION, ACTION_AUTHORIZATION))
    }

    private fun closeDrawer() {
        // The drawer is found in the host activity by id; without an activity or that view,
        // nothing happens.
        activity?.findViewById<DrawerLayout>(R.id.navigationDrawer)?.closeDrawers()
    }

    override fun onError(throwable: Throwable) {
        // With no context, the error is dropped without a message.
        val context = context ?: return
        ErrorUtils.showMessageForError(context, throwable, spellingResHelper)
    }

    companion object {
        private const val ACTION_HOME = "home"
        private const val ACTION_AUTHORIZATION = "authorization"
    }
}
