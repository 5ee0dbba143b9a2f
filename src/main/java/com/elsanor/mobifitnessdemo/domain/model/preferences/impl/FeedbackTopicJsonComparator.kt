package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson

/**
 * Sorts feedback topics ascending by sortOrder; a topic without one comes first.
 */
class FeedbackTopicJsonComparator : Comparator<FranchiseSettingsJson.FeedbackTopicJson> {
    override fun compare(
        l: FranchiseSettingsJson.FeedbackTopicJson,
        r: FranchiseSettingsJson.FeedbackTopicJson
    ): Int = compareValues(l.sortOrder, r.sortOrder)
}
