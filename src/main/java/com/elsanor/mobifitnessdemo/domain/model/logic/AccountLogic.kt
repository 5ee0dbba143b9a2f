/*
 * Declares the account operations a screen can call, from settings and profile to points, club
 * pass and logout. Many reads come in two forms, one returning an RxJava 1 rx.Observable and one,
 * with the Rx3 suffix, an RxJava 3 Observable, so a caller picks the form that matches its own
 * stream code. Where customerId has a default, it is an empty string.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.database.ClubPass
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto

import rx.Observable

interface AccountLogic {

    /**
     * A property read without a stream, so a caller can branch on it at once.
     */
    val isLoggedIn: Boolean

    fun getAccountSettings(force: Boolean = true, customerId: String = ""): Observable<AccountSettings>
    fun getAccountSettingsRx3(force: Boolean = true, customerId: String = ""): io.reactivex.rxjava3.core.Observable<AccountSettings>
    fun getSettingsDbFirst(customerId: String = ""): Observable<AccountSettings>
    fun getSettingsDbFirstRx3(customerId: String = ""): io.reactivex.rxjava3.core.Observable<AccountSettings>
    /**
     * This returns synchronously, unlike the Observable-based getters.
     */
    fun getSettingsFromCache(customerId: String = ""): AccountSettings

    /**
     * clubId is a Long here, while ShoppingModel.Request.clubId is a String, so callers moving
     * between the two must convert.
     */
    fun setDefaultClub(clubId: Long, customerId: String = ""): Observable<Boolean>
    fun setDefaultClubRx3(clubId: Long, customerId: String = ""): io.reactivex.rxjava3.core.Observable<Boolean>

    fun setProfileData(customer: Customer, customerId: String = ""): Observable<AccountUpdateResponse>
    /**
     * This has only an RxJava 3 form and takes no customerId, unlike the settings getters above
     * it.
     */
    fun isProfileUpdateRequired(): io.reactivex.rxjava3.core.Observable<Boolean>
    fun setNotificationType(type: NotificationType): Observable<AccountSettings>

    /**
     * The points getters take no customerId, so they cannot be pointed at another customer the way
     * the settings getters can.
     */
    fun getPointsInfo(): Observable<List<PointsInfo>>
    fun getPointsInfoRx3(): io.reactivex.rxjava3.core.Observable<List<PointsInfo>>
    fun getPointsHistory(): Observable<List<PointsHistory>>

    /**
     * tips has no default, so callers must pass it explicitly, even when it is null.
     */
    fun addPoints(code: String, tips: String?): io.reactivex.rxjava3.core.Observable<AddPointsResponse>

    /**
     * customerId has no default here, unlike getCardBarcode below, so every caller must pass one.
     */
    fun getClubPass(customerId: String): Observable<ClubPass>

    fun getCardBarcode(customerId: String = ""): Observable<CardBarcodeDto>

    /**
     * setAge, setHeight and setWeight return Unit rather than an Observable, so the caller gets no
     * completion or error signal back.
     */
    fun setAge(age: Int)
    fun setHeight(height: Int)
    /**
     * Weight and desired weight are always set together in one call.
     */
    fun setWeight(weight: Float, desiredWeight: Float)

    /**
     * Each of these three ends in an Observable<Boolean> that the caller must subscribe to for the
     * work to be reported.
     */
    fun deleteAccount(): Observable<Boolean>

    fun resetAppData(): Observable<Boolean>

    fun logout(): Observable<Boolean>
}
