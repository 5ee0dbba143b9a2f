/*
 * Reads countries, currencies and clubs from the local ORMLite database and turns them into phone
 * masks and money formats. Results are exposed mostly as RxJava 1 Observables, with some RxJava 3
 * variants. Money formats follow a lookup chain: club id to the club's country ISO code, then to
 * the country, then to the currency, then to a MoneyFormat built by the factory. Missing rows fall
 * back to an empty ISO code or a default-constructed Country or Currency instead of an error.
 * update() fetches countries from the API and, when the response is modified, replaces the stored
 * countries and currencies.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import com.j256.ormlite.dao.RuntimeExceptionDao
import rx.Observable
import rx.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable as RxObservable
import io.reactivex.rxjava3.schedulers.Schedulers as RxSchedulers

class CountryLogicImpl(
    private val apiEndpoint: ApiEndpoint,
    private val clubPrefs: ClubPrefs,
    private val moneyFormatFactory: MoneyFormatFactory,
    private val accountPrefs: AccountPrefs,
) : CountryLogic {

    /**
     * The helper instance is taken once at construction. The DAO properties below read through it
     * on every access.
     */
    private val db = DatabaseHelper.getInstance()

    private val countryDao: RuntimeExceptionDao<Country, String>
        get() = db.countryDao

    private val currencyDao: RuntimeExceptionDao<Currency, String>
        get() = db.currencyDao

    private val clubDao: RuntimeExceptionDao<Club, Long>
        get() = db.clubDao


    override fun getCountries(): Observable<List<Country>> {
        return Observable.fromCallable {
            return@fromCallable countryDao.queryForAll().toList()
        }.subscribeOn(Schedulers.io())
    }

    override fun getCountry(countryIsoCode: String): Observable<Country> {
        return Observable.fromCallable {
            return@fromCallable getCountrySync(countryIsoCode)
        }.subscribeOn(Schedulers.io())
    }

    override fun getCountryRx3(countryIsoCode: String): RxObservable<Country> {
        return RxObservable.fromCallable {
            return@fromCallable getCountrySync(countryIsoCode)
        }.subscribeOn(RxSchedulers.io())
    }

    /**
     * When no row matches, this returns a new Country() rather than null, so mapping steps
     * downstream always receive an object.
     */
    private fun getCountrySync(countryIsoCode: String): Country {
        return countryDao.queryForEq("isoCode", countryIsoCode).firstOrNull() ?: Country()
    }


    /**
     * This private overload looks a country up by numeric id. It is chosen over the public
     * ISO-code overload only by its Long parameter type.
     */
    private fun getCountry(id: Long): Observable<Country> {
        return Observable.fromCallable {
            return@fromCallable countryDao.queryForEq("id", id).firstOrNull() ?: Country()
        }.subscribeOn(Schedulers.io())
    }

    override fun getPhoneMaskForProfile(): Observable<PhoneMask> {
        // The countryId is read from account settings when this method is called, not when the
        // Observable is subscribed.
        return getPhoneMask(accountPrefs.getSettings().countryId)
    }

    private fun getPhoneMask(countryId: Long): Observable<PhoneMask> {
        // The id-based path maps with countryToPhoneMask, while the ISO-code overload uses
        // countryToPhoneMask2.
        return getCountry(countryId).map {countryToPhoneMask(it) }
    }

    override fun getPhoneMaskForClub(clubId: String): Observable<PhoneMask> {
        // The flatMap argument is a String, so this resolves to the public ISO-code overload of
        // getPhoneMask, not the id-based one.
        return getCountryIsoCodeForClub(clubId).flatMap { getPhoneMask(it) }
    }

    private fun getCountryIsoCodeForClub(clubId: String): Observable<String> {
        return Observable.fromCallable {
            return@fromCallable getCountryIsoCodeForClubSync(clubId)
        }.subscribeOn(Schedulers.io())
    }

    private fun getCountryIsoCodeForClubRx3(clubId: String): RxObservable<String> {
        return RxObservable.fromCallable {
            return@fromCallable getCountryIsoCodeForClubSync(clubId)
        }.subscribeOn(RxSchedulers.io())
    }

    private fun getCountryIsoCodeForClubSync(clubId: String?): String {
        // A null or non-numeric id such as "abc" becomes 0L. A missing club or a null code then
        // yields "", which matches no country and falls back to Country().
        val clubIdLong = clubId?.toLongOrNull() ?: 0L
        return clubDao.queryForId(clubIdLong)?.countryIsoCode ?: ""
    }

    override fun getPhoneMask(countryIsoCode: String): Observable<PhoneMask> {
        return getCountry(countryIsoCode).map { countryToPhoneMask2(it) }
    }

    override fun getMoneyFormatForDefaultClub(): Observable<MoneyFormat> {
        // clubPrefs.id is read on subscription inside fromCallable. It is turned into a String
        // here and parsed back to a Long further down the chain.
        return Observable.fromCallable { clubPrefs.id.toString() }.flatMap { getMoneyFormatForClub(it) }
    }

    override fun getMoneyFormatForClub(clubId: String): Observable<MoneyFormat> {
        return getCountryIsoCodeForClub(clubId).flatMap { getMoneyFormat(it) }
    }

    override fun getMoneyFormatForClubRx(clubId: String): RxObservable<MoneyFormat> {
        return getCountryIsoCodeForClubRx3(clubId).flatMap { getMoneyFormatRx3(it) }
    }

    override fun getMoneyFormatForClubRx3(clubId: String): RxObservable<MoneyFormat> {
        // All three queries run in one callable on the computation scheduler, unlike the
        // io-scheduled steps of getMoneyFormatForClubRx.
        return RxObservable.fromCallable {
            val countryIsoCode: String = clubDao.queryForId(clubId.toLongOrNull() ?: 0L)?.countryIsoCode ?: ""
            val country: Country = countryDao.queryForEq("isoCode", countryIsoCode).firstOrNull() ?: Country()
            val currency: Currency =
                currencyDao.queryForEq("isoCode", country.currencyIsoCode).firstOrNull() ?: Currency()
            return@fromCallable moneyFormatFactory.getMoneyFormat { currency }
        }.subscribeOn(RxSchedulers.computation())
    }

    override fun getMoneyFormat(countryIsoCode: String): Observable<MoneyFormat> {
        return getCountry(countryIsoCode).map { getMoneyFormatSync(it) }
    }

    override fun getMoneyFormatRx3(countryIsoCode: String): RxObservable<MoneyFormat> {
        return getCountryRx3(countryIsoCode).map { getMoneyFormatSync(it) }
    }

    private fun getMoneyFormatSync(country: Country): MoneyFormat {
        val currency = currencyDao.queryForEq("isoCode", country.currencyIsoCode).firstOrNull() ?: Currency()
        // The factory receives a lambda that returns the already-queried currency.
        return moneyFormatFactory.getMoneyFormat { currency }
    }

    override fun update(): RxObservable<Boolean> {

        // No subscribeOn is applied, so the map runs wherever the endpoint's Observable emits. A
        // not-modified or null-result response emits false and leaves the database untouched.
        return apiEndpoint.getCountries().map { response: ServerResponse<List<CountryJson>> ->
            if (response.isResourceModified && response.result != null) {
                saveSync(response.result)
                return@map true
            }
            return@map false
        }

    }

    private fun saveSync(countries: List<CountryJson>) {
        // Countries are saved before currencies. Each step deletes stale rows and then inserts or
        // updates the received ones.
        saveCountriesSync(countries)
        saveCurrenciesSync(countries)
    }

    private fun saveCountriesSync(countries: List<CountryJson>) {
        // Entries with a null or blank ISO code are dropped. For duplicate codes, distinctBy keeps
        // only the first occurrence.
        val all = countries
            .filter { !it.isoCode.isNullOrBlank() }
            .distinctBy { it.isoCode }
            .map { DtoMapper.createCountry(it) }
        val isoCodes = all.map { it.isoCode }
        // Remove stored countries missing from the received list
        val builder = countryDao.deleteBuilder()
        builder.where().notIn("isoCode", isoCodes)
        builder.delete()
        // Each mapped country is inserted or updated through createOrUpdate after the stale rows
        // are gone.
        all.forEach { countryDao.createOrUpdate(it) }
    }

    private fun saveCurrenciesSync(countries: List<CountryJson>) {
        // Currencies come from each country's nested currency. Countries without one are skipped,
        // and a currency shared by several countries is stored once.
        val all = countries
            .mapNotNull { it.currency }
            .filter { !it.isoCode.isNullOrBlank() }
            .distinctBy { it.isoCode }
            .map { DtoMapper.createCurrency(it) }
        val isoCodes = all.map { it.isoCode }
        // Remove stored currencies missing from the received list
        val builder = currencyDao.deleteBuilder()
        builder.where().notIn("isoCode", isoCodes)
        builder.delete()
        all.forEach { currencyDao.createOrUpdate(it) }
    }
}
