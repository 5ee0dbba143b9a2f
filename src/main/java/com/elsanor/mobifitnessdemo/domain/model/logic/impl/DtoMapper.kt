/*
 * Builds the app's stored and displayed objects from server JSON, mostly one create function per
 * target type. Most builders fill a missing text with "", a number with 0 and a flag with false.
 * Server dates go through parseDate or parseMillis, which give null for an unreadable date instead
 * of failing the whole mapping. The top-level extensions at the end let callers map straight from
 * a reply object.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import org.joda.time.DateTime
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.Features
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopics
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.api.models.WelcomeScreenParams
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.CustomerSchemeJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.NavigationItems
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.CheckVersionJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.ClubPass
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.CustomerField
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.database.News
import com.elsanor.mobifitnessdemo.database.Photo
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.CancellationIntervals
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.Status
import com.elsanor.mobifitnessdemo.domain.model.dto.Statuses
import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Turns what the server sends into what the app stores and shows. A value the server leaves out
 * takes the target's default; a date it sends as text is kept in millis, or as null when it
 * can't be read.
 */
object DtoMapper {

    /**
     * A reply without a customer is a guest's: its settings stay the stub, with the club and
     * country it picked.
     */
    fun createAccountSettings(cached: AccountSettings, json: AccountSettingsJson): AccountSettings =
        (if (json.customer == null) AccountSettings.newInstance() else AccountSettings()).apply {
            // A missing customer or balance keeps the cached value, so a partial reply does not
            // wipe what the device already holds.
            customer = json.customer ?: cached.customer
            balance = json.balance ?: cached.balance
            // Unlike customer and balance, these fields are not carried over from the cache. A
            // missing status becomes an empty Status, a missing club id "", and a missing country
            // 0.
            status = json.status?.let { Status(id = it) } ?: Status()
            defaultClubId = json.defaultClubId?.toString() ?: ""
            countryId = json.countryId ?: 0L
            locale = json.locale
            // how the customer is notified is chosen on the device, not on the server
            notificationType = cached.notificationType
        }

    /**
     * The profile fields the customer edits, as the server takes them.
     */
    fun createAccountUpdateJson(customer: Customer): JsonObject = Gson().toJsonTree(customer).asJsonObject

    /**
     * A start date that is missing or unreadable becomes 0, the epoch, rather than null.
     */
    fun createHistoryEventRating(json: AccountSettingsJson.EventToRateJson, customerId: String) = HistoryEventRating(
        id = json.id ?: "",
        eventAssistantId = json.eventAssistantId ?: "",
        customerId = customerId,
        startDate = parseMillis(json.startDate) ?: 0L
    )

    fun createClubPass(json: JsonObject) = ClubPass()

    /**
     * Here an unreadable date stays null. Credits accept any Number, so 12 becomes 12.0.
     */
    fun createPointsHistory(json: PointsHistoryJson) = PointsHistory(
        date = parseMillis(json.date),
        credits = json.credits?.toDouble() ?: 0.0,
        comment = json.comment
    )

    fun createPointsInfo(json: PointsInfoJson) = PointsInfo(
        code = json.code,
        credits = json.credits?.toDouble() ?: 0.0,
        help = json.help
    )

    /**
     * The customer id comes from the caller, not from the deposit JSON.
     */
    fun createAccountDeposit(json: AccountDepositJson, customerId: String) = AccountDeposit(
        id = json.id ?: "",
        name = json.name ?: "",
        balance = json.balance?.toDouble() ?: 0.0,
        type = json.type ?: "",
        entityId = json.entityId ?: "",
        customerId = customerId
    )

    /**
     * Each value is read only when it is a JSON primitive, so a null, object or array there gives
     * the default instead of a cast error.
     */
    fun createDepositHistoryItem(json: JsonObject, depositId: String) = DepositHistoryItem(
        depositId = depositId,
        date = parseMillis(json.get("date")?.takeIf { it.isJsonPrimitive }?.asString),
        amount = json.get("amount")?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0,
        comment = json.get("comment")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
    )

    /**
     * Type and status are matched against enum names ignoring case, so "frozen" and "FROZEN" find
     * the same constant. An unknown or missing value gives NO_TYPE or NO_STATUS. minFreezeDays is
     * passed in by the caller as is, and recurrent is true only for an explicit true.
     */
    fun createServiceKit(json: ActiveServiceDetailsJson, minFreezeDays: Int?) = ServiceKit(
        id = json.id ?: "",
        title = json.title ?: "",
        description = json.description ?: "",
        type = ActiveService.ServiceType.values().firstOrNull { it.name.equals(json.type, ignoreCase = true) }
            ?: ActiveService.ServiceType.NO_TYPE,
        status = ActiveService.ServiceStatus.values().firstOrNull { it.name.equals(json.status, ignoreCase = true) }
            ?: ActiveService.ServiceStatus.NO_STATUS,
        startDate = parseDate(json.startDate),
        endDate = parseDate(json.endDate),
        statusDate = parseDate(json.statusDate),
        freezeDays = json.freezeDays ?: 0,
        minFreezeDays = minFreezeDays,
        recurrent = json.recurrent == true,
        recurrentSettings = json.recurrentSettings?.let { RecurrentSettings(parseDate(it.nextPaymentDate), it.amount) }
    )

    /**
     * A null reply is accepted and gives the Recent status with empty texts. The status is matched
     * against each constant's code, not its name.
     */
    fun createAppVersionInfo(json: CheckVersionJson?) = AppVersionInfo(
        // an unknown status lets the app start as a recent one
        status = AppVersionInfo.Status.values().firstOrNull { it.code == json?.status } ?: AppVersionInfo.Status.Recent,
        minVersion = json?.minVersion ?: "",
        latestVersion = json?.currentVersion ?: "",
        description = json?.description ?: "",
        url = json?.storeUrl ?: ""
    )

    /**
     * Calling code and pattern stay nullable, because countryToPhoneMask and countryToPhoneMask2
     * choose a fallback mask when the pattern is absent.
     */
    fun createCountry(json: CountryJson) = Country(
        isoCode = json.isoCode ?: "",
        id = json.id ?: 0L,
        title = json.title ?: "",
        currencyIsoCode = json.currency?.isoCode ?: "",
        callingCode = json.callingCode,
        callingPattern = json.callingPattern
    )

    fun createCurrency(json: CurrencyJson) = Currency(
        isoCode = json.isoCode ?: "",
        title = json.title ?: "",
        symbol = json.symbol ?: ""
    )

    /**
     * The id is turned into text with toString; a missing one gives "".
     */
    fun createCityDto(json: CityJson) = CityDto(id = json.id?.toString() ?: "", title = json.title ?: "")

    fun createFranchiseDto(json: FranchiseShortJson) = FranchiseDto(
        id = json.id ?: "",
        code = json.code ?: "",
        title = json.title ?: "",
        logo = json.logo ?: "",
        tags = json.tags ?: emptyList()
    )

    /**
     * Unlike most builders here, texts such as title, city and phone stay null when missing.
     * Coordinates are read by index: [55.7, 37.6] gives latitude 55.7 and longitude 37.6, and a
     * short or missing list gives 0.0 for each absent value. An unreadable scheduleOpenAt becomes
     * null.
     */
    fun createClub(json: ClubJson) = Club(
        id = json.id ?: 0L,
        title = json.title,
        city = json.city,
        phone = json.phone,
        position = json.position ?: 0,
        integration = json.integration,
        registrationUrl = json.registrationUrl,
        prolongationAction = json.prolongationAction,
        isBalanceReplenishEnabled = json.replenishAccountBalance,
        countryIsoCode = json.country?.isoCode,
        timeZone = json.getTimeZoneValue(),
        scheduleOpenAt = json.scheduleOpenAt?.let { runCatching { TimeUtils.fromServerDateTime(it) }.getOrNull() },
        scheduleCacheHours = json.scheduleCache ?: 0,
        isPrivacyPolicyEnabled = json.isPrivacyPolicyEnabled == true,
        privacyPolicyUrl = json.privacyPolicyUrl,
        isConfidentialityPolicyEnabled = json.isConfidentialityPolicyEnabled == true,
        confidentialityPolicyUrl = json.confidentialityPolicyUrl,
        isClubRulesEnabled = json.isClubRulesEnabled == true,
        clubRulesUrl = json.clubRulesUrl,
        isOfferEnabled = json.isOfferEnabled == true,
        offerUrl = json.offerUrl,
        address = json.address,
        email = json.email,
        description = json.description,
        workingHours = json.workingHours,
        latitude = json.coordinatesLatLong?.getOrNull(0) ?: 0.0,
        longitude = json.coordinatesLatLong?.getOrNull(1) ?: 0.0
    )

    /**
     * The owner is the club id passed in, with owner type CLUB. Only an explicit true marks the
     * default photo.
     */
    fun createPhoto(clubId: Long, json: ClubJson.ClubPhotoJson) = Photo(
        ownerType = Photo.OwnerType.CLUB,
        ownerId = clubId,
        normal = json.normal,
        high = json.high,
        isDefault = json.isDefault == true
    )

    /**
     * The image comes from the JSON's images value and the credits from totalCredits.
     */
    fun createPrize(json: PrizeJson) = Prize(
        id = json.id ?: 0L,
        title = json.title ?: "",
        image = json.images ?: "",
        credits = json.totalCredits?.toDouble() ?: 0.0
    )

    /**
     * A missing or unreadable publish date becomes 0.
     */
    fun createNews(json: NewsJson) = News(
        id = json.id ?: 0L, publishDate = parseMillis(json.publishDate) ?: 0L,
        title = json.title.orEmpty(), text = json.text.orEmpty(), image = json.image.orEmpty()
    )

    /**
     * A null rating block gives TYPE_NONE with empty descriptions.
     */
    fun createRatingSystem(json: FranchiseSettingsJson.RatingSystemJson?) = RatingSystem(
        type = json?.type ?: RatingSystem.TYPE_NONE,
        lowestDesc = json?.lowestDesc ?: "",
        highestDesc = json?.highestDesc ?: ""
    )

    /**
     * Every field goes through createCustomerField, so a field the scheme leaves out is a default
     * CustomerField, not null. An age that is not a whole number, such as "18+", gives a minimum
     * age of 0.
     */
    fun createCustomerScheme(json: CustomerSchemeJson) = CustomerScheme(
        fields = CustomerScheme.Fields(
            firstName = createCustomerField(json.firstName),
            lastName = createCustomerField(json.lastName),
            middleName = createCustomerField(json.middleName),
            gender = createCustomerField(json.gender),
            birthday = createCustomerField(json.birthday),
            card = createCustomerField(json.card),
            email = createCustomerField(json.email),
            passportNumber = createCustomerField(json.passportNumber),
            passportDate = createCustomerField(json.passportDate),
            passportPlace = createCustomerField(json.passportPlace),
            residencePlace = createCustomerField(json.residencePlace),
            additionalPhone = createCustomerField(json.additionalPhone),
            carNumber = createCustomerField(json.carNumber),
            promoCode = createCustomerField(json.promoCode),
            marketingAccept = createCustomerField(json.marketingAccept)
        ),
        // the birthday field carries the least age the customer must be
        settings = CustomerScheme.Settings(minAge = json.birthday?.age?.toIntOrNull() ?: 0)
    )

    /**
     * enabled and required become false unless explicitly true. check, admin, requiredAdmin, url
     * and age are copied as sent, nulls included.
     */
    private fun createCustomerField(json: CustomerSchemeJson.CustomerFieldJson?) = json?.let {
        CustomerField(
            isEnabled = it.enabled == true,
            isRequired = it.required == true,
            isCheck = it.check,
            isAdmin = it.admin,
            isRequiredAdmin = it.requiredAdmin,
            url = it.url,
            age = it.age
        )
    } ?: CustomerField()

    /**
     * Button keys are kept as sent. Each button keeps only its two action types, with a missing
     * one as "".
     */
    fun createStartButtonsInfo(json: Map<String, FranchiseSettingsJson.StartButtonJson>?) = StartButtonsInfo(
        (json ?: emptyMap()).mapValues {
            StartButtonsInfo.Button(
                anonymousInfo = StartButtonsInfo.ButtonInfo(it.value.anonymousInfo?.actionType ?: ""),
                authInfo = StartButtonsInfo.ButtonInfo(it.value.authInfo?.actionType ?: "")
            )
        }
    )

    /**
     * Menu items keep the server's order; a missing action or title becomes "".
     */
    fun createNavigationItems(franchise: FranchiseSettingsJson.FranchiseJson) = NavigationItems(
        (franchise.mainMenuList ?: emptyList()).map { NavigationItem(it.action ?: "", it.title ?: "") }
    )

    /**
     * A feature is on only when the server sends true.
     */
    fun createFeatures(json: FranchiseSettingsJson.FeaturesJson) = Features(
        isBonusesEnabled = json.bonuses == true,
        isVideoEnabled = json.video == true
    )

    fun createWelcomeScreenParams(json: FranchiseSettingsJson.WelcomeScreenParamsJson) = WelcomeScreenParams(
        title = json.title ?: "",
        text = json.text ?: "",
        image = json.image ?: "",
        buttonTitle = json.buttonTitle ?: "",
        buttonAction = json.buttonAction
    )

    fun createFeedbackTopic(json: FranchiseSettingsJson.FeedbackTopicJson) =
        FeedbackTopics.FeedbackTopic(id = json.id ?: "", title = json.title ?: "")

    /**
     * A missing list gives Statuses with none. Credits accept any Number, so 500 becomes 500.0.
     */
    fun createStatuses(json: List<FranchiseSettingsJson.StatusJson>?) = Statuses(
        (json ?: emptyList()).map {
            Status(id = it.id ?: "", title = it.title ?: "", credits = it.credits?.toDouble() ?: 0.0)
        }
    )

    fun createCancellationIntervals(json: List<FranchiseSettingsJson.CancellationIntervalJson>?) = CancellationIntervals()

    /**
     * Any exception thrown while TimeUtils parses is caught and turned into null.
     */
    private fun parseDate(date: String?): DateTime? =
        date?.let { runCatching { TimeUtils.fromServerDateTime(it) }.getOrNull() }

    /**
     * Same as parseDate, but gives epoch millis.
     */
    private fun parseMillis(date: String?): Long? =
        date?.let { runCatching { TimeUtils.fromServerDateTime(it).millis }.getOrNull() }
}

/**
 * The cached settings brought up to date with this reply.
 */
fun AccountSettingsJson.toActualAccount(cached: AccountSettings): AccountSettings =
    DtoMapper.createAccountSettings(cached, this)

/**
 * The cached settings with the balance a reward code left.
 */
fun AddPointsJson.toAccountSettings(cached: AccountSettings): AccountSettings =
    cached.withNotificationType(cached.notificationType).also { settings ->
        balance?.let { settings.balance = it }
    }
