/*
 * Shows one trainer for personal training booking and reports the choice back to the screen that
 * opened it. When the screen is ready, the trainer id from the arguments goes to the presenter,
 * which answers with onDataLoaded. The select button asks the presenter to choose the trainer, and
 * onInstructorSelected then finishes the activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * A trainer (the id param) as the personal training booking shows it, with the button that
 * chooses it.
 */
@AndroidEntryPoint
class PersonalTrainingInstructorDetailsFragment :
    DesignMvpFragment<PersonalTrainingInstructorDetailsView, PersonalTrainingInstructorDetailsPresenter>(),
    PersonalTrainingInstructorDetailsView {

    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var descriptionView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.personalTrainingDetailsTitleView)
        subtitleView = view.findViewById(R.id.personalTrainingDetailsSubtitleView)
        descriptionView = view.findViewById(R.id.personalTrainingDetailsDescriptionView)
        view.findViewById<View>(R.id.personalTrainingDetailsSelectButton).setOnClickListener { presenter.selectInstructor() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing id or missing arguments becomes an empty string, so the presenter's loadData
        // is called either way.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(model: InstructorDetailsViewModel) {
        titleView.setTextOrHide(model.title)
        subtitleView.setTextOrHide(model.subtitle)
        // Description and biography are joined with a blank line between them, and blank parts are
        // dropped first. With only a biography, just that is shown; with both blank, an empty
        // string is passed to setTextOrHide.
        descriptionView.setTextOrHide(listOf(model.description, model.biography).filter { it.isNotBlank() }.joinToString("\n\n"))
    }

    override fun onInstructorSelected() {
        // RESULT_OK is set before finishing so that a caller which started this screen for a
        // result, such as the trainers list, can close as well.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_details

    override fun getComponentName(): String = "personal_training_instructors_detail"

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = PersonalTrainingInstructorDetailsFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
