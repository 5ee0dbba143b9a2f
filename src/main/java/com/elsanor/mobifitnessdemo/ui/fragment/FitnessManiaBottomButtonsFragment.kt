/*
 * Shows the default club's title on a button that opens the club list, above a container of start
 * buttons. onScreenReady sets the title from ClubPrefs and asks the presenter to load. The
 * presenter answers through showButtons with the login state and through showClubChoice to enable
 * or disable the club button.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The "fitnessmania_startbuttons_bottom" component: the club, which opens the club list, over a row
 * of the start buttons.
 */
@AndroidEntryPoint
class FitnessManiaBottomButtonsFragment :
    DesignMvpFragment<FitnessManiaBottomButtonsView, FitnessManiaBottomButtonsPresenter>(),
    FitnessManiaBottomButtonsView {

    companion object {
        /**
         * Request id given to the club list so that its result can be told apart from other
         * requests.
         */
        private const val REQUEST_CLUB = 1

        fun newInstance(screen: String, bundle: Bundle?) = FitnessManiaBottomButtonsFragment().apply {
            arguments = getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    @Inject
    lateinit var clubPrefs: ClubPrefs

    private lateinit var clubButton: Button
    private lateinit var startButtonsContainer: LinearLayout

    override fun getComponentName(): String = "fitnessmania_startbuttons_bottom"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_fitnessmania_bottom_buttons

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clubButton = view.findViewById(R.id.bottomButtonsClub)
        startButtonsContainer = view.findViewById(R.id.startButtonsContainer)
        clubButton.setOnClickListener { startDesignClubList(requestId = REQUEST_CLUB) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Read from ClubPrefs each time onScreenReady runs, not when the view is created.
        clubButton.text = clubPrefs.title
        presenter.loadData()
    }

    /**
     * The container and the login state are handed to showStartButtons, which fills the container.
     */
    override fun showButtons(loggedIn: Boolean) {
        showStartButtons(startButtonsContainer, loggedIn)
    }

    override fun showClubChoice(enabled: Boolean) {
        // A disabled button still shows the club title but does not open the club list.
        clubButton.isEnabled = enabled
    }
}
