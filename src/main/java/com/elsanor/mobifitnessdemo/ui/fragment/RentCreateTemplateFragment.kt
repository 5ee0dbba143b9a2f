/*
 * Lists rentable halls through an inline adapter that reads from `model`. The presenter delivers a
 * whole RentCreateTemplateViewState to onDataLoaded. That method swaps `model`, sets the empty
 * message, refreshes the rows and passes on any error. A tap sends the hall id to
 * presenter.onRentSelected, and the presenter answers with openRentTemplate, which opens the hall
 * card.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.RentCreateTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentCreateTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentCreateTemplateViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignRent
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setImageUrlOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The halls of the club that can be rented, one a row; choosing one starts its rent and opens its
 * card.
 */
@AndroidEntryPoint
class RentCreateTemplateFragment : DesignMvpFragment<RentCreateTemplateView, RentCreateTemplatePresenter>(),
    RentCreateTemplateView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView

    /**
     * Starts as a default state, so the adapter has a list to count before the first load. It is
     * replaced, never changed in place.
     */
    private var model = RentCreateTemplateViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rentCreateTemplateRecyclerView)
        emptyView = view.findViewById(R.id.rentCreateTemplateEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        // The adapter receives whether the palette is named "cards" as its first argument.
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(paletteName == "cards", this) {
            override fun getLayoutId(viewType: Int) = R.layout.component_rent_hall_item

            // Counts the current model on each call, so swapping `model` plus notifyDataSetChanged
            // is enough.
            override fun getItemCount() = model.items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : SimpleRecyclerViewHolder(createDesignView(parent, viewType)) {
                    // Child views are looked up once per holder, then reused on every bind.
                    private val imageView = itemView.findViewById<ImageView>(R.id.rentHallItemImageView)
                    private val titleView = itemView.findViewById<TextView>(R.id.rentHallItemTitleView)
                    private val infoView = itemView.findViewById<TextView>(R.id.rentHallItemInfoView)

                    init {
                        // The item is looked up in the current model at click time, so the id
                        // comes from the data now shown rather than from bind time.
                        itemView.setOnClickListener { presenter.onRentSelected(model.items[dataPosition].id) }
                    }

                    override fun applyPosition(position: Int) {
                        // The super call runs first, before this holder's own fields are set.
                        super.applyPosition(position)
                        val item = model.items[position]
                        titleView.text = item.title
                        // The info text is built from the item with the view's context; when
                        // hallInfo has nothing to show, the view is hidden.
                        infoView.setTextOrHide(item.hallInfo(itemView.context))
                        imageView.setImageUrlOrHide(item.photo)
                    }
                }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(viewState: RentCreateTemplateViewState) {
        model = viewState
        // The message shows only when loading is over and nothing came back. Loading with no items
        // keeps it hidden, while not loading with no items shows it.
        emptyView.isVisible = !model.isLoading && model.items.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
        // The error is handled after the rows are refreshed, so any items in the same state are
        // still shown.
        model.exception?.let { handleError(it) }
    }

    override fun openRentTemplate() {
        // Opens the rent flow on the hall-card component; `activity` being null skips it.
        activity?.startDesignRent("rental_hall_card")
    }

    override fun getTitle(context: android.content.Context, spellingHelper: com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper) =
        spellingHelper.getString(R.string.screen_create_rent_template_title)

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_rent_create_template

    override fun getComponentName(): String = "rental"

    companion object {

        fun newInstance(screenName: String): RentCreateTemplateFragment {
            return RentCreateTemplateFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
