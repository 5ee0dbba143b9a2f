package com.elsanor.mobifitnessdemo.api.models

/**
 * The topics the feedback form offers, in display order.
 */
data class FeedbackTopics(
    val items: List<FeedbackTopic> = emptyList()
) {
    data class FeedbackTopic(
        val id: String = "",
        val title: String = ""
    )
}
