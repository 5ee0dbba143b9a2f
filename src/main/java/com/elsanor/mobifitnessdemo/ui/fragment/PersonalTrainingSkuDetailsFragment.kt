/*
 * Shows one personal training service and reports its choice back to the screen that opened it.
 * When the screen is ready, the service id from the arguments goes to the presenter, which answers
 * with the service and a money format. The select button asks the presenter to choose the service,
 * and onSkuSelected then finishes the activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.json.PersonalTrainingSkuJson
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * A personal training service (the id param): its title, length, price and description, with the
 * button that chooses it.
 */
@AndroidEntryPoint
class PersonalTrainingSkuDetailsFragment :
    DesignMvpFragment<PersonalTrainingSkuDetailsView, PersonalTrainingSkuDetailsPresenter>(), PersonalTrainingSkuDetailsView {

    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var descriptionView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.personalTrainingDetailsTitleView)
        subtitleView = view.findViewById(R.id.personalTrainingDetailsSubtitleView)
        descriptionView = view.findViewById(R.id.personalTrainingDetailsDescriptionView)
        view.findViewById<View>(R.id.personalTrainingDetailsSelectButton).setOnClickListener { presenter.selectSku() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing id becomes an empty string instead of skipping the load.
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(sku: PersonalTrainingSkuJson, moneyFormat: MoneyFormat) {
        titleView.setTextOrHide(sku.title)
        // The subtitle joins the plural minutes text and the formatted price with three spaces; a
        // 60 minute service gets the plural form chosen for 60, followed by its price. The
        // subtitle is set directly rather than through setTextOrHide, unlike the title and
        // description.
        subtitleView.text = resources.getQuantityString(R.plurals.personal_training_minutes, sku.length, sku.length) +
            "   " + moneyFormat.format(sku.price)
        descriptionView.setTextOrHide(sku.description)
    }

    override fun onSkuSelected() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_details

    override fun getComponentName(): String = "personal_training_services_detail"

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null) = PersonalTrainingSkuDetailsFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
