package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.api.models.Features
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapterImpl
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.dagger.AppModule
import com.elsanor.mobifitnessdemo.dagger.NetModule
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.CustomerField
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.dto.Status
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AuthPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.EtagManagerImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.utils.Prefs
import rx.android.plugins.RxAndroidPlugins
import rx.android.plugins.RxAndroidSchedulersHook
import rx.schedulers.Schedulers
import stubs.server.ClubServer

/**
 * The stand-in server started in-process (on a free port unless one is given), the app's network
 * stack as NetModule and AppModule build it and prefs pointed at the server as the test panel does,
 * with club 1 as the default club. What the logic hands to the main thread runs at once, so the
 * tests can wait on it.
 */
class StandIn(val context: Context, port: Int = 0) {
    val server: ClubServer = ClubServer.start(port)
    val serverPrefs = ServerPrefsImpl(context).apply { host = "127.0.0.1:${server.port()}" }
    val etagManager = EtagManagerImpl(context)
    val clubPrefs = ClubPrefsImpl(context).apply { updateDefaultClub(Club(id = 1)) }
    val db = DatabaseHelper.getInstance(context)
    val serverApi = AppModule().provideServerApi(serverPrefs, CustomerPropertiesImpl(context), etagManager, HttpErrorHandlerAdapterImpl(), context)
    val apiEndpoint = NetModule().run {
        val gson = provideServerGson()
        val host = "127.0.0.1:${server.port()}"
        provideApiEndpoint(
            serverPrefs, etagManager, gson,
            providePrivateRetrofitRx3(host, providePrivateHttpsClient(context, serverPrefs, gson, etagManager), provideBackgroundSchedulerRx3(), gson),
            providePublicRetrofitRx3(host, providePublicHttpsClient(context, serverPrefs, gson, etagManager), provideBackgroundSchedulerRx3(), gson),
            HttpErrorHandlerAdapterImpl()
        )
    }

    init {
        // the logic that finds the database by itself finds it through Prefs
        Prefs.init(context)
        RxAndroidPlugins.getInstance().reset()
        RxAndroidPlugins.getInstance().registerSchedulersHook(object : RxAndroidSchedulersHook() {
            override fun getMainThreadScheduler() = Schedulers.immediate()
        })
        // a screen run before may have fixed the main thread's scheduler without the hook
        rx.android.schedulers.AndroidSchedulers.reset()
        io.reactivex.rxjava3.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler {
            io.reactivex.rxjava3.schedulers.Schedulers.trampoline()
        }
    }

    /**
     * The franchise as the seed has it: its statuses, bonuses on, event ratings off, first and
     * last name required, roubles, promo codes taken on payments; a reset of the app clears it.
     */
    val franchisePrefs = stub<FranchisePrefs>(
        "getStatuses" to { listOf(Status("basic", "Базовый", 0.0), Status("silver", "Серебряный", 500.0), Status("gold", "Золотой", 2000.0)) },
        "getCurrency" to { Currency("RUB", "рубль", "₽") },
        "isPaymentPromoCodeEnabled" to { true },
        "getFeatures" to { Features(isBonusesEnabled = true) },
        "clear" to {},
        "getRatingSystem" to { RatingSystem() },
        "getCustomerScheme" to {
            CustomerScheme(CustomerScheme.Fields(firstName = CustomerField(true, true), lastName = CustomerField(true, true)))
        }
    )

    fun accountLogic() = AccountLogicImpl(
        serverApi, apiEndpoint, stub(), ClubLogicImpl(serverApi, apiEndpoint, clubPrefs),
        EventRatingLogicImpl(serverApi, franchisePrefs, db), AppPrefsImpl(context), franchisePrefs, AccountPrefsImpl(context),
        SchedulePrefsImpl(context), CustomerPropertiesImpl(context), db, serverPrefs, etagManager
    )

    fun loginLogic(accountLogic: AccountLogic) =
        LoginLogicImpl(apiEndpoint, accountLogic, clubPrefs, AuthPrefsImpl(context), serverPrefs, etagManager)

    /**
     * Logs the phone's customer in with the code the stand-in sent, as the login screens do.
     */
    fun logIn(phone: String = PHONE) {
        apiEndpoint.sendRequestAuth(phone, "sms").blockingFirst()
        serverPrefs.accessToken = apiEndpoint.confirmSms(ConfirmSmsCodeJson(server.lastSmsCode(phone)))
            .blockingFirst().result!!.newAccessToken
    }

    fun stop() = server.stop()

    companion object {
        /**
         * The seed's customer: card 100001, club 1.
         */
        const val PHONE = "79990000001"
    }
}

/**
 * A dependency whose members named (getStatuses for statuses) answer through the functions given,
 * which get the call's arguments; any other call fails.
 */
inline fun <reified T> stub(vararg answers: Pair<String, (List<Any?>) -> Any?>): T = answers.toMap().let { answer ->
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        (answer[method.name] ?: throw UnsupportedOperationException(method.name))(args?.toList() ?: emptyList())
    } as T
}

/**
 * Gives the main thread back its own schedulers, which a StandIn replaced, for a test that runs
 * screens.
 */
fun useTheMainLooper() {
    RxAndroidPlugins.getInstance().reset()
    rx.android.schedulers.AndroidSchedulers.reset()
    io.reactivex.rxjava3.android.plugins.RxAndroidPlugins.reset()
}

/**
 * Waits, up to five seconds, until take gives what the presenters hand on from their worker threads.
 */
fun <T : Any> await(take: () -> T?): T {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        take()?.let { return it }
        check(System.currentTimeMillis() < end) { "nothing came in time" }
        Thread.sleep(10)
    }
}
