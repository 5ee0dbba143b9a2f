/*
 * Lists the services from a RentTemplateViewState.Services state, one text row each, and reports a
 * tapped service's id to the presenter. onDataLoaded swaps in the new state and redraws all rows.
 * The presenter then calls finishWithResult, which sets the activity's result code and closes it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectServicePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectServiceView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The services of the hall being rented, one a row; the screen closes once one is chosen.
 */
@AndroidEntryPoint
class RentSelectServiceFragment : DesignMvpFragment<RentSelectServiceView, RentSelectServicePresenter>(),
    RentSelectServiceView {

    private lateinit var recyclerView: RecyclerView

    /**
     * Starts empty, so the list shows no rows until the presenter's first onDataLoaded.
     */
    private var model = RentTemplateViewState.Services()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rentSelectServiceRecyclerView)
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(false, this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_rent_select_service_item

            override fun getItemCount() = model.items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : SimpleRecyclerViewHolder(createDesignView(parent, viewType)) {
                    init {
                        // The id is looked up by dataPosition at click time in the current model,
                        // so a recycled holder reports the service it shows now.
                        itemView.setOnClickListener { presenter.onServiceSelected(model.items[dataPosition].id) }
                    }

                    // The row's root view is cast to TextView, so the item layout's root must be
                    // one or binding throws ClassCastException.
                    override fun applyPosition(position: Int) {
                        super.applyPosition(position)
                        (itemView as TextView).text = model.items[position].title
                    }
                }
        }
    }

    override fun onDataLoaded(viewState: RentTemplateViewState.Services) {
        model = viewState
        // All rows are redrawn from the new model.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * With no activity attached, both the result and the finish are skipped.
     */
    override fun finishWithResult(isSuccess: Boolean) {
        activity?.setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rent_select_service

    /**
     * The same name RentTemplateFragment starts when its service row is tapped.
     */
    override fun getComponentName(): String = "rental_choose_service"

    companion object {

        /**
         * Only the screen name goes into the arguments.
         */
        fun newInstance(screenName: String): RentSelectServiceFragment {
            return RentSelectServiceFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
