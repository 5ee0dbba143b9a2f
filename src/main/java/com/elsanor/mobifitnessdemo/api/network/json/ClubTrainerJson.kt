package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A trainer of a club as its details show it: the rating is the mean of the comments' ratings,
 * socials map a network's name (vk, facebook, instagram, twitter, telegram, ok, whatsapp) to a link.
 */
data class ClubTrainerJson(
    val id: String = "",
    val name: String = "",
    val position: String? = null,
    val photo: String? = null,
    val phone: String? = null,
    val description: String? = null,
    val biography: String? = null,
    val awards: String? = null,
    val rating: Double = 0.0,
    val commentsCount: Int = 0,
    val personalTraining: Boolean = false,
    val groupTraining: Boolean = false,
    val socials: Map<String, String>? = null
)
