/*
 * Operations the SMS code presenter needs from its screen: state changes, outcome callbacks, and
 * the account handler and device id it reads.
 */
package ru.bralalia.bratano.ui.activities.registration.sms_code

import ru.bralalia.bratano.settings.IAccountHandler

/**
 * MVP View
 */
interface SmsCodeMvpView {

    fun getAccountHandler(): IAccountHandler

    fun showLoading()

    fun smsCodeCorrect()

    fun showError(message: String)

    fun setResend(enabled: Boolean)

    fun resetCode()

    fun getStoredDeviceId(): String
}
