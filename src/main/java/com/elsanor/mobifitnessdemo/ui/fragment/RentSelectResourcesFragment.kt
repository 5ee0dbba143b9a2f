/*
 * Shows a check list whose first row toggles every resource and whose other rows toggle one
 * resource each. Every click goes to the presenter rather than changing state here. The presenter
 * pushes a fresh RentSelectResourcesViewState through onDataLoaded, which replaces model,
 * refreshes the required-count text and the commit button, and redraws every row from that state.
 * Row clicks turn an adapter position into a resource id through itemId. The presenter may also
 * ask for the details dialog, or close the activity with a result code through finishWithResult.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectResourcesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectResourcesView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectResourcesViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment.AlertDialogBuilder
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the resources of the rent's service: a check row for all of them over one for each; the
 * commit button is enabled once enough are picked, and the screen closes with the result.
 */
@AndroidEntryPoint
class RentSelectResourcesFragment : DesignMvpFragment<RentSelectResourcesView, RentSelectResourcesPresenter>(),
    RentSelectResourcesView {

    private lateinit var requiredView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var commitView: View

    /**
     * The last state the presenter sent, starting as a default state; every adapter callback reads
     * it, so rows follow the latest onDataLoaded call.
     */
    private var model = RentSelectResourcesViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requiredView = view.findViewById(R.id.rentSelectResourcesRequiredView)
        recyclerView = view.findViewById(R.id.rentSelectResourcesRecyclerView)
        commitView = view.findViewById(R.id.rentSelectResourcesCommitButton)
        requiredView.setOnClickListener { presenter.onShowDetailsClicked() }
        commitView.setOnClickListener { presenter.commit() }
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(false, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_rent_select_resources_item

            // The first row stands for all the resources.
            override fun getItemCount() = if (model.resources.isEmpty()) 0 else model.resources.size + 1

            // With three resources the list has four rows: row 0 for all of them, and rows 1 to 3
            // for resources 0 to 2. An empty resource list shows no rows at all, not even the
            // all-resources row.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : SimpleRecyclerViewHolder(createDesignView(parent, viewType)) {
                    private val checkBox = itemView.findViewById<CheckBox>(R.id.rentSelectResourcesItemCheckBox)

                    init {
                        // dataPosition is read at click time, so a recycled holder sends the id of
                        // the row it shows now. The shown check is set again from model whenever
                        // rows are rebound after onDataLoaded.
                        checkBox.setOnClickListener { presenter.onItemToggled(itemId(dataPosition)) }
                    }

                    override fun applyPosition(position: Int) {
                        super.applyPosition(position)
                        // Position 0 gives index -1, so getOrNull yields null and the row becomes
                        // the all-resources row, titled from a string resource and checked when
                        // isAllSelected holds. Position p shows resource p - 1, checked when its
                        // id is in selectedItems.
                        val item = model.resources.getOrNull(position - 1)
                        checkBox.text = item?.title ?: itemView.context.getString(R.string.rent_select_resources_all)
                        checkBox.isChecked = item?.let { it.id in model.selectedItems } ?: model.isAllSelected()
                    }
                }
        }
    }

    /**
     * The empty id is the all-resources row's.
     */
    private fun itemId(position: Int) = model.resources.getOrNull(position - 1)?.id.orEmpty()

    /**
     * Replaces the whole state and redraws every row; the commit button stays off while a load
     * runs, even when isCommitAllowed holds.
     */
    override fun onDataLoaded(viewState: RentSelectResourcesViewState) {
        model = viewState
        requiredView.text = getString(R.string.rent_select_resources_required, model.requiredResourceCount)
        commitView.isEnabled = !model.isLoading && model.isCommitAllowed()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Lists the chosen titles one per line under the same required-count text as the header,
     * reading the state passed in rather than model.
     */
    override fun showResourceDetailsDialog(viewState: RentSelectResourcesViewState) {
        val chosen = viewState.selectedResources.joinToString("\n") { it.title }
        AlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.rent_select_resources_required, viewState.requiredResourceCount))
            .setMessage(chosen)
            .setPositiveButtonText(android.R.string.ok)
            .build().show(parentFragmentManager, "RESOURCES")
    }

    /**
     * Sets RESULT_OK or RESULT_CANCELED on the host activity and finishes it; when the fragment
     * has no activity both calls are skipped.
     */
    override fun finishWithResult(isSuccess: Boolean) {
        activity?.setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rent_select_resources

    /**
     * The same name RentTemplateFragment passes to startDesignRent when its resources row is
     * tapped.
     */
    override fun getComponentName(): String = "rental_choose_resource"

    companion object {

        /**
         * Only the screen name goes into the arguments, through DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String): RentSelectResourcesFragment {
            return RentSelectResourcesFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
