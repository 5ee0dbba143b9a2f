/*
 * Orders points history newest first by swapping the arguments to compareValues on date.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.PointsHistory

private class HistoryDateDescendingComparator : Comparator<PointsHistory> {
    override fun compare(l: PointsHistory, r: PointsHistory): Int =
            compareValues(r.date, l.date)
}
