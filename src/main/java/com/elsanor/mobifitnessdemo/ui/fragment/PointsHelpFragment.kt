/*
 * Lists the ways to earn points, with one row for each item the presenter delivers. The adapter
 * gets a lambda over the rows field instead of a list. Replacing rows and calling
 * notifyDataSetChanged is therefore enough to refresh it, because the adapter sees whatever list
 * rows holds when it reads it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * How to earn points: each action and the points it brings.
 */
@AndroidEntryPoint
class PointsHelpFragment : DesignMvpFragment<PointsHelpView, PointsHelpPresenter>(), PointsHelpView {

    private lateinit var recyclerView: RecyclerView
    private var rows = emptyList<TextRowsRecyclerAdapter.Row>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.simpleRecyclerView)
        recyclerView.adapter = TextRowsRecyclerAdapter(this, { rows })
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(items: List<PointsInfo>) {
        // A missing help text shows as empty. Credits become an integer with a plus sign, so 25
        // gives "+25".
        rows = items.map { TextRowsRecyclerAdapter.Row(title = it.help.orEmpty(), value = "+${it.credits.toInt()}") }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The title comes through spellingHelper, not through the context's resources.
     */
    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? =
            spellingHelper.getString(R.string.activity_title_points_help)

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "how_to_get_points"

    companion object {

        fun newInstance(screenName: String) = PointsHelpFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
