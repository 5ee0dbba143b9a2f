package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs

import rx.Observable

/**
 * Most methods come in pairs: an RxJava 1 form and an Rx3-suffixed RxJava 3 form.
 */
interface ClubLogic {

    fun hasIntegration(clubId: Long): Observable<Boolean>

    fun getClubs(): Observable<List<Club>>
    fun getClubsRx3(): io.reactivex.rxjava3.core.Observable<List<Club>>
    fun getClubsCount(): Observable<Int>
    fun getClubsFromDb(): Observable<List<Club>>
    /**
     * A null clubId stands for the default club.
     */
    fun getClubFromDb(clubId: Long?): Observable<Club>

    /**
     * The club is stored as the default one; only when isClubIdChangedEventNeeded is passed is the
     * change also posted as an event.
     */
    fun saveDefaultClubInfoLocally(clubId: Long?, isClubIdChangedEventNeeded: Boolean = false): Observable<Boolean>
    fun saveDefaultClubInfoLocallyRx3(clubId: Long?, isClubIdChangedEventNeeded: Boolean = false): io.reactivex.rxjava3.core.Observable<Boolean>

    fun getFullClubFromServer(clubId: Long): Observable<FullClub>

    fun getPrizes(): Observable<List<Prize>>

    fun isBalanceReplenishmentEnabled(clubId: Long): Observable<Boolean>

    val defaultPrefs: ClubPrefs

    /**
     * The club's current load as the server words it, with its loadSpelling (0 when none).
     */
    fun getClubLoad(clubId: Long): Observable<Pair<String, Int>>
}
