/*
 * Orders points info entries by credits in ascending order using compareValues.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo

private class PointsInfoCreditsComparator : Comparator<PointsInfo> {
    override fun compare(l: PointsInfo, r: PointsInfo): Int =
            compareValues(l.credits, r.credits)
}
