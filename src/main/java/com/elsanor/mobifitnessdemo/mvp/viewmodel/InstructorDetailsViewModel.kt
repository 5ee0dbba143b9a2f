/*
 * Holds everything a trainer's details screen shows, with a secondary constructor that maps a
 * ClubTrainerJson onto it. Missing text fields of the JSON become empty strings, and isLoading
 * keeps its default of false.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.network.json.ClubTrainerJson

/**
 * A trainer's details screen: blank fields are hidden, the social links that are blank too.
 */
data class InstructorDetailsViewModel(
    val title: String = "",
    val subtitle: String = "",
    val photoUrl: String = "",
    val phone: String = "",
    val description: String = "",
    val biography: String = "",
    val awards: String = "",
    val rating: Double = 0.0,
    val commentsCount: Int = 0,
    val canTrainPersonally: Boolean = false,
    val canTrainGroups: Boolean = false,
    val vkUrl: String = "",
    val facebookUrl: String = "",
    val instagramUrl: String = "",
    val twitterUrl: String = "",
    val telegramUrl: String = "",
    val odnoklassnikiUrl: String = "",
    val whatsAppUrl: String = "",
    val isLoading: Boolean = false
) {
    /**
     * Arguments go in declaration order, so the last one given is whatsAppUrl and isLoading takes
     * its default. Each social link is read from the socials map by key; a null map or a missing
     * key gives an empty link, e.g. socials of {"vk" to url} leaves facebookUrl as "". name is
     * passed without a fallback.
     */
    constructor(trainer: ClubTrainerJson) : this(
        trainer.name,
        trainer.position.orEmpty(),
        trainer.photo.orEmpty(),
        trainer.phone.orEmpty(),
        trainer.description.orEmpty(),
        trainer.biography.orEmpty(),
        trainer.awards.orEmpty(),
        trainer.rating,
        trainer.commentsCount,
        trainer.personalTraining,
        trainer.groupTraining,
        trainer.socials?.get("vk").orEmpty(),
        trainer.socials?.get("facebook").orEmpty(),
        trainer.socials?.get("instagram").orEmpty(),
        trainer.socials?.get("twitter").orEmpty(),
        trainer.socials?.get("telegram").orEmpty(),
        trainer.socials?.get("ok").orEmpty(),
        trainer.socials?.get("whatsapp").orEmpty()
    )
}
