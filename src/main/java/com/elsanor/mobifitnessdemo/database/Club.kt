package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A club of the franchise, stored in the "club" table. A Club() with id 0 stands for no club.
 */
@DatabaseTable
class Club(
    @DatabaseField(id = true) var id: Long = 0,
    @DatabaseField var title: String? = null,
    @DatabaseField var city: String? = null,
    @DatabaseField var phone: String? = null,
    @DatabaseField var position: Int = 0,
    @DatabaseField var integration: String? = null,
    @DatabaseField var registrationUrl: String? = null,
    @DatabaseField var prolongationAction: String? = null,
    @DatabaseField var isBalanceReplenishEnabled: Boolean? = null,
    @DatabaseField var countryIsoCode: String? = null,
    /**
     * Offset from UTC in milliseconds, e.g. 10800000 for +03:00.
     */
    @DatabaseField var timeZone: Int? = null,
    /**
     * The first moment the club's schedule can be booked; null when it is open already.
     */
    @DatabaseField(dataType = DataType.DATE_TIME) var scheduleOpenAt: DateTime? = null,
    /**
     * Hours a fetched schedule week stays valid; 0 or less always asks the server.
     */
    @DatabaseField var scheduleCacheHours: Int = 0,
    /**
     * The documents the auth screen asks a customer to accept, each shown when enabled.
     */
    @DatabaseField var isPrivacyPolicyEnabled: Boolean = false,
    @DatabaseField var privacyPolicyUrl: String? = null,
    @DatabaseField var isConfidentialityPolicyEnabled: Boolean = false,
    @DatabaseField var confidentialityPolicyUrl: String? = null,
    @DatabaseField var isClubRulesEnabled: Boolean = false,
    @DatabaseField var clubRulesUrl: String? = null,
    @DatabaseField var isOfferEnabled: Boolean = false,
    @DatabaseField var offerUrl: String? = null,
    @DatabaseField var address: String? = null,
    @DatabaseField var email: String? = null,
    @DatabaseField var description: String? = null,
    @DatabaseField var workingHours: String? = null,
    /**
     * The club on the map; 0, 0 when the server gives no coordinates.
     */
    @DatabaseField var latitude: Double = 0.0,
    @DatabaseField var longitude: Double = 0.0
) {
    /**
     * A fixed zone at timeZone's offset; UTC when the offset is unknown.
     */
    val dateTimeZone: DateTimeZone get() = DateTimeZone.forOffsetMillis(timeZone ?: 0)

    // Clubs are listed by their sort position first, then by title.
    val sortKeyOne: Int get() = position
    val sortKeyTwo: String get() = title.orEmpty()

    val location: LatLngLocation get() = LatLngLocation(latitude, longitude)
}
