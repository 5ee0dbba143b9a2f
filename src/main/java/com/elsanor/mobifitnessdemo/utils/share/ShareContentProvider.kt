package com.elsanor.mobifitnessdemo.utils.share

/**
 * A screen whose content can be shared: what is shared, its type and the share types offered.
 */
interface ShareContentProvider {
    fun getShareContent(): Any
    fun getShareContentType(): Int
    fun getAvailableShareTypes(): List<Int>

    /**
     * A trainer's social network links; a missing link is null.
     */
    data class TrainerContent(
        val twitterUrl: String?,
        val vkUrl: String?,
        val instagramUrl: String?,
        val facebookUrl: String?,
        val telegramUrl: String?,
        val odnoklassnikiUrl: String?,
        val whatsAppUrl: String?
    )
}
