package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapterImpl
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerApiImpl
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpointImpl
import com.elsanor.mobifitnessdemo.api.network.retrofit.PrivateApiService
import com.elsanor.mobifitnessdemo.api.network.retrofit.PublicApiService
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.EtagManagerImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.android.plugins.RxAndroidPlugins
import rx.android.plugins.RxAndroidSchedulersHook
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import stubs.server.ClubServer

/**
 * The logic's surroundings for a test: the stand-in server started in-process, ServerApiImpl and
 * ApiEndpointImpl pointed at it, the app's prefs and database, and the main thread scheduler run
 * in place so that blocking on a result works on the test's thread.
 */
class StandInLogicRule : ExternalResource() {
    val context: Context = ApplicationProvider.getApplicationContext()
    lateinit var server: ClubServer
    lateinit var serverApi: ServerApi
    lateinit var apiEndpoint: ApiEndpoint
    lateinit var db: DatabaseHelper
    val clubPrefs by lazy { ClubPrefsImpl(context) }
    val etagManager by lazy { EtagManagerImpl(context) }
    private val serverPrefs by lazy { ServerPrefsImpl(context) }

    /** Counts the reminder reschedules the schedule asks for. */
    var reminderReschedules = 0
    val notificationLogic = object : NotificationLogic {
        override fun getServerNotifications(fresh: Boolean) = Observable.just(emptyList<UserNotificationModel>())
        override fun getServerNotificationsRx3(fresh: Boolean) =
            io.reactivex.rxjava3.core.Observable.just(emptyList<UserNotificationModel>())
        override fun manageSameDayNotifications() = Unit
        override fun scheduleSameDayNotifications() = Unit
        override fun manageReminderNotifications() = Unit
        override fun scheduleReminderNotifications() {
            reminderReschedules++
        }
        override fun manageAllNotifications() = Unit
        override fun setNotificationType(recordNotificationType: NotificationType) = Unit
    }

    val clubLogic by lazy { ClubLogicImpl(serverApi, apiEndpoint, clubPrefs) }
    val scheduleLogic by lazy {
        ScheduleLogicImpl(serverApi, apiEndpoint, notificationLogic, clubLogic, SchedulePrefsImpl(context), db, etagManager)
    }

    override fun before() {
        Prefs.init(context)
        db = DatabaseHelper.getInstance(context)
        RxAndroidPlugins.getInstance().reset()
        RxAndroidPlugins.getInstance().registerSchedulersHook(object : RxAndroidSchedulersHook() {
            override fun getMainThreadScheduler() = Schedulers.immediate()
        })
        AndroidSchedulers.reset()
        io.reactivex.rxjava3.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler {
            io.reactivex.rxjava3.schedulers.Schedulers.trampoline()
        }
        server = ClubServer.start(0)
        serverPrefs.host = "127.0.0.1:${server.port()}"
        val errorHandler = HttpErrorHandlerAdapterImpl()
        serverApi = ServerApiImpl(serverPrefs, CustomerPropertiesImpl(context), etagManager, errorHandler, context)
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
        apiEndpoint = ApiEndpointImpl(
            serverPrefs, etagManager, gson,
            retrofit(bearer = true).create(PrivateApiService::class.java),
            retrofit(bearer = false).create(PublicApiService::class.java),
            errorHandler
        )
    }

    override fun after() {
        runCatching { server.stop() }
        io.reactivex.rxjava3.android.plugins.RxAndroidPlugins.reset()
        RxAndroidPlugins.getInstance().reset()
        AndroidSchedulers.reset()
    }

    /** Logs in with the code the stand-in sends by SMS, as the login screen does. */
    fun logIn(phone: String = "+7 (999) 000-00-01") {
        apiEndpoint.sendRequestAuth(phone, "sms").blockingFirst()
        val reply = apiEndpoint.confirmSms(ConfirmSmsCodeJson(server.lastSmsCode(phone))).blockingFirst().result!!
        serverPrefs.accessToken = reply.newAccessToken
    }

    /** Adds the stored token, as NetModule's interceptor does. */
    private fun retrofit(bearer: Boolean): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            serverPrefs.accessToken?.takeIf { bearer }?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(serverPrefs.baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()))
            .client(client)
            .build()
    }
}
