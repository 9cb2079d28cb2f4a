/*
 * Runs the SMS-code step of registration, where the user confirms a phone number with a code sent
 * by text message. `resend` asks the server to send a new code, and `ResendSubscriber` handles the
 * reply. `checkSmsCode` only submits a code of exactly `SMS_CODE_LENGTH` characters. On a
 * successful auth, `AuthSubscriber` sets the user's photo URL and saves the token, user, chat id
 * and phone/device info through the view's account handler and `AuthInfoHandler`. It also stores
 * popups in Realm, then tells the view the code was correct. Both observers show loading and turn
 * resend off while a request runs, and turn resend back on when it ends.
 */
package ru.bralalia.bratano.ui.activities.registration.sms_code

import io.reactivex.disposables.Disposable
import io.realm.Realm

import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.api.repositories.client.DocClientApiRepository
import ru.bralalia.bratano.api.responses.registration.AuthResponse
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse
import ru.bralalia.bratano.api.responses.templates.BasicResponse
import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse
import ru.bralalia.bratano.api.rx.BasicSingleObserver
import ru.bralalia.bratano.data.popup.AuthPopupJsonToRealmMapper
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.settings.AuthInfo
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.settings.IAccountHandler

class SmsCodePresenter(v: SmsCodeMvpView, val rm: ResourcesManager) : Presenter<SmsCodeMvpView>(v) {

    /**
     * Built once in `init` and used for both the code request and the auth request.
     */
    val clientRepository: DocClientApiRepository

    init {
        clientRepository = DocClientApiRepository()
    }

    override fun onCreate() {}
    override fun onDestroy() {}
    /**
     * Logs the resend click before the request starts, even if the request later fails.
     */
    fun resend(phone: String) {
        MasterAnalytics.getInstance().smsCodeResendClick()
        clientRepository
                .requestCode(phone)
                .subscribe(ResendSubscriber(phone))
    }

    fun checkSmsCode(phone: String, smsCode: String) {
        // Codes of any other length are dropped silently: "123" and "12345" return here, and only
        // "1234" is sent.
        if (!isSmsCodeComplete(smsCode)) {
            return
        }
        sendSmsCode(phone, smsCode)
    }

    /**
     * Does no length check of its own, so a caller that skips `checkSmsCode` must check the code
     * first.
     */
    fun sendSmsCode(phone: String, smsCode: String) {
        startSend()
        clientRepository.auth(phone, smsCode)
                .subscribe(AuthSubscriber(phone))
    }

    fun startSend() {
        if (view != null) {
            view!!.showLoading()
        }
    }

    fun isSmsCodeComplete(smsCode: String): Boolean {
        // Checks only the length, so "ab12" counts as complete.
        return smsCode.length == SMS_CODE_LENGTH
    }

    /**
     * Keeps the phone so that a successful auth can write it into `AuthInfo`.
     */
    inner class AuthSubscriber(val phone: String) : BasicSingleObserver<BasicDataResponse<AuthResponse>>() {
        public override fun onSubscribe(d: Disposable) {
            if (view != null) {
                view!!.showLoading()
                // Turns resend off while the code is being checked, so a new code can't be
                // requested during the auth call.
                view!!.setResend(false)
            }
        }

        public override fun onSuccess(res: BasicDataResponse<AuthResponse>) {
            /*
             * преобразование массива images в photoUrl
             * */
            if (res.data.images != null) {
                // Takes the path of the first image whose size is "ORIGIN". If no image matches,
                // an empty string is stored as the photo URL. When `images` is null, the existing
                // `userPhotoUrl` is left as it is.
                val photoUrl: String = res.data.images.firstOrNull { it.size == "ORIGIN" }?.path ?: ""
                res.data.user.userPhotoUrl = photoUrl
            }

            //часть с сохранением данных из ответа с сервера
            val handler: IAccountHandler? = view?.getAccountHandler()
            if (handler != null) {
                handler.saveUserToken(res.data.token)
                handler.saveUserInfo(res.data.user)
                handler.saveSupportChatId(res.data.chatId)
            }

            val authInfo = AuthInfo().apply {
                phone = this@AuthSubscriber.phone
                // `deviceId` is null when no view is attached.
                deviceId = view?.getStoredDeviceId()
            }
            AuthInfoHandler.getInstance().saveAuthInfo(authInfo)
            AuthInfoHandler.getInstance().saveUserToken(res.data.token)
            AuthInfoHandler.getInstance().saveRefreshToken(res.data.refreshToken)
            // `use` closes the Realm instance after the transaction. A null popup list becomes an
            // empty list, and popups with an existing primary key are overwritten.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it.copyToRealmOrUpdate(res.data.popups.orEmpty().map(AuthPopupJsonToRealmMapper()::map)) }
            }

            // Reports success only after every piece of data above has been saved.
            if (view != null) {
                view!!.smsCodeCorrect()
            }
        }

        public override fun onError(e: Throwable) {
            super.onError(e)
            if (view != null) {
                // Turns resend back on so the user can ask for a new code after a failure.
                view!!.setResend(true)
            }
        }

        public override fun onJsonError(errorResponse: ErrorTemplateResponse) {
            if (view != null) {
                // A structured server error is treated as a wrong code: the input is cleared and
                // the "incorrect code" text is shown.
                view!!.resetCode()
                view!!.showError(rm.incorrectCode)
            }
        }

        public override fun onOtherError(t: Throwable?) {
            // Other failures show a generic message and leave the entered code in place.
            view?.showError(rm.somethingWentWrong)
        }
    }

    inner class ResendSubscriber(val phone: String) : BasicSingleObserver<BasicResponse>() {
        public override fun onSubscribe(d: Disposable) {
            if (view != null) {
                view!!.showLoading()
                view!!.setResend(false)
            }
        }

        public override fun onSuccess(res: BasicResponse) {
            if (view != null) {
                // Resend is allowed again once the new code has been requested.
                view!!.setResend(true)
            }
        }

        public override fun onError(e: Throwable) {
            super.onError(e)
            if (view != null) {
                view!!.setResend(true)
            }
        }

        public override fun onJsonError(errorResponse: ErrorTemplateResponse) {
            if (view != null) {
                val data = errorResponse.data
                // Shows the server's own error message as it is, not a local string.
                view!!.showError(data.errors.message)
            }
        }

        public override fun onOtherError(t: Throwable?) {
            view?.showError(rm.somethingWentWrong)
        }
    }

    companion object {
        /**
         * A code must have exactly this many characters before it is submitted.
         */
        const val SMS_CODE_LENGTH = 4
    }
}
