/*
 * Declares the country lookups: a refresh via update, the list of countries, one country by id,
 * and the money format and phone mask. Each can be resolved from a country id, a club, the default
 * club or the profile. Most methods return RxJava 1 observables.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import rx.Observable

interface CountryLogic {

    fun update(): io.reactivex.rxjava3.core.Observable<Boolean>

    fun getCountries(): Observable<List<Country>>

    fun getCountry(id: String): Observable<Country>

    fun getMoneyFormat(id: String): Observable<MoneyFormat>

    /**
     * Money format can come from a country id, a club id or the default club.
     */
    fun getMoneyFormatForClub(id: String): Observable<MoneyFormat>

    fun getMoneyFormatForDefaultClub(): Observable<MoneyFormat>

    fun getPhoneMask(id: String): Observable<PhoneMask>

    fun getPhoneMaskForClub(clubId: String): Observable<PhoneMask>

    fun getPhoneMaskForProfile(): Observable<PhoneMask>

    /**
     * RxJava 3 counterparts of some lookups above, for callers built on the newer library.
     */
    fun getCountryRx3(countryId: String): io.reactivex.rxjava3.core.Observable<Country>

    fun getMoneyFormatForClubRx3(clubId: String): io.reactivex.rxjava3.core.Observable<MoneyFormat>

    fun getMoneyFormatRx3(countryId: String): io.reactivex.rxjava3.core.Observable<MoneyFormat>

    fun getMoneyFormatForClubRx(clubId: String): io.reactivex.rxjava3.core.Observable<MoneyFormat>
}
