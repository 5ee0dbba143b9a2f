/*
 * Keeps franchise-wide settings from the server in a private SharedPreferences file named
 * franchise_preferences and serves them back to the rest of the app. update flattens one
 * FranchiseSettingsJson into many keys through a single editor and commits them at the end. Some
 * values are also held in memory fields loaded once at construction: scheme properties, screen
 * scheme, navigation items, start buttons, currency and colour palettes. Their update methods and
 * clear keep those fields in step with the store. Most other getters read the store on every call
 * and fall back to defaults when a key is missing. Most methods that write or read the in-memory
 * fields are @Synchronized on the instance, so they share one lock.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.api.models.Features
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopics
import com.elsanor.mobifitnessdemo.api.models.LoyaltyMode
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.api.models.WelcomeScreenParams
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.NavigationItems
import com.elsanor.mobifitnessdemo.api.models.settings.SalonReserveFieldsOrder
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.domain.model.dto.CancellationIntervals
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours
import com.elsanor.mobifitnessdemo.domain.model.dto.Integration
import com.elsanor.mobifitnessdemo.domain.model.dto.Integrations
import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.Statuses
import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.utils.getObject
import com.elsanor.mobifitnessdemo.utils.putObject

import kotlin.math.max

/**
 * Construction reads the store immediately, because the field initializers and the init block
 * below call getObject. A new instance therefore reflects whatever was last committed.
 */
class FranchisePrefsImpl(val context: Context) : SimplePrefsImpl(), FranchisePrefs {

    companion object {

        /**
         * Process-wide override read by getScreenInfo: first is a screen id, and second is a
         * scheme name applied to that screen and passed as each component's colorSet parameter.
         * Being in the companion, it is shared by every instance, and null turns the override off.
         */
        var testScreenDesign: Pair<String, String>? = null
    }

    /**
     * Must stay declared above the fields whose initializers call getObject and
     * migrateSchemePropertiesIfNeeded, which reads it directly. Kotlin runs initializers top to
     * bottom, so moving this below them would leave it unset when they run.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("franchise_preferences", Context.MODE_PRIVATE)

    private val gson: Gson = Gson()

    /**
     * Palette cache keyed by palette type. The init block fills it for every entry of
     * ColorPalette.allTypes. clear empties it, after which getColorPalette refills it lazily with
     * resource defaults.
     */
    private val paletteMap: HashMap<String, ColorPalette> = hashMapOf()

    /**
     * Initialized through the migration path so that data still stored in the legacy layout is
     * converted on first read.
     */
    private var schemeProperties: SchemeProperties = migrateSchemePropertiesIfNeeded()

    /**
     * Missing keys yield empty defaults rather than null, so the readers of these cached fields
     * never see an absent value.
     */
    private var screenScheme: ScreenScheme = getObject("screenScheme", ScreenScheme::class.java)
        ?: ScreenScheme()

    private var navigationItems: NavigationItems =
        getObject("navigation", NavigationItems::class.java)
            ?: NavigationItems()

    private var startButtonsInfo: StartButtonsInfo =
        getObject("startScreenButtonInfo", StartButtonsInfo::class.java)
            ?: StartButtonsInfo()

    private var currency: Currency = getObject("currency", Currency::class.java) ?: Currency()

    /**
     * A stored palette wins. Otherwise a default built from resource colours is cached but not
     * written back, so it keeps following the resources until updateColorPalette persists one.
     */
    init {
        for (paletteType in ColorPalette.allTypes) {

            val palette =
                getObject(getPaletteKey(paletteType), ColorPalette::class.java)
                    ?: createDefaultPalette(paletteType)
            paletteMap[paletteType] = palette
        }
    }

    override val appUpdatePostponeDate: String? get() = preferences.getString("appUpdatePostponeDate", null)

    /**
     * Written with the KTX edit block, which applies asynchronously by default, unlike update and
     * clear, which call commit synchronously.
     */
    override fun setAppUpdatePostponeDate(dateTime: String) {
        preferences.edit {
            putString("appUpdatePostponeDate", dateTime)
        }
    }

    /**
     * Falls back to the literal "undefined" when no update has stored an id. hasData checks only
     * whether the id key exists, so it turns true after the first update with a non-null franchise
     * and false again after clear.
     */
    override val id get() = preferences.getString("id", null) ?: "undefined"

    override fun hasData() = preferences.contains("id")

    @Synchronized
    override fun update(settings: FranchiseSettingsJson) {

        // A settings payload without a franchise leaves both the store and the in-memory fields
        // untouched.
        val franchise = settings.franchise ?: return
        // All keys below go into this one editor and are written together by the commit at the
        // end. The in-memory startButtonsInfo and navigationItems fields, however, change while
        // the method runs.
        val editor = preferences.edit()
        editor.putString("id", franchise.code)
        editor.putIntNullable("clubSpelling", franchise.clubSpelling)
        editor.putIntNullable("trainerSpelling", franchise.trainerSpelling)
        editor.putIntNullable("classSpelling", franchise.classSpelling)
        editor.putIntNullable("roomSpelling", franchise.roomSpelling)
        editor.putString("siteUrl", franchise.siteUrl)
        editor.putString("twitterHashtag", franchise.twitterHashtag)
        editor.putString("twitterUrl", franchise.twitterUrl)
        editor.putString("instagramHashtag", franchise.instagramHashtag)
        editor.putString("instagramUrl", franchise.instagramUrl)
        editor.putString("facebookHashtag", franchise.facebookHashtag)
        editor.putString("facebookUrl", franchise.facebookUrl)
        editor.putString("vkHashtag", franchise.vkHashtag)
        editor.putString("vkUrl", franchise.vkUrl)
        editor.putString("telegramUrl", franchise.telegramUrl)
        editor.putString("telegramHashtag", franchise.telegramHashtag)
        editor.putString("odnoklassnikiUrl", franchise.okUrl)
        editor.putString("odnoklassnikiHashtag", franchise.okHashtag)
        editor.putString("whatsappUrl", franchise.whatsAppUrl)
        editor.putString("whatsappHashtag", franchise.whatsAppHashtag)
        editor.putBooleanNullable("preEntryEnabled", franchise.preEntryEnabled)
        updateCancellationIntervals(
            editor,
            franchise.reserveCancellationIntervals,
            franchise.reservePersonalCancellationIntervals
        )
        editor.putString("ratingSystem", convertToString(DtoMapper.createRatingSystem(franchise.ratingSystem)))
        // The currency goes through updateCurrency, which sets the in-memory field and stores it
        // with putObject rather than through this editor, so it is not part of the final commit.
        updateCurrency(franchise.currency)
        editor.putBooleanNullable(
            "isBookingWithoutTrainerAllowed",
            franchise.isBookingWithoutTrainerAllowed
        )
        // Each of the three franchise interval strings is parsed by DayInterval.parseString, and
        // the three results are stored together as one DayHours object.
        editor.putString(
            "dayHours", convertToString(
                DayHours(
                    DayInterval.parseString(franchise.intervalMorning),
                    DayInterval.parseString(franchise.intervalDay),
                    DayInterval.parseString(franchise.intervalEvening)
                )
            )
        )
        editor.putString(
            "customerScheme", convertToString(franchise.customerScheme?.let {
            DtoMapper.createCustomerScheme(
                it
            )
        })
        )
        // Assigned before it is serialised so that the showPrizesButton check further down reads
        // the freshly built buttons.
        startButtonsInfo = DtoMapper.createStartButtonsInfo(franchise.startScreenButtonInfo)
        editor.putString("startScreenButtonInfo", convertToString(startButtonsInfo))
        editor.putBooleanNullable("coloredScheme", franchise.colored)
        navigationItems = DtoMapper.createNavigationItems(franchise)
        editor.putString("navigation", convertToString(navigationItems))
        editor.putString(getCustomUrlKey(1), franchise.customPageUrl1)
        editor.putString(getCustomUrlKey(2), franchise.customPageUrl2)
        editor.putString(getCustomUrlKey(3), franchise.customPageUrl3)
        editor.putString(getCustomUrlKey(4), franchise.customPageUrl4)
        editor.putString(getCustomUrlKey(5), franchise.customPageUrl5)
        editor.putString(getCustomUrlKey(6), franchise.customPageUrl6)
        editor.putString(getCustomUrlKey(7), franchise.customPageUrl7)
        editor.putString(getCustomUrlKey(8), franchise.customPageUrl8)
        editor.putString(getCustomUrlKey(9), franchise.customPageUrl9)
        editor.putString(getCustomUrlKey(10), franchise.customPageUrl10)
        editor.putString("loyaltyRulesUrl", franchise.loyaltyRulesUrl)
        editor.putBoolean("isScheduleCategoryScreen", franchise.scheduleCategoryScreen ?: false)
        editor.putIntNullable("startScreenNewsCount", franchise.newsAtIndex)
        editor.putBooleanNullable("isCallButtonEnabled", franchise.isCallButtonAtHomeScreenNeeded)
        editor.putString("referralText", franchise.referralText)
        editor.putString("title", franchise.title)
        editor.putBoolean("hasReferralProgram", franchise.referralProgram ?: false)
        // An unknown or missing loyalty mode name falls back to SAVING_AND_WITHDRAWAL, the same
        // value getLoyaltyMode returns when the key is absent.
        editor.putIntNullable(
            "loyaltyMode",
            LoyaltyMode.fromRestName(franchise.loyaltyMode)?.restValue
                ?: LoyaltyMode.SAVING_AND_WITHDRAWAL.restValue
        )
        editor.putString("loyaltyText", franchise.loyaltyText)
        editor.putString("loyaltyIntro", franchise.loyaltyIntroText)
        // When the server omits these, true is stored. The getters' own false defaults apply only
        // when the key is absent, so suspension reads true after an update with a null value but
        // false before any update or after clear.
        editor.putBoolean("cardSuspensionAllowed", franchise.isSuspendingAllowed ?: true)
        editor.putBoolean("cardProlongationAllowed", franchise.isProlongationAllowed ?: true)
        editor.putIntNullable("minFreezeDays", franchise.minFreezeDays)
        editor.putString(
            "inviteFriendCaptionReferralProgramText",
            franchise.inviteFriendCaptionReferralProgramText
        )
        // The calling code is stored as text, and a null code stays null inside the PhoneMask.
        editor.putString(
            "country",
            convertToString(
                PhoneMask(
                    franchise.countryCallingCode?.toString(),
                    franchise.countryCallingPattern
                )
            )
        )
        // Without a server value, Config.isAddFavouritesEnabled decides what is stored.
        editor.putBoolean(
            "addFavouritesEnabled",
            franchise.addToFavouritesEnabled ?: Config.isAddFavouritesEnabled
        )
        editor.putBooleanNullable("isPaymentPromocodeEnabled", franchise.withPromoCode)
        editor.putString(
            "integrations",
            convertToString(
                Integrations(
                    franchise.integrations
                        ?: emptyList())
            )
        )

        editor.putString(
            "salonReserveFieldsOrder",
            convertToString(SalonReserveFieldsOrder(franchise.salonReserveFieldsOrder ?: emptyList()))
        )

        @Suppress("SimplifyBooleanWithConstants") val showPrizes = franchise.showBonusesSharing ?: false
        editor.putBoolean("showBonusesSharing", showPrizes)

        // Prizes are required if the main menu has an entry with action "prizes" or a start
        // button's anonymous action is "prizes". For example, no such menu entry but one button
        // with anonymousInfo.actionType "prizes" stores true.
        val showPrizesMenu = (franchise.mainMenuList?.any { it.action == "prizes" }) == true

        // takeIf turns an empty map into null, and the == true comparison turns that null into
        // false.
        val showPrizesButton = startButtonsInfo.buttonsMap
            .takeIf { it.isNotEmpty() }
            ?.any { it.value.anonymousInfo.actionType == "prizes" } == true

        editor.putBoolean("isShowPrizesRequired", showPrizesButton || showPrizesMenu)

        // Removing the key when features are absent makes the features getter return a default
        // Features() instead of a stale earlier value.
        val features = settings.features?.let { DtoMapper.createFeatures(it) }
        if (features == null) {
            editor.remove("features")
        } else {
            editor.putString("features", convertToString(features))
        }
        // The server value is clamped to at least 1, and 2 is used when it is missing: null gives
        // 2, 0 gives 1, -3 gives 1, and 4 stays 4.
        editor.putInt("visibleWeeksCount", franchise.visibleWeeksCount?.let { max(1, it) } ?: 2)

        // Removed when absent so that getWelcomeScreenInfo returns null rather than an earlier
        // screen's parameters.
        if (franchise.welcomeScreenParams == null) {
            editor.remove("welcomeScreenInfo")
        } else {
            editor.putString("welcomeScreenInfo", convertToString(DtoMapper.createWelcomeScreenParams(franchise.welcomeScreenParams)))
        }

        // Topics are sorted with FeedbackTopicJsonComparator on the raw JSON before mapping, so
        // the stored list is already in that order. A missing list stores an empty FeedbackTopics.
        editor.putString(
            "feedbackTopics",
            convertToString(
                FeedbackTopics(
                    (franchise.feedbackTopics ?: emptyList())
                        .sortedWith(FeedbackTopicJsonComparator())
                        .map { DtoMapper.createFeedbackTopic(it) }
                )
            )
        )
        // Stored as one Statuses object, and the statuses getter exposes only its items list.
        editor.putString("statuses", convertToString(DtoMapper.createStatuses(settings.statuses)))
        // Keep the per-screen "authorized only" flags in sync with the navigation info
        val oldKeys = preferences.all.keys.filter { it.startsWith("authorized:") }
        // Holds the "authorized:<action>" key of each item with authNeeded true. It is null when
        // navigationItemsInfo is null.
        val actions =
            franchise.navigationItemsInfo?.filter { it.authNeeded == true }
                ?.mapNotNull { getAuthScreenKey(it.action) }
        // Only keys not yet stored are added, and keys already present keep their stored value.
        actions?.let {
            val actionsToAdd = actions.filter { !oldKeys.contains(it) }
            actionsToAdd.forEach {
                editor.putBooleanNullable(it, true)
            }
        }

        // Example: stored authorized:a and authorized:b, with new auth actions b and c, adds c,
        // removes a and keeps b. If actions is null, contains(...) != true holds for every key, so
        // all old flags are removed.
        val keysToRemove = oldKeys.filter { actions?.contains(it) != true }
        keysToRemove.forEach {
            editor.remove(it)
        }
        // The authOnStart resource forces the home screen flag on. It is written after the removal
        // pass, in the same editor.
        if (context.resources.getBoolean(R.bool.authOnStart)) {
            getAuthScreenKey("home")?.let { authHomeKey ->
                editor.putBooleanNullable(authHomeKey, true)
            }
        }
        // commit writes synchronously on the calling thread, which holds the instance lock for the
        // whole update.
        editor.commit()
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    override fun clear() {

        // Clears the file synchronously, then resets each in-memory field to the defaults used
        // when a key is missing, so the cached getters agree with the empty store.
        preferences.edit().clear().commit()
        paletteMap.clear()
        schemeProperties = createDefaultSchemeProperties()
        screenScheme = ScreenScheme()
        navigationItems = NavigationItems()
        startButtonsInfo = StartButtonsInfo()
        currency = Currency()
    }

    /**
     * Unions the navigation menu actions with both the anonymous and the authorized action type of
     * every start button. toSet drops duplicates, so menu [home, news] plus one button with
     * news/profile gives {home, news, profile}.
     */
    override fun getAllowedNavigationActions(): Set<String> {
        val menu = getNavigationItems().map { it.action }
        val buttons = getStartButtons().buttonsMap.entries
            .flatMap { listOf(it.value.anonymousInfo.actionType, it.value.authInfo.actionType) }
        return (menu + buttons).toSet()
    }

    /**
     * With no stored key the defaults are used. Otherwise the current format is tried first, and
     * the catch below retries with the legacy class.
     */
    private fun migrateSchemePropertiesIfNeeded(): SchemeProperties {

        if (!preferences.contains("designProperties")) {

            return createDefaultSchemeProperties()
        }

        try {

            return getObject("designProperties", SchemeProperties::class.java)
                ?: createDefaultSchemeProperties()
        } catch (e: Exception) {

            // Stored data may still be in the legacy format
            val legacy = getObject("designProperties", SchemeProperties.Legacy::class.java)
                ?: return createDefaultSchemeProperties()
            // Rebuilds current properties from the legacy fields, with leftMenu becoming
            // navigationProperties. A legacy iconPack code with no matching IconPack.code falls
            // back to FITNESS.
            return SchemeProperties(
                buttonsRadius = legacy.buttonsRadius,
                navigationProperties = legacy.leftMenu,
                navBarType = legacy.navBarType,
                iconPack = SchemeProperties.IconPack.values()
                    .firstOrNull { pack -> pack.code == legacy.iconPack } ?: SchemeProperties.IconPack.FITNESS
            )
        }
    }

    /**
     * Group and personal intervals go under separate keys. Each is read back by its own getter,
     * which yields an empty CancellationIntervals when the key is missing.
     */
    private fun updateCancellationIntervals(
        editor: SharedPreferences.Editor,
        groupIntervals: List<FranchiseSettingsJson.CancellationIntervalJson>?,
        personalIntervals: List<FranchiseSettingsJson.CancellationIntervalJson>?
    ) {

        editor.putString(
            "reserveCancellationIntervalsGroup",
            convertToString(DtoMapper.createCancellationIntervals(groupIntervals))
        )

        editor.putString(
            "reserveCancellationIntervalsPersonal",
            convertToString(DtoMapper.createCancellationIntervals(personalIntervals))
        )
    }

    @Synchronized
    private fun updateCurrency(currency: CurrencyJson?) {

        // A null currency resets the field to an empty Currency. This is called from update while
        // that method already holds the instance lock, and JVM monitors are reentrant, so the
        // nested @Synchronized does not block.
        this.currency = currency?.let { DtoMapper.createCurrency(it) } ?: Currency()
        putObject("currency", this.currency)
    }

    /**
     * Returns NavigationItem.ITEM_NONE instead of null when no item has the action, and the first
     * match wins.
     */
    override fun findNavigationItemByAction(action: String): NavigationItem {
        return getNavigationItems().find { it.action == action } ?: NavigationItem.ITEM_NONE
    }

    override fun getIntegration(navigationAction: String): Integration? {

        // Reads the stored integrations on every call. No stored list, or an empty one, gives
        // null.
        val integrations =
            getObject("integrations", Integrations::class.java) ?: return null
        if (integrations.items.isEmpty()) {

            return null
        }

        // Only three navigation actions map to integration ids, and any other action gives null.
        // For example, "lfconnect" maps to "lifefitness", which matches an item id such as
        // "LifeFitness" because the comparison ignores case.
        val id =
            mapOf(
                "mywellnesscloud" to "mvc",
                "myeappaudio" to "myeappaudio",
                "lfconnect" to "lifefitness"
            )[navigationAction] ?: return null
        return integrations.items.find { it.id.equals(id, true) }
    }

    /**
     * Each spelling value reads 0 when update never stored it.
     */
    override val clubSpelling get() = preferences.getInt("clubSpelling", 0)

    override val trainerSpelling get() = preferences.getInt("trainerSpelling", 0)

    override val classSpelling get() = preferences.getInt("classSpelling", 0)

    override val roomSpelling get() = preferences.getInt("roomSpelling", 0)

    override val isBookingWithoutTrainerAllowed get() =
        preferences.getBoolean("isBookingWithoutTrainerAllowed", false)

    override val siteUrl get() = preferences.getString("siteUrl", null)

    override val twitterTag get() = preferences.getString("twitterHashtag", null)

    override val twitterUrl get() = preferences.getString("twitterUrl", null)

    override val instagramTag get() = preferences.getString("instagramHashtag", null)

    override val instagramUrl get() = preferences.getString("instagramUrl", null)

    override val facebookTag get() = preferences.getString("facebookHashtag", null)

    override val facebookUrl get() = preferences.getString("facebookUrl", null)

    override val vkTag get() = preferences.getString("vkHashtag", null)

    override val vkUrl get() = preferences.getString("vkUrl", null)

    override val telegramUrl get() = preferences.getString("telegramUrl", null)

    override val telegramTag get() = preferences.getString("telegramHashtag", null)

    override val odnoklassnikiUrl get() = preferences.getString("odnoklassnikiUrl", null)

    override val odnoklassnikiTag get() = preferences.getString("odnoklassnikiHashtag", null)

    override val whatsAppUrl get() = preferences.getString("whatsappUrl", null)

    override val whatsAppTag get() = preferences.getString("whatsappHashtag", null)

    override val isPreEntryEnabled get() = preferences.getBoolean("preEntryEnabled", false)

    /**
     * Parsed again through getObject on each access, and missing data yields an empty
     * CancellationIntervals.
     */
    override val groupCancellationIntervals: CancellationIntervals
        get() =
            getObject("reserveCancellationIntervalsGroup", CancellationIntervals::class.java)
                ?: CancellationIntervals()

    override val personalCancellationIntervals: CancellationIntervals
        get() =
            getObject("reserveCancellationIntervalsPersonal", CancellationIntervals::class.java)
                ?: CancellationIntervals()

    override val isAutoGeneratedCard get() = preferences.getBoolean("autoGeneratedCard", false)

    override val ratingSystem: RatingSystem get() =
        getObject("ratingSystem", RatingSystem::class.java) ?: RatingSystem()

    /**
     * Unlike most object getters here, returns null when no day hours are stored.
     */
    override val dayHours get() = getObject("dayHours", DayHours::class.java)

    override val customerScheme: CustomerScheme get() =
        getObject("customerScheme", CustomerScheme::class.java) ?: CustomerScheme()

    override val isColoredScheme get() = preferences.getBoolean("coloredScheme", false)

    override val isPaymentPromoCodeEnabled
        get() =
            preferences.getBoolean("isPaymentPromocodeEnabled", false)

    override val isShowBonusesSharing get() =
        preferences.getBoolean("showBonusesSharing", false)

    override val isShowPrizesRequired get() =
        preferences.getBoolean("isShowPrizesRequired", false)

    /**
     * Uses the utils extension with this class's Gson instance and writes straight to the store,
     * outside update.
     */
    override fun setAppVersionInfo(value: AppVersionInfo) {
        preferences.putObject(gson, "appVersionInfo", value)
    }

    override fun getAppVersionInfo(): AppVersionInfo =
        preferences.getObject(gson, "appVersionInfo", AppVersionInfo::class.java) ?: AppVersionInfo()

    /**
     * Served from the in-memory field set by updateCurrency and clear, not read from the store.
     */
    override fun getCurrency(): Currency = currency

    override val gsonConverter get() = gson

    override val sharedPreferences get() = preferences

    /**
     * Returns the in-memory value built in update or loaded at construction.
     */
    override fun getStartButtons() = startButtonsInfo

    override val isAddToFavouritesEnabled get() = preferences.getBoolean("addFavouritesEnabled", false)

    override val features get() = getObject("features", Features::class.java) ?: Features()

    /**
     * Only the items of the stored Statuses are returned, and missing data gives an empty list.
     */
    override val statuses get() = getObject("statuses", Statuses::class.java)?.items ?: emptyList()

    override fun getNavigationItems(): List<NavigationItem> {
        return navigationItems.items
    }

    /**
     * The index is formatted into the "customUrl:<n>" key. update fills indexes 1 through 10, so
     * any other index reads null.
     */
    override fun getCustomUrl(customUrlIndex: Int): String? {
        return preferences.getString(getCustomUrlKey(customUrlIndex), null)
    }

    override fun getLoyaltyRulesUrl(): String? =
        preferences.getString("loyaltyRulesUrl", null)

    override fun isScheduleCategoryScreen(): Boolean =
        preferences.getBoolean("isScheduleCategoryScreen", false)

    /**
     * Returns 5 when no count has been stored.
     */
    override fun getStartScreenNewsCount(): Int =
        preferences.getInt("startScreenNewsCount", 5)

    override fun isCallButtonEnabled(): Boolean =
        preferences.getBoolean("isCallButtonEnabled", false)

    override fun getReferralText(): String? =
        preferences.getString("referralText", null)

    override fun getFranchiseTitle(): String? =
        preferences.getString("title", null)

    override fun hasReferralProgram(): Boolean =
        preferences.getBoolean("hasReferralProgram", false)

    override fun getLoyaltyMode(): Int =
        preferences.getInt("loyaltyMode", LoyaltyMode.SAVING_AND_WITHDRAWAL.restValue)

    override fun getLoyaltyText(): String? =
        preferences.getString("loyaltyText", null)

    override fun getLoyaltyIntro(): String? =
        preferences.getString("loyaltyIntro", null)

    override fun isCardSuspensionAllowed(): Boolean =
        preferences.getBoolean("cardSuspensionAllowed", false)

    override fun isCardProlongationAllowed(): Boolean =
        preferences.getBoolean("cardProlongationAllowed", false)

    override fun getVisibleWeeksCount(): Int =
        preferences.getInt("visibleWeeksCount", 2)

    override fun getMinFreezeDays(): Int? =
        preferences.getInt("minFreezeDays", 0)

    override fun getWelcomeScreenInfo() =
        getObject("welcomeScreenInfo", WelcomeScreenParams::class.java)

    override fun getSalonReserveFieldsOrder() = getObject("salonReserveFieldsOrder", SalonReserveFieldsOrder::class.java) ?:
            SalonReserveFieldsOrder()

    /**
     * Falls back to PhoneMask.default when update has not stored a country.
     */
    override fun getPhoneMask() = getObject("country", PhoneMask::class.java) ?: PhoneMask.default

    override fun getFeedbackTopics() =
        getObject("feedbackTopics", FeedbackTopics::class.java) ?: FeedbackTopics(emptyList())

    /**
     * A null action returns false without reading the store. Otherwise the flag under
     * "authorized:<action>" decides, defaulting to false.
     */
    override fun isScreenAuthorizedOnly(action: String?): Boolean {
        return preferences.getBoolean(getAuthScreenKey(action) ?: return false, false)
    }

    @Synchronized
    override fun updateColorPalette(type: String, palette: ColorPalette) {
        // Persisted first and then cached, so later getColorPalette calls see the new palette
        // without another read.
        putObject(getPaletteKey(type), palette)
        paletteMap[type] = palette
    }

    @Synchronized
    override fun getColorPalette(paletteType: String): ColorPalette {

        // On a cache miss, for example after clear, a resource default is built and cached but not
        // persisted.
        return paletteMap[paletteType] ?: createDefaultPalette(paletteType).also {
            paletteMap[paletteType] = it
        }
    }

    @Synchronized
    override fun updateScreenScheme(scheme: ScreenScheme) {
        // Stored, then replaces the cached scheme that getScreenInfo reads.
        putObject("screenScheme", scheme)
        screenScheme = scheme
    }

    @Synchronized
    override fun getScreenInfo(screen: String?): ScreenInfo? {
        // A null screen name, or a screen absent from the cached scheme, gives null.
        val scheme = screen?.let { screenScheme.screens[it] } ?: return null
        // When testScreenDesign is set, overrideScreenInfo runs, and it returns the screen
        // unchanged unless the ids match.
        return testScreenDesign?.let { design ->
            overrideScreenInfo(scheme, design)
        } ?: scheme
    }

    private fun overrideScreenInfo(screenInfo: ScreenInfo, testScreenDesign: Pair<String, String>): ScreenInfo {
        if (screenInfo.id != testScreenDesign.first) return screenInfo
        // Example: with testScreenDesign ("home", "dark") and a screen whose id is "home", the
        // result uses scheme "dark". Every component also gets colorSet = "dark", replacing any
        // existing colorSet because the right-hand pair wins in map plus.
        return ScreenInfo(
            id = screenInfo.id,
            scheme = testScreenDesign.second,
            components = screenInfo.components.map { componentInfo: ComponentInfo ->
                componentInfo.copy(parameters = componentInfo.parameters + ("colorSet" to testScreenDesign.second))
            }
        )
    }

    @Synchronized
    override fun updateSchemeProperties(schemeProperties: SchemeProperties) {

        // Persisted and cached together, so getSchemeProperties returns it without reading the
        // store.
        putObject("designProperties", schemeProperties)
        this.schemeProperties = schemeProperties
    }

    @Synchronized
    override fun getSchemeProperties(): SchemeProperties {

        return schemeProperties
    }

    /**
     * orEmpty turns a null stored value into an empty string.
     */
    override fun getInviteFriendCaptionReferralProgramText(): String =
        preferences.getString("inviteFriendCaptionReferralProgramText", "").orEmpty()

    /**
     * Key format for per-screen authorization flags: "schedule" becomes "authorized:schedule".
     * update's sync finds stored flags by the "authorized:" prefix, so the two must stay in step.
     */
    private fun getAuthScreenKey(action: String?) = action?.let { "authorized:$action" }

    private fun getCustomUrlKey(customUrlIndex: Int) = "customUrl:$customUrlIndex"

    /**
     * Key under which each palette type is persisted, shared by the init block and
     * updateColorPalette.
     */
    private fun getPaletteKey(paletteType: String) = "palette:$paletteType"

    private fun createDefaultPalette(paletteType: String): ColorPalette {

        // Any type other than "cards" gets the canvas palette, including unknown types.
        return when (paletteType) {

            "canvas" -> createCanvasPalette()
            "cards" -> createCardsPalette()
            else -> createCanvasPalette()
        }
    }

    /**
     * Colours are resolved from resources at call time. The canvas and cards defaults differ only
     * in the third constructor argument: paletteBg here and paletteSpacer for cards.
     */
    private fun createCanvasPalette(): ColorPalette {

        return ColorPalette(
            "canvas",
            getResourceColor(R.color.palettePrimary),
            getResourceColor(R.color.paletteBg),
            getResourceColor(R.color.paletteBg),
            getResourceColor(R.color.paletteDivider),
            getResourceColor(R.color.paletteSpacer),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteTextSecondary),
            getResourceColor(R.color.paletteTextFade),
            getResourceColor(R.color.paletteWarning),
            getResourceColor(R.color.paletteLink),
            getResourceColor(R.color.palettePositive),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteButtonBg),
            getResourceColor(R.color.paletteButtonBorder),
            getResourceColor(R.color.paletteButtonText),
            0,
            getResourceColor(R.color.paletteButtonText),
            getResourceColor(R.color.paletteIcon),
            getResourceColor(R.color.paletteSectionBg),
            getResourceColor(R.color.paletteSectionText),
            getResourceColor(R.color.paletteButtonBg),
            getResourceColor(R.color.paletteButtonText),
            0,
            getResourceColor(R.color.paletteActiveItemBackgroundAlt),
            getResourceColor(R.color.paletteNormalItem),
            getResourceColor(R.color.paletteNormalItemBackground),
            getResourceColor(R.color.paletteNormalItemBackgroundAlt),
            getResourceColor(R.color.paletteNormalItemStrokeIcons))
    }

    private fun createCardsPalette(): ColorPalette {

        return ColorPalette(
            "cards",
            getResourceColor(R.color.palettePrimary),
            getResourceColor(R.color.paletteSpacer),
            getResourceColor(R.color.paletteBg),
            getResourceColor(R.color.paletteDivider),
            getResourceColor(R.color.paletteSpacer),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteTextSecondary),
            getResourceColor(R.color.paletteTextFade),
            getResourceColor(R.color.paletteWarning),
            getResourceColor(R.color.paletteLink),
            getResourceColor(R.color.palettePositive),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteTextPrimary),
            getResourceColor(R.color.paletteButtonBg),
            getResourceColor(R.color.paletteButtonBorder),
            getResourceColor(R.color.paletteButtonText),
            0,
            getResourceColor(R.color.paletteButtonText),
            getResourceColor(R.color.paletteIcon),
            getResourceColor(R.color.paletteSectionBg),
            getResourceColor(R.color.paletteSectionText),
            getResourceColor(R.color.paletteButtonBg),
            getResourceColor(R.color.paletteButtonText),
            0,
            getResourceColor(R.color.paletteActiveItemBackgroundAlt),
            getResourceColor(R.color.paletteNormalItem),
            getResourceColor(R.color.paletteNormalItemBackground),
            getResourceColor(R.color.paletteNormalItemBackgroundAlt),
            getResourceColor(R.color.paletteNormalItemStrokeIcons)
            )
    }

    /**
     * Used when no properties are stored, when the stored value reads as null, and after clear.
     * mainBackgroundColorId is given as the string "main1", while the other navigation colours are
     * resolved resource colour ints.
     */
    private fun createDefaultSchemeProperties(): SchemeProperties {

        return SchemeProperties(
            navigationProperties = NavigationProperties(
                type = "color",
                mainBackgroundColorId = "main1",
                mainUpperButtonsBackgroundColorId = getResourceColor(R.color.paletteBg),
                mainIconsColorId = getResourceColor(R.color.paletteIcon),
                mainTextColorId = getResourceColor(R.color.paletteSideMenuTextPrimary),
                mainTextSecondaryColorId = getResourceColor(R.color.paletteSpacer),
                mainActiveBackgroundColorId = getResourceColor(R.color.palettePrimary),
                mainActiveBackgroundAltColorId = getResourceColor(R.color.paletteBg),
                mainActiveBackgroundSecondaryColorId =
                    getResourceColor(R.color.paletteWarning)
            ),
            buttonsRadius = 0,
            navBarType =
                "common1"
        )
    }

    /**
     * ContextCompat.getColor resolves the colour against the held context, so the result follows
     * that context's resources and theme at call time.
     */
    private fun getResourceColor(color: Int): Int {
        return ContextCompat.getColor(context, color)
    }
}
