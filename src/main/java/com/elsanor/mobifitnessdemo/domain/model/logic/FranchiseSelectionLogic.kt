/*
 * Declares the steps for choosing a franchise: whether a choice is needed, lists and setters for
 * country, city and franchise, and a check of a franchise by id. The list getters take no
 * argument, so they cannot be told which country or city was set; any link between a setter and
 * the next list lies in the implementation.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto

import rx.Observable

interface FranchiseSelectionLogic {

    fun selectIsNeededRx3(): io.reactivex.rxjava3.core.Observable<Boolean>
    fun checkFranchiseRx3(franchiseId: String): io.reactivex.rxjava3.core.Observable<FranchiseDto>
    fun checkFranchise(franchiseId: String): Observable<FranchiseDto>


    /**
     * Cities and franchises have an observe form only in RxJava 3 and a get form only in RxJava 1.
     */
    fun observeCitiesRx3(): io.reactivex.rxjava3.core.Observable<List<CityDto>>

    fun getCountriesRx3(): io.reactivex.rxjava3.core.Observable<List<Country>>
    fun getCountries(): Observable<List<Country>>

    fun setCountryRx3(countryId: String): io.reactivex.rxjava3.core.Observable<Boolean>
    fun setCountry(countryId: String): Observable<Boolean>

    fun getCities(): Observable<List<CityDto>>

    fun setCityRx3(cityId: String): io.reactivex.rxjava3.core.Observable<Boolean>
    fun setCity(cityId: String): Observable<Boolean>

    fun observeFranchisesRx3(): io.reactivex.rxjava3.core.Observable<List<FranchiseDto>>

    fun getFranchises(): Observable<List<FranchiseDto>>

    fun setFranchiseRx3(franchiseId: String): io.reactivex.rxjava3.core.Observable<Boolean>
    fun setFranchise(franchiseId: String): Observable<Boolean>
}
