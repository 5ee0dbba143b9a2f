/*
 * Builds the app's networking stack for Dagger: named RxJava schedulers, a Gson with the server's
 * date pattern, two OkHttp clients, two Retrofit instances and the ApiEndpoint that wraps both
 * service interfaces. The two clients share one interceptor and differ only in whether a bearer
 * token is required. The interceptor answers locally with 400 when offline, or with 401 when an
 * authenticated client has no token. Otherwise it rewrites scheme and host from ServerPrefs, adds
 * app headers and a stored ETag, and saves any ETag the server returns through the singleton
 * EtagManager.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.BuildConfig
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpointImpl
import com.elsanor.mobifitnessdemo.api.network.retrofit.PrivateApiService
import com.elsanor.mobifitnessdemo.api.network.retrofit.PublicApiService
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.EtagManagerImpl
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@Singleton
internal class NetModule {

    @Provides
    @Named(BACKGROUND_SCHEDULER_RX3)
    fun provideBackgroundSchedulerRx3(): Scheduler {
        // IO scheduler injected into both Retrofit call adapters, so API calls subscribe off the
        // main thread unless callers say otherwise.
        return Schedulers.io()
    }

    @Provides
    @Named(FOREGROUND_SCHEDULER_RX3)
    fun provideForegroundSchedulerRx3(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @Provides
    @Named(BASE_URL_STRING)
    fun provideBaseUrlString(context: Context): String {
        return context.getString(R.string.api_host)
    }

    @Provides
    @Named(SERVER_GSON)
    fun provideServerGson(): Gson {
        // The Z pattern reads numeric offsets without a colon, such as +0300; a value with a colon
        // in the offset fails to parse.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()
    }

    @Provides
    @Named(PRIVATE_HTTPS_CLIENT)
    fun providePrivateHttpsClient(
        context: Context,
        serverPrefs: ServerPrefs,
        @Named(SERVER_GSON) gson: Gson,
        etagManager: EtagManager
    ): OkHttpClient {
        // Same interceptor chain as the public client, but with requiresAuth set, so a missing
        // token yields a local 401.
        return provideHttpsClient(
            context,
            serverPrefs,
            gson,
            etagManager,
            requiresAuth = true
        )
    }

    @Provides
    @Named(PUBLIC_HTTPS_CLIENT)
    fun providePublicHttpsClient(
        context: Context,
        serverPrefs: ServerPrefs,
        @Named(SERVER_GSON) gson: Gson,
        etagManager: EtagManager
    ): OkHttpClient {
        // Calls go out with no Authorization header even when a token is stored.
        return provideHttpsClient(
            context,
            serverPrefs,
            gson,
            etagManager,
            requiresAuth = false
        )
    }

    /**
     * A new client is built for each call; the interceptor reads ServerPrefs on every request, so
     * changes to token, host or franchise apply without rebuilding it.
     */
    private fun provideHttpsClient(
        context: Context,
        serverPrefs: ServerPrefs,
        gson: Gson,
        etagManager: EtagManager,
        requiresAuth: Boolean
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                /* Check, does cellular/wifi connection exists? */
                if (connectivityManager.activeNetworkInfo?.isConnected != true) {
                    // No active network, or one reported as disconnected, stops the call here.
                    // The 400 "NO_NETWORK" response is built locally and never reaches the
                    // server.
                    return@addInterceptor Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .code(400)
                        .message("NO_NETWORK").body("".toResponseBody())
                        .build()
                }

                val original = chain.request()
                // A null token stays null; any other value gets the "Bearer " prefix.
                val accessToken = serverPrefs.accessToken?.let { "Bearer $it" }

                // Without a token, an authenticated call never leaves the device and returns a
                // locally built 401 "NOT_AUTHORIZED".
                if (requiresAuth && accessToken.isNullOrEmpty()) {
                    return@addInterceptor Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .code(401)
                        .message("NOT_AUTHORIZED").body("".toResponseBody())
                        .build()
                }

                val isGet = original.method == "GET"
                val hasEtagHeader = original.header(HEADER_IF_NONE_MATCH) != null

                // Callers pass a cache key in If-None-Match, plus an optional suffix header. For
                // example "profile" with suffix "_42" gives the key "profile_42". Requests other
                // than GET, or GETs without the header, get null and skip the ETag lookup. The
                // suffix header is not removed here.
                val etagKey =
                    if (isGet && hasEtagHeader) (original.header(HEADER_IF_NONE_MATCH) ?: "") + (original.header(
                        HEADER_IF_NONE_MATCH_SUFFIX
                    ) ?: "") else null

                /* Build request */
                val builder = original.newBuilder()
                    .url(updateHost(original, serverPrefs))

                // The token is only attached when requiresAuth is set and a non-empty value was
                // found above.
                if (requiresAuth && !accessToken.isNullOrEmpty()) {
                    try {
                        // OkHttp rejects header values with characters it does not allow by
                        // throwing IllegalArgumentException. The stored token is then cleared, and
                        // the request goes on without Authorization.
                        builder.header(HEADER_AUTHORIZATION, accessToken)
                    } catch (e: IllegalArgumentException) {
                        serverPrefs.accessToken = null
                    }
                }

                // header() replaces any header of the same name that the caller set, so these
                // values always take precedence.
                builder
                    .header(HEADER_CUSTOM_VERSION, BuildConfig.VERSION_NAME)
                    .header(HEADER_CUSTOM_BUILD, BuildConfig.DEV_BUILD_NAME)
                    .header(HEADER_CUSTOM_OS, "Android")
                    .header(HEADER_CONTENT_TYPE, "application/json; charset=utf-8")
                    .header(HEADER_USER_AGENT, getUserAgent(serverPrefs))

                /* Send the current device language as default value. */
                Locale.getDefault().run {
                    // Gives values such as "en-US"; a locale without a country yields "en-".
                    builder.header(HEADER_ACCEPT_LANGUAGE, language + "-" + country)
                }

                // In testing mode the header is set to "1"; otherwise it is not sent at all.
                if (serverPrefs.isApiTestingMode) {
                    builder.header(HEADER_TESTING_MODE, "1")
                }

                /* Add customData header if needed */
                val externalId = serverPrefs.externalId
                if (!externalId.isNullOrBlank()) {
                    // Sent as a JSON object with the single key externalClientId, serialized by
                    // the server Gson.
                    builder.header(
                        HEADER_CUSTOM_DATA,
                        gson.toJson(
                            mapOf(
                                CUSTOM_DATA_EXTERNAL_CLIENT_ID to externalId,
                            )
                        )
                    )
                }

                // When a tag is stored for the key, it replaces the caller's key value in
                // If-None-Match. Otherwise the key itself is sent as If-None-Match.
                if (etagKey != null) {
                    val etag = etagManager.getEtag(etagKey)
                    if (etag != null) {
                        builder.header(HEADER_IF_NONE_MATCH, etag)
                    }
                }

                // Only reached after the network and token checks passed; the built request
                // carries the rewritten URL and all headers.
                val response = chain.proceed(builder.build())

                val etag = response.header(HEADER_ETAG, null)
                // Every response carrying an ETag is stored under etagKey, so the next GET with
                // the same key sends it back.
                if (etag != null) {
                    etagManager.saveEtag(etagKey, etag)
                }

                return@addInterceptor response
            }
            .build()
    }

    /**
     * Only scheme and host come from serverPrefs.baseUrl; path, query and the rest of the request
     * URL are kept. If baseUrl has no scheme, Uri.parse returns null for both scheme and host, and
     * the request's own scheme and host stay.
     */
    internal fun updateHost(request: Request, serverPrefs: ServerPrefs): HttpUrl {
        val baseUrl = serverPrefs.baseUrl
        val baseUri = Uri.parse(baseUrl)
        return request.url.run {
            newBuilder()
                .scheme(baseUri.scheme ?: scheme)
                .host(baseUri.host ?: host)
                .build()
        }
    }

    /**
     * With franchise code 17 that is not the default, the result is Config.userAgent + ";
     * franchise-17"; for the default franchise it is Config.userAgent unchanged.
     */
    internal fun getUserAgent(serverPrefs: ServerPrefs): String {
        val isDefaultFranchise = serverPrefs.isDefaultFranchiseCode
        val franchiseSuffix =
            if (isDefaultFranchise) "" else "; franchise-${serverPrefs.franchiseCode}"
        return Config.userAgent + franchiseSuffix
    }

    @Provides
    @Singleton
    @Named(PRIVATE_RETROFIT_RX3)
    fun providePrivateRetrofitRx3(
        @Named(BASE_URL_STRING) baseUrl: String,
        @Named(PRIVATE_HTTPS_CLIENT) client: OkHttpClient,
        @Named(BACKGROUND_SCHEDULER_RX3) scheduler: Scheduler,
        @Named(SERVER_GSON) gson: Gson
    ): Retrofit {
        // Retrofit requires a base URL ending in "/". The host here is only the starting value,
        // since the interceptor rewrites scheme and host on every request.
        return Retrofit.Builder()
            .baseUrl("https://$baseUrl/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler))
            .addConverterFactory(createApiGsonConverterFactory(gson))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @Named(PUBLIC_RETROFIT_RX3)
    fun providePublicRetrofitRx3(
        @Named(BASE_URL_STRING) baseUrl: String,
        @Named(PUBLIC_HTTPS_CLIENT) client: OkHttpClient,
        @Named(BACKGROUND_SCHEDULER_RX3) scheduler: Scheduler,
        @Named(SERVER_GSON) gson: Gson
    ): Retrofit {
        // Mirrors the private builder; only the injected client differs.
        return Retrofit.Builder()
            .baseUrl("https://$baseUrl/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler))
            .addConverterFactory(createApiGsonConverterFactory(gson))
            .client(client)
            .build()
    }

    /**
     * Builds a fresh Gson with the same date pattern as SERVER_GSON for decoding response bodies.
     */
    private fun createApiGsonConverterFactory(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(
            GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create()
        )
    }

    @Provides
    @Singleton
    fun provideApiEndpoint(
        serverPrefs: ServerPrefs,
        etagManager: EtagManager,
        @Named(SERVER_GSON) gson: Gson,
        @Named(PRIVATE_RETROFIT_RX3) privateRetrofitRx3: Retrofit,
        @Named(PUBLIC_RETROFIT_RX3) publicRetrofitRx3: Retrofit,
        globalErrorNotifier: HttpErrorHandlerAdapter
    ): ApiEndpoint {
        // Each Retrofit instance yields its own service, so private calls go through the
        // authenticating client and public calls through the other.
        return ApiEndpointImpl(
            serverPrefs,
            etagManager,
            gson,
            privateApiService = privateRetrofitRx3.create(PrivateApiService::class.java),
            publicApiService = publicRetrofitRx3.create(PublicApiService::class.java),
            globalErrorNotifier
        )
    }

    @Provides
    @Singleton
    fun provideEtagManager(impl: EtagManagerImpl): EtagManager = impl

    companion object {
        const val BASE_URL_STRING = "BASE_URL_STRING"

        const val SERVER_GSON = "SERVER_GSON"

        const val PRIVATE_HTTPS_CLIENT = "PRIVATE_HTTPS_CLIENT"
        const val PUBLIC_HTTPS_CLIENT = "PUBLIC_HTTPS_CLIENT"

        const val PRIVATE_RETROFIT_RX3 = "PRIVATE_RETROFIT_RX3"
        const val PUBLIC_RETROFIT_RX3 = "PUBLIC_RETROFIT_RX3"

        const val BACKGROUND_SCHEDULER_RX3 = "BACKGROUND_SCHEDULER_RX3"
        const val FOREGROUND_SCHEDULER_RX3 = "FOREGROUND_SCHEDULER_RX3"

        val HTTP_LOG_LEVEL = HttpLoggingInterceptor.Level.BODY

        /**
         * Public so request declarations can pass the ETag cache key through this header.
         */
        const val HEADER_IF_NONE_MATCH = "If-None-Match"
        /**
         * Appended to the If-None-Match value to form the ETag key.
         */
        private const val HEADER_IF_NONE_MATCH_SUFFIX = "If-None-Match-Suffix"
        const val HEADER_CUSTOMER_ID = "X-Customer-Id"

        private const val CUSTOM_DATA_EXTERNAL_CLIENT_ID = "externalClientId"
        private const val HEADER_ETAG = "ETag"
        private const val HEADER_TESTING_MODE = "X-Mobifitness-testmode"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_CUSTOM_VERSION = "X-CustomVersion"
        private const val HEADER_CUSTOM_BUILD = "X-CustomBuild"
        private const val HEADER_CUSTOM_OS = "X-CustomOS"
        private const val HEADER_CUSTOM_DATA = "X-customData"
        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
    }

}
