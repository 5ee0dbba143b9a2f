package com.elsanor.mobifitnessdemo.api.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpointImpl
import com.elsanor.mobifitnessdemo.api.network.retrofit.PrivateApiService
import com.elsanor.mobifitnessdemo.api.network.retrofit.PublicApiService
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.EtagManagerImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ClubServer

/**
 * ApiEndpointImpl and ServerApiImpl, built from the app's prefs and services, against the stand-in
 * server started here; the stored host points them at its port, as the test panel does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInServerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: ClubServer
    private lateinit var serverPrefs: ServerPrefsImpl
    private lateinit var apiEndpoint: ApiEndpoint
    private lateinit var serverApi: ServerApi

    @Before
    fun startServer() {
        server = ClubServer.start(0)
        serverPrefs = ServerPrefsImpl(context).apply { host = "127.0.0.1:${server.port()}" }
        val etagManager = EtagManagerImpl(context)
        val errorHandler = HttpErrorHandlerAdapterImpl()
        // NetModule's clients need the app's user agent from application.Config, which waits for
        // the application class; this client sends the stored token as they do.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                serverPrefs.accessToken?.let { request.header("Authorization", "Bearer $it") }
                chain.proceed(request.build())
            }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(serverPrefs.baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        apiEndpoint = ApiEndpointImpl(
            serverPrefs,
            etagManager,
            Gson(),
            retrofit.create(PrivateApiService::class.java),
            retrofit.create(PublicApiService::class.java),
            errorHandler
        )
        serverApi = ServerApiImpl(serverPrefs, CustomerPropertiesImpl(context), etagManager, errorHandler, context)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun smsCodeLogsInWithANewToken() {
        // No token is stored yet: the first call takes an anonymous one for the franchise.
        apiEndpoint.sendRequestAuth(PHONE, "sms").blockingFirst()
        val anonymousToken = serverPrefs.accessToken

        val reply = apiEndpoint.confirmSms(ConfirmSmsCodeJson(server.lastSmsCode(PHONE))).blockingFirst().result!!
        assertNotNull(anonymousToken)
        assertFalse(reply.registrationNeeded)

        serverPrefs.accessToken = reply.newAccessToken
        val settings = serverApi.getAccountSettings("").toBlocking().first().result!!
        assertEquals("+$PHONE", settings.customer?.phone)
    }

    @Test
    fun wrongSmsCodeIsAnIncorrectPassword() {
        apiEndpoint.sendRequestAuth(PHONE, "sms").blockingFirst()
        val wrongCode = if (server.lastSmsCode(PHONE) == "0000") "1111" else "0000"
        try {
            apiEndpoint.confirmSms(ConfirmSmsCodeJson(wrongCode)).blockingFirst()
            fail("a wrong code was accepted")
        } catch (e: ApiException) {
            assertEquals(ApiErrorType.INCORRECT_PASSWORD, e.errorType)
        }
    }

    @Test
    fun clubsWithAnEtagAreNotModifiedTheSecondTime() {
        // The clubs need a token: the anonymous one that ApiEndpointImpl takes for the franchise.
        apiEndpoint.getAuthTypes("1").blockingFirst()

        val first = serverApi.clubs.toBlocking().first()
        val second = serverApi.clubs.toBlocking().first()

        assertTrue(first.isResourceModified)
        assertTrue(first.result!!.isNotEmpty())
        assertFalse(second.isResourceModified)
        assertNull(second.result)
    }

    companion object {
        const val PHONE = "79990000001"
    }
}
