package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.provideComponentsInfo
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubDetails
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The clubs screen: its components show the clubs that ClubsPresenter loads; the club picked goes
 * back to the opener (see getClubIdFromData), made the default club first when the opener asks;
 * opened from the menu, it shows the club's details.
 */
@AndroidEntryPoint
class ClubListActivity : Hilt_ClubListActivity<ClubsView, ClubsPresenter>(), ClubsView {

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var mapManager: MapManager

    override fun getScreenName(): String = intent.getStringExtra(EXTRA_SCREEN_NAME) ?: SCREEN_CLUBS

    override fun loadDataOnResume() {
        presenter.loadData()
    }

    override fun onDataLoaded(model: ClubListViewModel) {
        findComponentOfType<ClubListFragment>()?.setData(model)
        findComponentOfType<ClubsMapFragment>()?.setData(model)
    }

    fun selectClub(clubId: Long) {
        val params = getParamsForComponent(COMPONENT_CLUBS_LIST)
        presenter.selectClub(clubId, params?.getBoolean(PARAM_SELECT_CLUB_TO_BROWSE) == true)
    }

    override fun onClubSelected(clubId: Long) {
        // opened from the menu, where no one waits for a club: the club's details
        if (callingActivity == null) return startDesignClubDetails(clubId)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CLUB_ID, clubId))
        finish()
    }

    companion object {
        private const val SCREEN_CLUBS = "clubs"
        private const val COMPONENT_CLUBS_LIST = "clubs_list"
        private const val EXTRA_CLUB_ID = "club_id"
        const val PARAM_SELECT_CLUB_TO_BROWSE = "select_club_to_browse"

        /**
         * The clubs screen of the scheme, or its club list alone; params go to its components.
         */
        fun createIntent(context: Context, params: Bundle = Bundle()): Intent =
            Intent(context, ClubListActivity::class.java)
                .putExtra(EXTRA_SCREEN_NAME, SCREEN_CLUBS)
                .putExtra(EXTRA_COMPONENT_NAME, COMPONENT_CLUBS_LIST)
                .provideComponentsInfo(mapOf(SCREEN_CLUBS to params))

        /**
         * The club picked, from the screen's result; null when none came back.
         */
        @JvmStatic
        fun getClubIdFromData(data: Intent?): Long? =
            data?.takeIf { it.hasExtra(EXTRA_CLUB_ID) }?.getLongExtra(EXTRA_CLUB_ID, 0)
    }
}
