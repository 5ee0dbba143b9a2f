/*
 * Shows a checkable list of the trainer positions of one club and a clear button, and hands every
 * tap to TrainerFilterPresenter. Rows keep no state of their own. A tap reads the current pair and
 * asks the presenter for the opposite flag. onDataLoaded then swaps the whole list and redraws, so
 * nothing on screen changes until the presenter answers.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The trainer list's filter: a check a position the club's trainers have, and a reset.
 */
@AndroidEntryPoint
class InstructorsFilterFragment : DesignMvpFragment<TrainerFilterView, TrainerFilterPresenter>(), TrainerFilterView {

    @Inject
    lateinit var clubPrefs: ClubPrefs

    /**
     * Each pair is a position name and whether it is checked. onDataLoaded replaces the list
     * whole, and the adapter reads it on every bind and tap.
     */
    private var items: List<Pair<String, Boolean>> = emptyList()
    private lateinit var recyclerView: RecyclerView

    /**
     * Read afresh on each use. A club_id argument wins; without one, the stored club's id as text
     * is used.
     */
    private val clubId: String
        get() = arguments?.getString(PARAM_CLUB_ID) ?: clubPrefs.id.toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing goes through the presenter like any other change, and the rows update only when
        // new data arrives.
        view.findViewById<View>(R.id.instructorsFilterClearButton).setOnClickListener { presenter.clear(clubId) }
        recyclerView = view.findViewById(R.id.instructorsFilterRecyclerView)
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == ColorPalette.TYPE_CARDS, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_instructors_filter_item

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                SimpleRecyclerViewHolder(createDesignView(parent, viewType)).apply {
                    // The listener is set once per holder, so it looks up the item by dataPosition
                    // at click time. The request is built from the stored flag, not from the
                    // CheckBox's own toggled state.
                    itemView.findViewById<CheckBox>(R.id.instructorsFilterItemView).setOnClickListener {
                        val (position, chosen) = items[dataPosition]
                        presenter.setPosition(clubId, position, !chosen)
                    }
                }

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                // The holder gets its position here, and the click listener above reads its item
                // through dataPosition.
                holder.applyPosition(position)
                holder.itemView.findViewById<CheckBox>(R.id.instructorsFilterItemView).apply {
                    text = items[position].first
                    isChecked = items[position].second
                }
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The list stays empty until the presenter answers this load.
        presenter.loadData(clubId)
    }

    override fun onDataLoaded(items: List<Pair<String, Boolean>>) {
        this.items = items
        // The whole list is swapped, so every row is redrawn.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_instructors_filter

    override fun getComponentName(): String = "instructors_filter"

    companion object {
        private const val PARAM_CLUB_ID = "club_id"

        fun newInstance(screen: String, bundle: Bundle? = null) = InstructorsFilterFragment().apply {
            // The caller's bundle is merged on top of the screen's arguments; a club_id key in it
            // picks the club.
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
