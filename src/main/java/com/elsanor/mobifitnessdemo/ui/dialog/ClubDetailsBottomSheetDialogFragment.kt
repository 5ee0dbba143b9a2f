/*
 * Shows a club's details in a bottom sheet. The view is inflated from the club details layout, and
 * on every resume the presenter is asked to load the club whose id came in the arguments; the
 * presenter is attached in the parent's onResume before that call. The loaded club is drawn into
 * the view by ClubDetailsFragment.showClub, together with the injected map manager.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A club's details over the clubs map; with the select action, its button picks the club.
 */
@AndroidEntryPoint
class ClubDetailsBottomSheetDialogFragment :
    DesignMvpBottomSheetDialogFragment<ClubView, ClubPresenter>(), ClubView {

    @Inject
    lateinit var mapManager: MapManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.component_club_details, container, false)

    override fun onResume() {
        super.onResume()
        // The id is stored as a string and parsed to a long, so a missing or non-numeric id
        // becomes 0. The load runs again on each resume, for example when the sheet comes back
        // from the background.
        presenter.loadClub(arguments?.getString(PARAM_CLUB_ID)?.toLongOrNull() ?: 0)
    }

    override fun onClubLoaded(club: FullClub) {
        // If the view is already gone when the result arrives, the club is not drawn. The select
        // flag is true only when that argument was set to true.
        ClubDetailsFragment.showClub(this, view ?: return, club, mapManager,
            arguments?.getBoolean(PARAM_IS_ACTION_SELECT) == true)
    }

    companion object {
        private const val PARAM_CLUB_ID = "param_club_id"
        private const val PARAM_IS_ACTION_SELECT = "param_is_action_select"

        /**
         * The id is kept as text here and parsed only when loading.
         */
        fun newInstance(clubId: String, isSelectAction: Boolean) = ClubDetailsBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_CLUB_ID, clubId)
                putBoolean(PARAM_IS_ACTION_SELECT, isSelectAction)
            }
        }
    }
}
