/*
 * Drives a stepwise location choice from country to city to franchise code, where each step
 * fetches the next level's list from the server and publishes it to paired legacy RxJava and
 * RxJava 3 behavior subjects. Each selection exists in a legacy and an Rx3 variant that share one
 * synchronous helper, so both subjects of a pair receive the same lists. setCity sends the
 * countryId stored by the last successful setCountry, and setFranchise looks up the city title by
 * the cityId stored in setCity, so the calls must run in that order. A null or empty server result
 * publishes an empty next-level list, keeps the previous id and reports false.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs

import io.reactivex.rxjava3.core.Observable

import rx.subjects.BehaviorSubject

class FranchiseSelectionLogicImpl(
        private val serverApi: ServerApi,
        private val serverPrefs: ServerPrefs,
        private val customerProperties: CustomerProperties,
        private val apiEndpoint: ApiEndpoint,
) : FranchiseSelectionLogic {

    /**
     * Both cities subjects start with an empty list, so subscribers get a value at once, before
     * any country is chosen.
     */
    private val citiesSubject = BehaviorSubject.create<List<CityDto>>(emptyList())
    private val citiesSubjectRx3 = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<List<CityDto>>(emptyList())

    private val franchisesSubject = BehaviorSubject.create<List<FranchiseDto>>(emptyList())
    private val franchisesSubjectRx3 = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<List<FranchiseDto>>(emptyList())

    /**
     * Both ids change only when their step returns a non-empty list and start empty; countryId
     * feeds setCity, and cityId feeds the title lookup in setFranchiseSync.
     */
    private var countryId = ""
    private var cityId = ""

    private fun updateCitiesSubject(list: List<CityDto>) {
        citiesSubject.onNext(list)
        citiesSubjectRx3.onNext(list)
    }

    private fun updateFranchisesSubject(list: List<FranchiseDto>) {
        franchisesSubject.onNext(list)
        franchisesSubjectRx3.onNext(list)
    }

    /**
     * Runs on each subscription because of fromCallable, and is true only when the aggregator is
     * enabled and the prefs report the default franchise code.
     */
    override fun selectIsNeededRx3(): Observable<Boolean> =
            Observable.fromCallable { customerProperties.isAggregatorEnabled && serverPrefs.isDefaultFranchiseCode }
                    .handleThreads()

    /**
     * The legacy variant passes true and the Rx3 variant passes false to getCountries; both map
     * the response the same way.
     */
    override fun getCountries(): rx.Observable<List<Country>> =
            serverApi.getCountries(true)
                    .map { saveCountryList(it) }
                    .handleThreads()

    override fun getCountriesRx3(): Observable<List<Country>> =
            apiEndpoint.getCountries(false)
                    .map { saveCountryList(it) }
                    .handleThreads()

    /**
     * A null result becomes an empty list rather than an error; nothing is stored here, only
     * mapped.
     */
    private fun saveCountryList(serverResponse: ServerResponse<List<CountryJson>>): List<Country> =
            serverResponse.result?.map { DtoMapper.createCountry(it) } ?: emptyList()

    /**
     * doOnError clears the cities list so observers stop showing the previous country's cities,
     * and the error still reaches the subscriber.
     */
    override fun setCountry(id: String): rx.Observable<Boolean> =
            serverApi.getCities(id)
                    .map { setCountrySync(id, it.result) }
                    .doOnError { updateCitiesSubject(emptyList()) }
                    .handleThreads()

    override fun setCountryRx3(id: String): Observable<Boolean> =
            apiEndpoint.getCities(id)
                    .map { setCountrySync(id, it.result) }
                    .doOnError { updateCitiesSubject(emptyList()) }
                    .handleThreads()

    /**
     * For example, three cities returned publish a three-item list, store countryId and return
     * true, while a null list publishes an empty list, keeps the old countryId and returns false.
     */
    private fun setCountrySync(countryId: String, cities: List<CityJson>?): Boolean {
        val list = cities?.map { DtoMapper.createCityDto(it) } ?: emptyList()
        updateCitiesSubject(list)
        if (list.isNotEmpty())
            this.countryId = countryId
        return list.isNotEmpty()
    }

    override fun getCities(): rx.Observable<List<CityDto>> =
            citiesSubject.asObservable()

    /**
     * The country comes from the last successful setCountry; the 0 is passed unchanged to the
     * server call.
     */
    override fun setCity(id: String): rx.Observable<Boolean> =
            serverApi.getFranchises(countryId, id, 0)
                    .map { setCitySync(id, it.result) }
                    .doOnError { updateFranchisesSubject(emptyList()) }
                    .handleThreads()

    override fun setCityRx3(id: String): Observable<Boolean> =
            apiEndpoint.getFranchises(countryId, id, 0)
                    .map { setCitySync(id, it.result) }
                    .doOnError { updateFranchisesSubject(emptyList()) }
                    .handleThreads()

    /**
     * Same pattern as setCountrySync: an empty or null list clears the franchises and leaves
     * cityId as it was.
     */
    private fun setCitySync(cityId: String, franchises: List<FranchiseShortJson>?): Boolean {
        val list = franchises?.map { DtoMapper.createFranchiseDto(it) }
                ?: emptyList()
        updateFranchisesSubject(list)
        if (list.isNotEmpty())
            this.cityId = cityId
        return list.isNotEmpty()
    }

    override fun getFranchises(): rx.Observable<List<FranchiseDto>> =
            franchisesSubject.asObservable()

    override fun setFranchise(code: String): rx.Observable<Boolean> =
            rx.Observable.fromCallable { setFranchiseSync(code) }

    override fun setFranchiseRx3(code: String): Observable<Boolean> =
            Observable.fromCallable { setFranchiseSync(code) }

    /**
     * The title is looked up in the Rx3 cities cache; if a later setCountry replaced that list and
     * the id is missing, an empty title is saved. It always returns true.
     */
    private fun setFranchiseSync(code: String): Boolean {
        serverPrefs.city = citiesSubjectRx3.value?.firstOrNull { it.id == cityId }?.title ?: ""
        serverPrefs.franchiseCode = code
        return true
    }

    override fun checkFranchise(id: String): rx.Observable<FranchiseDto> =
            serverApi.checkFranchise(id)
                    .map { checkFranchiseSync(it) }
                    .handleThreads()

    override fun checkFranchiseRx3(id: String): Observable<FranchiseDto> =
            apiEndpoint.checkFranchise(id)
                    .map { checkFranchiseSync(it) }
                    .handleThreads()

    /**
     * A null result yields a default FranchiseDto instead of an error.
     */
    private fun checkFranchiseSync(serverResponse: ServerResponse<FranchiseShortJson>): FranchiseDto =
            serverResponse.result?.let { DtoMapper.createFranchiseDto(it) }
                    ?: FranchiseDto()

    override fun observeCitiesRx3(): Observable<List<CityDto>> =
            citiesSubjectRx3

    /**
     * Returns the subject itself rather than a read-only Observable, so callers can also push
     * values into it.
     */
    override fun observeFranchisesRx3(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<FranchiseDto>> =
            franchisesSubjectRx3
}
