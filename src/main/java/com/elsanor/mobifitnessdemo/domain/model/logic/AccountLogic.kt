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

    val isLoggedIn: Boolean

    fun getAccountSettings(fresh: Boolean = true, clubId: String = ""): Observable<AccountSettings>
    /**
     * This is the RxJava 3 counterpart of the method above, with the same defaults.
     */
    fun getAccountSettingsRx3(fresh: Boolean = true, clubId: String = ""): io.reactivex.rxjava3.core.Observable<AccountSettings>
    fun getSettingsDbFirst(clubId: String = ""): Observable<AccountSettings>
    fun getSettingsDbFirstRx3(clubId: String = ""): io.reactivex.rxjava3.core.Observable<AccountSettings>
    /**
     * This returns synchronously, unlike the Observable-based getters.
     */
    fun getSettingsFromCache(clubId: String = ""): AccountSettings

    fun setDefaultClub(clubId: Long, clubName: String = ""): Observable<Boolean>
    /**
     * The club id is a Long here, while the settings getters take it as a String.
     */
    fun setDefaultClubRx3(clubId: Long, clubName: String = ""): io.reactivex.rxjava3.core.Observable<Boolean>

    fun setProfileData(customer: Customer, clubId: String = ""): Observable<AccountUpdateResponse>
    /**
     * Only an RxJava 3 form exists for this check.
     */
    fun isProfileUpdateRequired(): io.reactivex.rxjava3.core.Observable<Boolean>
    fun setNotificationType(type: NotificationType): Observable<AccountSettings>

    fun getPointsInfo(): Observable<List<PointsInfo>>
    fun getPointsInfoRx3(): io.reactivex.rxjava3.core.Observable<List<PointsInfo>>
    fun getPointsHistory(): Observable<List<PointsHistory>>

    /**
     * clubId has no default, so callers must pass it explicitly, even when it is null.
     */
    fun addPoints(code: String, clubId: String?): io.reactivex.rxjava3.core.Observable<AddPointsResponse>

    fun getClubPass(clubId: String): Observable<ClubPass>

    fun getCardBarcode(cardId: String = ""): Observable<CardBarcodeDto>

    fun setAge(age: Int)
    fun setHeight(height: Int)
    /**
     * Weight and target weight are always set together in one call.
     */
    fun setWeight(weight: Float, targetWeight: Float)

    fun deleteAccount(): Observable<Boolean>

    fun resetAppData(): Observable<Boolean>

    fun logout(): Observable<Boolean>
}
