/*
 * Process-wide startup. onCreate sets up the account handler and the API, auth, logout, prefill,
 * font and notification singletons, starts Koin with appModule, initializes the Facebook SDK and
 * then analytics. Analytics reads accountHandler's client id, the stored device id and the Google
 * Analytics client id from a lazily built Tracker, so accountHandler is assigned first.
 * initExponea runs at startup only when auth info is already stored. fetchBasicData starts three
 * fetch services and is not called from onCreate.
 */
package ru.bralalia.bratano

import android.app.Application
import com.facebook.FacebookSdk
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import org.koin.android.ext.android.startKoin
import ru.bralalia.bratano.analytics.exponea.ExponeaInstance
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.base.realm.createRealmProvider
import ru.bralalia.bratano.di.appModule
import ru.bralalia.bratano.model.Notifier
import ru.bralalia.bratano.model.prefills.PrefillsHandler
import ru.bralalia.bratano.services.FetchCareSubscriptionTypesIntentService
import ru.bralalia.bratano.services.FetchChatsIntentService
import ru.bralalia.bratano.services.FetchFAQIntentService
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.settings.IAccountHandler
import ru.bralalia.bratano.settings.impl.SimpleAccountHandler
import ru.bralalia.bratano.ui.utils.FontsHolder
import ru.bralalia.bratano.utils.FontsManager
import ru.bralalia.bratano.utils.Logouter

class BralaLiaApplication : Application() {

    companion object {
        @JvmField
        val APPLICATION_VERSION = "2.10.5"

        @JvmField
        val APPLICATION_VERSION_CODE: Int? = 92

        private const val GA_TRACKING_ID = "YOUR_GA_TRACKING_ID"
    }

    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, and only this class can reassign it.
     */
    lateinit var accountHandler: IAccountHandler
        private set

    private var tracker: Tracker? = null

    override fun onCreate() {
        super.onCreate()
        accountHandler = SimpleAccountHandler(this)
        APIService.getInstance().init(this)
        AuthInfoHandler.getInstance().init(this)
        Logouter.getInstance().init(this, createRealmProvider())
        PrefillsHandler.getInstance().init(this)
        FontsHolder.init(this)
        FontsManager.init(this)
        Notifier.initChannel(this)
        startKoin(this, appModule)
        FacebookSdk.sdkInitialize(this)
        initAnalyticsSystems()
        // Runs after AuthInfoHandler.init, so the stored auth state decides whether initExponea is
        // called.
        if (AuthInfoHandler.getInstance().authInfo != null) {
            initExponea()
        }
    }

    @Synchronized
    fun getDefaultTracker(): Tracker {
        return tracker ?: GoogleAnalytics.getInstance(this).newTracker(GA_TRACKING_ID).also { tracker = it }
    }

    fun initAnalyticsSystems() {
        // A missing device id or "&cid" value is passed on as an empty string, and preinstall is
        // always false from this call.
        MasterAnalytics.init(
            application = this,
            context = this,
            userId = accountHandler.clientId,
            deviceId = ApplicationSettings.getDeviceID(this) ?: "",
            gaClientId = getDefaultTracker().get("&cid") ?: "",
            userAuthorized = AuthInfoHandler.getInstance().authInfo != null,
            preinstall = false
        )
    }

    fun fetchBasicData() {
        FetchFAQIntentService.start(this)
        FetchChatsIntentService.start(this)
        FetchCareSubscriptionTypesIntentService.start(this)
    }

    fun initExponea() {
        ExponeaInstance.instance.init(this)
    }
}
