/*
 * Displays a help list with one header row followed by one row per title and description pair,
 * taken from two string resource arrays. The adapter is built in onViewCreated while `data` is
 * still empty. Row counts and row contents are looked up through lambdas, so they follow whatever
 * `data` holds when the adapter asks. onScreenReady fills `data` and then calls
 * notifyDataSetChanged, which makes the rows appear.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.min

@AndroidEntryPoint
class AchievementsHelpFragment : Hilt_AchievementsHelpFragment() {

    companion object {
        /**
         * The screen name goes in first and the optional bundle is merged after it, so any key
         * they share takes the bundle's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = AchievementsHelpFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply {
                if (bundle != null) {
                    putAll(bundle)
                }
            }
        }
    }

    data class HelpItemDto(
        val title: String = "",
        val description: String = ""
    )

    override fun getComponentName() = "local/achievements_imt"

    private lateinit var simpleRecyclerView: RecyclerView

    @LayoutRes
    override fun getCanvasLayoutId(variant: String) =
        R.layout.design_simple_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        simpleRecyclerView = view.findViewById(R.id.simpleRecyclerView)
        // Counts are given as lambdas rather than values, so the second range is empty until
        // `data` is filled and grows once it is.
        simpleRecyclerView.adapter = RangesRecyclerAdapter(
            listOf(
                RangesRecyclerAdapter.RangeItem(
                    // single header row
                    { 1 },
                    viewFactory = { parent, _ ->
                        val itemView = createView(
                            parent,
                            R.layout.component_achievements_help_header,
                        )
                        SimpleRecyclerViewHolder(itemView)
                    },
                ),
                RangesRecyclerAdapter.RangeItem(
                    { data.size },
                    viewFactory = { parent, _ ->
                        val itemView = createView(
                            parent,
                            R.layout.component_achievements_help_item,
                        )
                        HelpItemViewHolder(
                            itemView,
                            dataProvider = { data[it] }
                        )
                    }
                ),
            )
        )
    }

    private fun createView(group: ViewGroup, @LayoutRes layoutId: Int): View {
        val view = layoutInflater.inflate(layoutId, group, false)
        // withPalette must return a view here; a null would make `!!` throw NullPointerException.
        return withPalette(view)!!
    }

    /**
     * Starts empty and is replaced in onScreenReady; the adapter's lambdas read this field each
     * time they are called.
     */
    internal var data = emptyList<HelpItemDto>()
    private fun getData(): List<HelpItemDto> {
        val titles = resources.getStringArray(R.array.bmi_help_values)
        val descriptions = resources.getStringArray(R.array.bmi_help_descriptions)
        // Surplus entries in the longer array are ignored: 5 titles and 4 descriptions give 4
        // items.
        val size = min(titles.size, descriptions.size)
        return ArrayList<HelpItemDto>(size).also { data ->
            repeat(size) { index ->
                data.add(
                    HelpItemDto(
                        title = titles[index],
                        description = descriptions[index],
                    )
                )
            }
        }
    }

    class HelpItemViewHolder(
        itemView: View,
        private val dataProvider: (Int) -> HelpItemDto
    ) : SimpleRecyclerViewHolder(itemView) {

        private val valueView: TextView = itemView.findViewById(R.id.achievementsHelpItemValueView)
        private val actionView: TextView = itemView.findViewById(R.id.achievementsHelpItemActionView)

        /**
         * `position` is passed to dataProvider unchanged, so it must index into `data`.
         */
        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            val data = dataProvider(position)
            valueView.text = data.title
            actionView.text = data.description
        }

    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The list must be assigned before the notify call, because the adapter re-reads counts
        // and rows only after that notification.
        data = getData()
        simpleRecyclerView.adapter?.notifyDataSetChanged()
    }

}
