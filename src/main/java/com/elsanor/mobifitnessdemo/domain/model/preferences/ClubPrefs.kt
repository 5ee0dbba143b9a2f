/*
 * Every property is read-only except singleClubFlag; the club's fields are set through
 * updateDefaultClub.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.database.Club
import org.joda.time.DateTimeZone

/**
 * The default club the app works with.
 */
interface ClubPrefs {
    var singleClubFlag: Boolean
    val id: Long
    val isBalanceReplenishmentEnabled: Boolean
    val isDefaultClubSet: Boolean
    val phone: String?
    val integration: String?
    val registrationUrl: String?
    val title: String?
    val city: String?
    val timeZoneMillisOffset: Int
    /**
     * A zone object beside the raw millisecond offset above.
     */
    val dateTimeZone: DateTimeZone
    val prolongationAction: String?
    fun updateDefaultClub(club: Club)
}
