package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "startbuttons" component: the franchise's start buttons in the order of their positions,
 * each opening its navigation action, the logged-in one for a logged-in customer.
 */
@AndroidEntryPoint
open class StartButtonsFragment : DesignFragment() {

    companion object {
        fun newInstance(screen: String) = StartButtonsFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    private lateinit var startButtonsContainer: LinearLayout

    override fun getComponentName(): String = "startbuttons"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_start_buttons

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startButtonsContainer = view.findViewById(R.id.startButtonsContainer)
    }

    /**
     * Rebuilt on every resume: logging in or out changes the actions.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        showStartButtons(startButtonsContainer, accountPrefs.isLoggedIn)
    }
}

/**
 * Fills the container with the franchise's start buttons in the order of their positions, each
 * opening its navigation action, the logged-in one when loggedIn.
 */
internal fun DesignFragment.showStartButtons(container: LinearLayout, loggedIn: Boolean) {
    container.removeAllViews()
    franchisePrefs.getStartButtons().buttonsMap.toSortedMap().values
        .map { if (loggedIn) it.authInfo.actionType else it.anonymousInfo.actionType }
        .filter { it.isNotBlank() }
        .forEach { action ->
            container.addView(withPalette(AppMaterialButton(requireContext()).apply {
                text = franchisePrefs.findNavigationItemByAction(action).title.takeIfNotBlank() ?: action
                setOnClickListener { activity?.startDesignNavigation(action) }
            }))
        }
}
