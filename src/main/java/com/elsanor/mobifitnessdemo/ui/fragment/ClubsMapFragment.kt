/*
 * Shows clubs from a ClubListViewModel as map markers and opens a club details sheet when a marker
 * is tapped. After the view is created, initMap either hides the map container or wires the marker
 * color, tap listener and fit button, then sets up the map. setData and the setup callback both
 * redraw through updateMap. updateMap rebuilds markerClubIdsMap, which the tap listener reads.
 * onStart and onStop are forwarded to mapManager.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClubsMapFragment : DesignFragment() {

    @Inject
    lateinit var mapManager: MapManager

    // Marker id -> club id
    private var markerClubIdsMap = mapOf<String, String>()

    /**
     * Holds an empty model until setData supplies one, so a redraw before then shows no markers.
     */
    private var model = ClubListViewModel()

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return spellingHelper.getString(R.string.clubs_on_map)
    }

    override fun getComponentName() = "local/clubs_map"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_clubs_map

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
    }

    private fun initMap() {
        val container = view?.findViewById<View>(R.id.mapContainer) as? ViewGroup ?: return
        if (mapManager.isMapEnabled) {
            mapManager.markerColor = palette.primary
            // Returns true only when the marker id resolves to a club and the sheet is shown, and
            // false for unknown ids.
            mapManager.markerClickedListener = { markerId ->
                val clubId = markerClubIdsMap[markerId]
                if (clubId != null) {
                    ClubDetailsBottomSheetDialogFragment.newInstance(clubId, isSelectAction())
                        .show(parentFragmentManager, null)
                    true
                } else false
            }
            view?.findViewById<View>(R.id.clubsMapFitPointsButton)?.setOnClickListener {
                mapManager.moveCameraToBounds()
            }

            // Markers are first drawn in the callback given to setupMap, not directly here.
            mapManager.setupMap(requireContext(), childFragmentManager, container) {
                updateMap()
            }
        } else {
            container.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        mapManager.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapManager.onStop()
    }

    /**
     * Falls back to false when there are no arguments or the key is absent.
     */
    private fun isSelectAction() = arguments?.getBoolean(PARAM_IS_ACTION_SELECT, false) ?: false

    fun setData(model: ClubListViewModel) {
        this.model = model
        updateMap()
    }

    private fun updateMap() {
        mapManager.clearMap()
        val markers =
            model.groups.flatMap { group -> group.items }
                .filter { !it.location.isEmpty() }
                .map { club ->
                    MapManager.MarkerData(club.id.toString(), club.title, club.location)
                }
        // The returned map replaces the old one, so marker ids cleared above no longer resolve to
        // clubs.
        markerClubIdsMap = mapManager.createMarkers(markers, moveCamera = true)
        // With exactly one marker its info window opens at once. With two or more markers, none
        // opens.
        if (markerClubIdsMap.size == 1) {
            mapManager.showInfoWindow(markerClubIdsMap.keys.firstOrNull())
        }
    }

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): ClubsMapFragment {
            val fragment = ClubsMapFragment()
            // Entries from the extra bundle are added to the screen bundle, so a bundle from
            // withActionSelect carries the select flag.
            fragment.arguments = getArgBundle(screen).also { if (bundle != null) it.putAll(bundle) }
            return fragment
        }

        /**
         * Sets the select flag on the given bundle, or on a new one, for use as newInstance's
         * bundle.
         */
        fun withActionSelect(bundle: Bundle? = null) = (bundle ?: Bundle()).also {
            it.putBoolean(PARAM_IS_ACTION_SELECT, true)
        }

        private const val PARAM_IS_ACTION_SELECT = "param_is_action_select"
    }

}
