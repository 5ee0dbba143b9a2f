/*
 * Declares Retrofit calls not found in PrivateApiService: requesting an access token, listing
 * countries, cities and franchises, and checking one franchise by id. Each returns an Observable
 * of retrofit2.Response.
 */
package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.elsanor.mobifitnessdemo.api.network.json.AuthJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PublicApiService {

    /**
     * The fixed response_type and scope stay in the path string, and Retrofit appends client_id
     * and locale after them.
     */
    @GET("/api/v8/oauth/access_token?response_type=token&scope=1")
    fun authorise(@Query("client_id") clientId: String, @Query("locale") locale: String): Observable<Response<AuthJson>>

    /**
     * Retrofit leaves a null query value out of the URL, so the default sends no filter parameter
     * at all.
     */
    @GET("/api/v8/country.json")
    fun getCountries(@Query("filter") filter: String? = null): Observable<Response<List<CountryJson>>>

    @GET("/api/v8/country/{id}/city.json")
    fun getCities(@Path("id") countryId: String): Observable<Response<List<CityJson>>>

    @GET("/api/v8/country/{countryId}/city/{cityId}/franchise.json")
    fun getFranchises(
        @Path("countryId") countryId: String,
        @Path("cityId") cityId: String,
        @Query("type") clientType: Int,
        @Query("sign") sign: String,
        @Query("t") time: Long
    ): Observable<Response<List<FranchiseShortJson>>>

    @GET("/api/v8/franchise-check/{id}.json")
    fun checkFranchise(@Path("id") franchiseId: String): Observable<Response<FranchiseShortJson>>

}
