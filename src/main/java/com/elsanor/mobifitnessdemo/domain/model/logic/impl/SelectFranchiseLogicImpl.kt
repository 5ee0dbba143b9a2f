/*
 * Guides a step-by-step franchise choice: country, then city, then franchise. The current choices
 * and the lists fetched for them live in a BehaviorSubject Model that callers watch through
 * observeModel. Each select step copies the latest model, changes some fields, publishes the copy
 * and emits whether the next list is non-empty. selectCity needs a country chosen first, and
 * selectFranchiseByCode needs the chosen city to be among availableCities before it writes the
 * city title and franchise code to server preferences.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.logic.SelectFranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import io.reactivex.rxjava3.subjects.BehaviorSubject
import rx.Observable

class SelectFranchiseLogicImpl(
        private val serverPrefs: ServerPrefs,
        private val customerProperties: CustomerProperties,
        private val apiEndpoint: ApiEndpoint
) : SelectFranchiseLogic {

    /**
     * Starts from a default Model, so value is non-null and the copy chains below publish from the
     * first call.
     */
    private val modelSubject: BehaviorSubject<SelectFranchiseLogic.Model> =
            BehaviorSubject.createDefault(SelectFranchiseLogic.Model())

    override fun selectIsNeeded(): Observable<Boolean> = Observable.fromCallable {
        customerProperties.isAggregatorEnabled && serverPrefs.isDefaultFranchiseCode
    }.handleThreads()

    /**
     * Runs the same check as selectIsNeeded, but as an RxJava 3 stream.
     */
    override fun selectIsNeededRx3(): io.reactivex.rxjava3.core.Observable<Boolean> = io.reactivex.rxjava3.core.Observable.fromCallable {
        customerProperties.isAggregatorEnabled && serverPrefs.isDefaultFranchiseCode
    }.handleThreads()

    override fun getCountries(): io.reactivex.rxjava3.core.Observable<Boolean> = apiEndpoint
            .getCountries(false)
            .map {
                val countries = it.result?.map { countryDto -> DtoMapper.createCountry(countryDto) }
                        ?: listOf()
                // Replaces only the country list; the result is true when at least one country
                // came back, so an empty or null server result gives false.
                modelSubject.value?.copy(availableCountries = countries)?.let { modelSubject.onNext(it) }
                countries.isNotEmpty()
            }
            .handleThreads()

    override fun selectCountry(id: String?): io.reactivex.rxjava3.core.Observable<Boolean> {
        if (id == null) {
            // Null clears only countryId and leaves the city and lists in place; the result is
            // true whenever the model had a value.
            return modelSubject.value?.copy(countryId = null)?.let { modelSubject.onNext(it) }
                    ?.let { io.reactivex.rxjava3.core.Observable.just(true) }
                    ?: io.reactivex.rxjava3.core.Observable.just(false)
        }
        return apiEndpoint
                .getCities(id)
                .doOnSubscribe { modelSubject.value?.copy(countryId = id, availableCities = null)?.let { modelSubject.onNext(it) } }
                .map { citiesResponse ->
                    val availableCities = citiesResponse.result?.map { DtoMapper.createCityDto(it) }
                            ?: listOf()
                    modelSubject.value?.copy(countryId = id, availableCities = availableCities)?.let { modelSubject.onNext(it) }
                    availableCities.isNotEmpty()
                }
                .handleThreads()
    }

    override fun selectCity(id: String?): io.reactivex.rxjava3.core.Observable<Boolean> {
        if (id == null) {
            return modelSubject.value?.copy(cityId = null)?.let { modelSubject.onNext(it) }
                    ?.let { io.reactivex.rxjava3.core.Observable.just(true) }
                    ?: io.reactivex.rxjava3.core.Observable.just(false)
        }
        // defer reads the chosen country when the stream is subscribed, not when selectCity is
        // called.
        return io.reactivex.rxjava3.core.Observable.defer {
            modelSubject.value?.let {
                val countryId = it.countryId
                if (countryId != null) {
                    // Sets the city and clears the old franchise list before the request is sent.
                    modelSubject.onNext(it.copy(cityId = id, availableFranchises = null))
                    return@defer apiEndpoint.getFranchises(countryId, id, 0)
                }
            }
            // Reached when there is no model or no country chosen yet, so no request is made.
            io.reactivex.rxjava3.core.Observable.error(IllegalStateException("No country selected yet"))
        }
                .map { franchisesResponse ->
                    val franchises = franchisesResponse.result?.map {
                        DtoMapper.createFranchiseDto(it)
                    } ?: listOf()
                    modelSubject.value?.copy(cityId = id, availableFranchises = franchises)?.let { modelSubject.onNext(it) }
                    franchises.isNotEmpty()
                }
                .handleThreads()
    }

    override fun selectFranchiseByCode(code: String): io.reactivex.rxjava3.core.Observable<Boolean> =
            io.reactivex.rxjava3.core.Observable.fromCallable<Boolean> {
                // For example, cityId "5" with no city "5" in availableCities gives false and
                // leaves preferences unchanged.
                modelSubject.value?.let { model ->
                    model.availableCities?.firstOrNull { city -> city.id == model.cityId }?.let { city ->
                        serverPrefs.city = city.title
                        serverPrefs.franchiseCode = code
                        true
                    }
                }
                        ?: false
            }.handleThreads()


    override fun selectFranchiseById(id: String): io.reactivex.rxjava3.core.Observable<Boolean> = apiEndpoint
            .checkFranchise(id)
            .flatMap {
                // A null result or code gives false; otherwise the code is saved through
                // selectFranchiseByCode, so a city must already be chosen.
                it.result?.code?.let { code -> selectFranchiseByCode(code.toString()) }
                        ?: io.reactivex.rxjava3.core.Observable.just(false)
            }
            .handleThreads()

    /**
     * Being a BehaviorSubject, it gives each new subscriber the latest model at once.
     */
    override fun observeModel(): BehaviorSubject<SelectFranchiseLogic.Model> = modelSubject
}
