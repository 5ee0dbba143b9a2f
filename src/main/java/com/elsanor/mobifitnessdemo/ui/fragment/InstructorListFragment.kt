/*
 * Lists the default club's trainers as the presenter returns them. The club is identified by the
 * string form of ClubPrefs.id, which is used for loading, for the filter screen and for the
 * details screen. onDataLoaded receives two parallel lists: ids, which open details, and items,
 * which the adapter draws. A tap on a row, or on the adapter's other click target, opens the
 * trainer at that position.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorsFilter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainerInstructorsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The trainers of the default club, as the trainer filter lets them through; a row opens the
 * trainer's details, the filter button the filter.
 */
@AndroidEntryPoint
class InstructorListFragment : DesignMvpFragment<TrainerListView, TrainerListPresenter>(), TrainerListView {

    @Inject
    lateinit var clubPrefs: ClubPrefs

    private lateinit var emptyView: TextView
    /**
     * ids[i] is the trainer id for items[i]; the two lists are always replaced together.
     */
    private var ids: List<String> = emptyList()
    private var items: List<PersonalTrainingViewModel.Instructors.Item> = emptyList()
    private lateinit var recyclerView: RecyclerView

    /**
     * Read from ClubPrefs on each access, so a changed default club is picked up on the next use.
     */
    private val clubId: String
        get() = clubPrefs.id.toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.instructorListEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        view.findViewById<View>(R.id.instructorListFilterButton).setOnClickListener { startDesignInstructorsFilter(clubId) }
        recyclerView = view.findViewById(R.id.instructorListRecyclerView)
        // Positions outside ids are ignored. For example, a position of 5 with only 3 ids opens
        // nothing.
        val openDetails = { position: Int ->
            if (position in ids.indices) startDesignInstructorDetails(InstructorDetailsArgsDto(ids[position], clubId))
        }
        // The adapter receives a color-to-drawable maker, item lookup and count lambdas that read
        // items at call time, and openDetails for both click callbacks.
        recyclerView.adapter = PersonalTrainerInstructorsAdapter(
            paletteName == ColorPalette.TYPE_CARDS, this, { ColorDrawable(it) }, { items[it] }, { items.size },
            openDetails, openDetails
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(clubId)
    }

    override fun onDataLoaded(ids: List<String>, items: List<PersonalTrainingViewModel.Instructors.Item>) {
        this.ids = ids
        this.items = items
        // Emptiness is judged on items, the list the adapter draws.
        emptyView.isVisible = items.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_instructor_list

    override fun getComponentName(): String = "instructors_list"

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = InstructorListFragment().apply {
            // The caller's bundle, if any, is copied over the screen arguments.
            arguments = DesignFragment.getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
