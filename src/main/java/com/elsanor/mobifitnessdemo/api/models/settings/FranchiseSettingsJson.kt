/*
 * Models the franchise settings reply, which ServerApi.getFranchiseSettings wraps in a
 * ServerResponse. It has three top-level parts: the franchise block, the feature switches and the
 * list of loyalty statuses. The franchise block carries most of the settings and nests the smaller
 * types below it: cancellation intervals, the rating system, start screen buttons keyed by their
 * place, menu and navigation lists, the welcome screen and feedback topics. Several nested types
 * match app models (Features, WelcomeScreenParams, FeedbackTopics, NavigationItem), which default
 * to false or empty strings where these types default to null.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.domain.model.dto.Integration

/**
 * The franchise's settings. Every field defaults to null, so a key the server omits stays null
 * and FranchisePrefs keeps or removes its stored value as it chooses.
 */
data class FranchiseSettingsJson(
    val franchise: FranchiseJson? = null,
    val features: FeaturesJson? = null,
    val statuses: List<StatusJson>? = null
) {

    /**
     * Holds most franchise settings as flat optional fields. clubSpelling, trainerSpelling,
     * classSpelling and roomSpelling are numbers, not text. Each of the seven social networks has
     * its own url field and hashtag field. customPageUrl1 to customPageUrl10 are ten separate
     * fields, not a list. loyaltyMode holds a server name; LoyaltyMode.fromRestName gives null for
     * any name other than saving_and_withdrawal.
     */
    data class FranchiseJson(
        val code: String? = null,
        val title: String? = null,
        val siteUrl: String? = null,
        val clubSpelling: Int? = null,
        val trainerSpelling: Int? = null,
        val classSpelling: Int? = null,
        val roomSpelling: Int? = null,
        val twitterUrl: String? = null,
        val twitterHashtag: String? = null,
        val instagramUrl: String? = null,
        val instagramHashtag: String? = null,
        val facebookUrl: String? = null,
        val facebookHashtag: String? = null,
        val vkUrl: String? = null,
        val vkHashtag: String? = null,
        val telegramUrl: String? = null,
        val telegramHashtag: String? = null,
        val okUrl: String? = null,
        val okHashtag: String? = null,
        val whatsAppUrl: String? = null,
        val whatsAppHashtag: String? = null,
        val preEntryEnabled: Boolean? = null,
        val reserveCancellationIntervals: List<CancellationIntervalJson>? = null,
        val reservePersonalCancellationIntervals: List<CancellationIntervalJson>? = null,
        val ratingSystem: RatingSystemJson? = null,
        val currency: CurrencyJson? = null,
        val isBookingWithoutTrainerAllowed: Boolean? = null,
        // "HH:mm-HH:mm", read by DayInterval.parseString
        val intervalMorning: String? = null,
        val intervalDay: String? = null,
        val intervalEvening: String? = null,
        val customerScheme: CustomerSchemeJson? = null,
        // keyed by the button's place on the start screen
        val startScreenButtonInfo: Map<String, StartButtonJson>? = null,
        val colored: Boolean? = null,
        val mainMenuList: List<MenuItemJson>? = null,
        val navigationItemsInfo: List<NavigationItemInfoJson>? = null,
        val customPageUrl1: String? = null,
        val customPageUrl2: String? = null,
        val customPageUrl3: String? = null,
        val customPageUrl4: String? = null,
        val customPageUrl5: String? = null,
        val customPageUrl6: String? = null,
        val customPageUrl7: String? = null,
        val customPageUrl8: String? = null,
        val customPageUrl9: String? = null,
        val customPageUrl10: String? = null,
        val loyaltyRulesUrl: String? = null,
        val loyaltyMode: String? = null,
        val loyaltyText: String? = null,
        val loyaltyIntroText: String? = null,
        val scheduleCategoryScreen: Boolean? = null,
        val newsAtIndex: Int? = null,
        val isCallButtonAtHomeScreenNeeded: Boolean? = null,
        val referralProgram: Boolean? = null,
        val referralText: String? = null,
        val inviteFriendCaptionReferralProgramText: String? = null,
        val isSuspendingAllowed: Boolean? = null,
        val isProlongationAllowed: Boolean? = null,
        val minFreezeDays: Int? = null,
        val countryCallingCode: Int? = null,
        val countryCallingPattern: String? = null,
        val addToFavouritesEnabled: Boolean? = null,
        val withPromoCode: Boolean? = null,
        val integrations: List<Integration>? = null,
        val salonReserveFieldsOrder: List<String>? = null,
        val showBonusesSharing: Boolean? = null,
        val visibleWeeksCount: Int? = null,
        val welcomeScreenParams: WelcomeScreenParamsJson? = null,
        val feedbackTopics: List<FeedbackTopicJson>? = null
    )

    class CancellationIntervalJson

    /**
     * The rating setup: a type string, plus one description for the lowest rating and one for the
     * highest.
     */
    data class RatingSystemJson(
        val type: String? = null,
        val lowestDesc: String? = null,
        val highestDesc: String? = null
    )

    /**
     * Has the same action and title as NavigationItem, but nullable; NavigationItem defaults them
     * to empty strings instead.
     */
    data class MenuItemJson(
        val action: String? = null,
        val title: String? = null
    )

    /**
     * A list separate from mainMenuList; action is the only field the two share.
     */
    data class NavigationItemInfoJson(
        val action: String? = null,
        val authNeeded: Boolean? = null
    )

    /**
     * A start button shows anonymousInfo to a guest and authInfo to a logged-in customer.
     */
    data class StartButtonJson(
        val anonymousInfo: ButtonInfoJson? = null,
        val authInfo: ButtonInfoJson? = null
    )

    /**
     * Carries only actionType, which may be null on either side of a StartButtonJson.
     */
    data class ButtonInfoJson(
        val actionType: String? = null
    )

    /**
     * Has the same fields as WelcomeScreenParams. There, every field except buttonAction is
     * non-null with an empty-string default.
     */
    data class WelcomeScreenParamsJson(
        val title: String? = null,
        val text: String? = null,
        val image: String? = null,
        val buttonTitle: String? = null,
        val buttonAction: String? = null
    )

    /**
     * Has the id and title of FeedbackTopics.FeedbackTopic, plus sortOrder, which that model
     * lacks.
     */
    data class FeedbackTopicJson(
        val id: String? = null,
        val title: String? = null,
        val sortOrder: Int? = null
    )

    /**
     * Matches isBonusesEnabled and isVideoEnabled of Features, which default to false where these
     * default to null.
     */
    data class FeaturesJson(
        val bonuses: Boolean? = null,
        val video: Boolean? = null
    )

    /**
     * A loyalty status; a customer reaches it once their total credits come to credits.
     */
    data class StatusJson(
        val id: String? = null,
        val title: String? = null,
        val credits: Number? = null
    )
}
