/*
 * Lists personal training services and leaves the actual choice to each service's details screen.
 * The presenter delivers the services together with the money format through onDataLoaded, which
 * stores both and redraws the adapter built in onViewCreated. A row tap starts the details
 * component for a result. When that screen returns RESULT_OK, onActivityResult finishes this
 * activity too, so one choice closes both screens.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.json.PersonalTrainingSkuJson
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The personal training services: title, description, length and price; a row opens the
 * service, where it is chosen.
 */
@AndroidEntryPoint
class PersonalTrainingSkusFragment : DesignMvpFragment<PersonalTrainingSkusView, PersonalTrainingSkusPresenter>(),
    PersonalTrainingSkusView {

    private var skus: List<PersonalTrainingSkuJson> = emptyList()
    /**
     * This is null until the first onDataLoaded. Rows bound before then show no price.
     */
    private var moneyFormat: MoneyFormat? = null
    private lateinit var recyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.simpleRecyclerView)
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == ColorPalette.TYPE_CARDS, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_personal_training_sku_item

            // The count is read from the field on each call, so swapping the list and notifying is
            // enough to change the rows.
            override fun getItemCount() = skus.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                SimpleRecyclerViewHolder(createDesignView(parent, viewType)).apply {
                    // The listener is created once per holder, so it reads the holder's
                    // dataPosition at click time to pick which service to open.
                    itemView.setOnClickListener {
                        startDesignComponent("personal_training_services_detail", Bundle().putParamId(skus[dataPosition].id), REQUEST_DETAILS)
                    }
                }

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                holder.applyPosition(position)
                val sku = skus[position]
                with(holder.itemView) {
                    findViewById<TextView>(R.id.personalTrainingSkuTitleView).text = sku.title
                    findViewById<TextView>(R.id.personalTrainingSkuDescriptionView).setTextOrHide(sku.description)
                    // Length and price share one view, joined by three spaces. While the money
                    // format is still null, the price part is an empty string, so only the minutes
                    // text and the spaces remain.
                    findViewById<TextView>(R.id.personalTrainingSkuPriceView).text =
                        resources.getQuantityString(R.plurals.personal_training_minutes, sku.length, sku.length) +
                            "   " + moneyFormat?.format(sku.price).orEmpty()
                }
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(skus: List<PersonalTrainingSkuJson>, moneyFormat: MoneyFormat) {
        this.skus = skus
        this.moneyFormat = moneyFormat
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * A service chosen on its details screen ends this choice too.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the details request with RESULT_OK closes the list. Leaving the details screen with
        // back gives RESULT_CANCELED and keeps the list open.
        if (requestCode == REQUEST_DETAILS && resultCode == Activity.RESULT_OK) activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "personal_training_services"

    companion object {
        private const val REQUEST_DETAILS = 1

        fun newInstance(screen: String, bundle: Bundle? = null) = PersonalTrainingSkusFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
