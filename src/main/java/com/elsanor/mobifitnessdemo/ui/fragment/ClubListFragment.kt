/*
 * Keeps the latest ClubListViewModel and redraws the whole list from it. setData may arrive before
 * the view exists, and in that case the model is only stored and onViewCreated draws it later.
 * Each draw clears the container, then inflates a header for each titled group and a checked row
 * for each club. Row taps go straight to the host activity rather than to a presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "clubs_list" component: the clubs by city, the default one checked. Its screen,
 * ClubListActivity, gives it the clubs and takes the one tapped.
 */
@AndroidEntryPoint
class ClubListFragment : DesignFragment() {

    companion object {
        fun newInstance(screen: String, bundle: Bundle?) = ClubListFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }

    /**
     * Starts as a default ClubListViewModel and is replaced whole by setData.
     */
    private var model = ClubListViewModel()

    override fun getComponentName(): String = "clubs_list"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_club_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showData()
    }

    fun setData(model: ClubListViewModel) {
        this.model = model
        showData()
    }

    private fun showData() {
        val view = view ?: return
        view.findViewById<View>(R.id.clubListProgress).isVisible = model.isLoading
        val container = view.findViewById<LinearLayout>(R.id.clubListContainer)
        // Rows are rebuilt rather than reused, so calling showData twice never duplicates them.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        // A group with an empty title gets no header, and its clubs follow the previous group's
        // rows directly.
        model.groups.forEach { group ->
            if (group.title.isNotEmpty()) {
                (inflater.inflate(R.layout.component_club_list_header, container, false) as TextView).also {
                    it.text = group.title
                    container.addView(it)
                }
            }
            group.items.forEach { club ->
                (inflater.inflate(R.layout.component_club_list_item, container, false) as CheckedTextView).also {
                    it.text = club.title
                    // Only rows whose id equals selectedClubId are checked, and with no match none
                    // is.
                    it.isChecked = club.id == model.selectedClubId
                    it.setOnClickListener { (activity as? ClubListActivity)?.selectClub(club.id) }
                    container.addView(it)
                }
            }
        }
        // The palette is applied again on every redraw, after the new rows are added.
        withPalette(container)
    }
}
