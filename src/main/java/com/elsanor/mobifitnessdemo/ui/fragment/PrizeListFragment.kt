/*
 * Lists the prizes with their price and how far the balance falls short of each. The last view
 * state is kept in model so the click handler can check the tapped prize against the balance that
 * was shown. The rows field holds only the display text. A tap that passes the check goes to the
 * presenter's requestPrize, and onPrizeRequested confirms it with a snackbar.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PrizesViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The club's prizes and their price in points; a prize the balance does not cover says how many
 * points it still needs, one it covers is asked for with a tap.
 */
@AndroidEntryPoint
class PrizeListFragment : DesignMvpFragment<PrizesView, PrizesPresenter>(), PrizesView {

    private lateinit var recyclerView: RecyclerView
    private var rows = emptyList<TextRowsRecyclerAdapter.Row>()
    /**
     * Replaced on every load. The click handler reads both items and credits from it.
     */
    private var model = PrizesViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.simpleRecyclerView)
        // A tap on a prize the balance covers asks the club for it.
        recyclerView.adapter = TextRowsRecyclerAdapter(this, { rows }) { position ->
            model.items.getOrNull(position)?.takeIf { it.credits <= model.credits }?.let { presenter.requestPrize(it) }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(viewState: PrizesViewState) {
        model = viewState
        rows = viewState.items.map {
            // This is price minus balance. A 500-point prize with 320 points gives 180 and a
            // subtitle saying so. With 600 points it gives -100, and the subtitle stays empty.
            val missing = (it.credits - viewState.credits).toInt()
            TextRowsRecyclerAdapter.Row(
                    title = it.title,
                    subtitle = if (missing > 0) getString(R.string.prize_points_missing, missing) else "",
                    value = it.credits.toInt().toString()
            )
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onPrizeRequested() {
        showSnackbar(R.string.prize_request_sent_message)
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "prizes"

    companion object {

        fun newInstance(screenName: String) = PrizeListFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
