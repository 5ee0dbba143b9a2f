/*
 * Lists the trainers for personal training and ends the trainer choice either by a tap on a row or
 * by a choice made on the trainer's details screen. The presenter delivers parallel lists of ids
 * and display items through onDataLoaded. The adapter reads the items by position, and both click
 * callbacks map a position to its id. A row tap goes through the presenter, whose
 * onInstructorSelected finishes the activity. The info button starts the details screen for a
 * result, which onActivityResult checks.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainerInstructorsAdapter
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The trainers to book a personal training with: a row chooses one, its info button shows the
 * trainer's details.
 */
@AndroidEntryPoint
class PersonalTrainingInstructorsFragment :
    DesignMvpFragment<PersonalTrainingInstructorsView, PersonalTrainingInstructorsPresenter>(), PersonalTrainingInstructorsView {

    /**
     * ids and items are read together by position, so ids[i] must belong to items[i]. Both stay
     * empty until the first onDataLoaded.
     */
    private var ids: List<String> = emptyList()
    private var items: List<PersonalTrainingViewModel.Instructors.Item> = emptyList()
    private lateinit var recyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.simpleRecyclerView)
        // The adapter gets lambdas instead of lists, so it reads the fields as they are after
        // onDataLoaded swaps them. The index checks keep a click from throwing when a position has
        // no id, for example with 3 items but 2 ids.
        recyclerView.adapter = PersonalTrainerInstructorsAdapter(
            paletteName == ColorPalette.TYPE_CARDS, this, { ColorDrawable(it) }, { items[it] }, { items.size },
            { if (it in ids.indices) presenter.selectInstructor(ids[it]) },
            { if (it in ids.indices) startDesignComponent("personal_training_instructors_detail", Bundle().putParamId(ids[it]), REQUEST_DETAILS) }
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(ids: List<String>, items: List<PersonalTrainingViewModel.Instructors.Item>) {
        this.ids = ids
        this.items = items
        // The whole list is redrawn because the new lists can differ from the old ones in length
        // and order.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onInstructorSelected() {
        activity?.finish()
    }

    /**
     * A trainer chosen on its details screen ends this choice too.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DETAILS && resultCode == Activity.RESULT_OK) activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "personal_training_instructors"

    companion object {
        private const val REQUEST_DETAILS = 1

        fun newInstance(screen: String, bundle: Bundle? = null) = PersonalTrainingInstructorsFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
