/*
 * Loads a club through ClubPresenter once the screen is ready and fills the club-details layout
 * through showClub. showClub is a companion function, so it can be called with any fragment and
 * either selectability. It sets each text field and hides the empty ones, and it wires the select
 * button to ClubListActivity. It sets up the map only when the injected MapManager has maps
 * enabled and the club has a location.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The "clubs_detail" component: the club of its param id (the default club without one), with its
 * place on the map.
 */
@AndroidEntryPoint
class ClubDetailsFragment : DesignMvpFragment<ClubView, ClubPresenter>(), ClubView {

    @Inject
    lateinit var mapManager: MapManager

    override fun getComponentName(): String = "clubs_detail"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_club_details

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing or non-numeric param id, for example "abc", is passed to loadClub as 0.
        presenter.loadClub(arguments?.getParamId()?.toLongOrNull() ?: 0)
    }

    override fun onClubLoaded(club: FullClub) {
        // When the view is already gone the method returns before showClub, so requireView below
        // runs only with a live view.
        showClub(this, view ?: return, club, mapManager, selectable = false)
        withPalette(requireView())
    }

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = ClubDetailsFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }

        /**
         * Fills component_club_details; selectable shows the button that picks the club on the
         * clubs screen.
         */
        fun showClub(fragment: Fragment, view: View, fullClub: FullClub, mapManager: MapManager, selectable: Boolean) {
            val club = fullClub.club
            // Each field is hidden when its value is null or empty, so a club without a phone
            // leaves no blank row.
            fun text(id: Int, value: String?) = view.findViewById<TextView>(id).also {
                it.text = value
                it.isVisible = !value.isNullOrEmpty()
            }
            text(R.id.clubDetailsTitle, club.title)
            text(R.id.clubDetailsAddress, club.address)
            text(R.id.clubDetailsWorkingHours, club.workingHours)
            text(R.id.clubDetailsPhone, club.phone)
            text(R.id.clubDetailsEmail, club.email)
            text(R.id.clubDetailsDescription, club.description)
            view.findViewById<View>(R.id.clubDetailsSelectButton).also {
                it.isVisible = selectable
                // The click does nothing unless the host activity is a ClubListActivity.
                it.setOnClickListener { (fragment.activity as? ClubListActivity)?.selectClub(club.id) }
            }
            val map = view.findViewById<ViewGroup>(R.id.clubDetailsMap)
            // With maps disabled or an empty location, the map container stays hidden and setupMap
            // is never called.
            map.isVisible = mapManager.isMapEnabled && !club.location.isEmpty()
            if (map.isVisible) {
                // Markers are drawn in the setup callback. clearMap runs first, so the club's
                // marker is the only one and the camera moves to it.
                mapManager.setupMap(fragment.requireContext(), fragment.childFragmentManager, map) {
                    mapManager.clearMap()
                    mapManager.createMarkers(
                        listOf(MapManager.MarkerData(club.id.toString(), club.title.orEmpty(), club.location)),
                        moveCamera = true
                    )
                }
            }
        }
    }
}
