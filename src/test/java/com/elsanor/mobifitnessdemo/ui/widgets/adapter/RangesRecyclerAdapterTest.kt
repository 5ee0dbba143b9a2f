/*
 * Checks RangesRecyclerAdapter, which joins ranges of rows, each with its own size function and
 * view factory. A row's view type is the index of its range, and a bound holder receives the
 * position inside that range. Sizes are functions, so the adapter sees changes to data without
 * being rebuilt.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RangesRecyclerAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private var data = listOf("a", "b", "c")
    private val bound = mutableListOf<String>()

    // As AchievementsHelpFragment builds it: one header row, then one row per item
    private val adapter = RangesRecyclerAdapter(
        listOf(
            RangesRecyclerAdapter.RangeItem({ 1 }, viewFactory = { _, _ -> SimpleRecyclerViewHolder(View(context)) }),
            RangesRecyclerAdapter.RangeItem({ data.size }, viewFactory = { _, _ ->
                object : SimpleRecyclerViewHolder(View(context)) {
                    // Records the item that the position inside the range points to; data is read
                    // at bind time.
                    override fun applyPosition(position: Int) {
                        super.applyPosition(position)
                        bound += data[position]
                    }
                }
            })
        )
    )

    @Test
    fun positionsAreCountedInsideTheirRange() {
        // One header row plus three items gives four rows: row 0 is type 0, and rows 1 to 3 are
        // type 1.
        assertEquals(4, adapter.itemCount)
        assertEquals(listOf(0, 1, 1, 1), (0 until 4).map { adapter.getItemViewType(it) })

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 1)
        // Adapter position 2 is the second row of range 1. Taking off the one header row gives
        // dataPosition 1, so item b is bound.
        adapter.onBindViewHolder(holder, 2)

        assertEquals(1, holder.dataPosition)
        assertEquals(listOf("b"), bound)
    }

    @Test
    fun rangeSizesAreReadOnEveryCall() {
        // With no items, only the header row remains.
        data = emptyList()
        assertEquals(1, adapter.itemCount)
    }
}
