/*
 * Declares franchise selection. Callers check whether a choice is needed, then narrow by country
 * and city or pick a franchise by code or id. State is exposed as a Model through a
 * BehaviorSubject. Unqualified Observable here is RxJava 3, so selectIsNeeded is the only RxJava 1
 * member.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

interface SelectFranchiseLogic {

    fun selectIsNeeded() : rx.Observable<Boolean>

    fun selectIsNeededRx3() : io.reactivex.rxjava3.core.Observable<Boolean>

    fun getCountries() : Observable<Boolean>

    /**
     * countryId is nullable, and so is cityId in selectCity.
     */
    fun selectCountry(countryId: String?) : Observable<Boolean>

    fun selectCity(cityId: String?) : Observable<Boolean>

    fun selectFranchiseByCode(code: String) : Observable<Boolean>

    fun selectFranchiseById(franchiseId: String) : Observable<Boolean>



    /**
     * Every field defaults to null, so Model() has no ids or lists set.
     */
    data class Model(
        val countryId: String? = null,
        val cityId: String? = null,
        val availableCities: List<CityDto>? = null,
        val availableCountries: List<Country>? = null,
        val availableFranchises: List<FranchiseDto>? = null

    )

    /**
     * A BehaviorSubject replays its latest Model to each new subscriber and also lets holders push
     * new values.
     */
    fun observeModel() : BehaviorSubject<Model>
}
