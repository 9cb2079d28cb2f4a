package ru.bralalia.bratano

import android.provider.Settings
import io.realm.Realm
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.registration.AuthRequest
import ru.bralalia.bratano.api.responses.registration.AuthResponse
import ru.bralalia.bratano.settings.AuthInfo
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.StandInState

/**
 * Starts the backend stand-in, empties the cache and signs [phone] in through the app's own API, saving what the
 * SMS-code screen saves; returns the server's answer.
 */
fun signInAtStandIn(app: BralaLiaApplication, phone: String): AuthResponse {
    BackendStandIn.start()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    APIService.getInstance().init(app)
    Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    val api = APIService.getInstance().docApi
    api.requestCode(AuthRequest(phone)).blockingGet()
    val auth = api.auth(AuthRequest(phone, StandInState.codeFor(phone))).blockingGet().data!!
    AuthInfoHandler.getInstance().saveAuthInfo(AuthInfo().also { it.phone = phone })
    AuthInfoHandler.getInstance().saveUserToken(auth.token)
    AuthInfoHandler.getInstance().saveRefreshToken(auth.refreshToken)
    app.initExponea()
    return auth
}
