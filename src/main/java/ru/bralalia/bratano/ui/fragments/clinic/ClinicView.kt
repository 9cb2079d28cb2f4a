/*
 * Declares what the clinic screen must provide: loading, refresh and error states, rendering a
 * ClinicPresentModel, and navigation to services, partners, links, the profile and certificate
 * activation.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import com.google.android.gms.fitness.HistoryClient
import ru.bralalia.bratano.settings.applicationsettings.AppSettingsSharedPrefs

interface ClinicView {
    fun showLoading()
    fun showRefreshing()
    fun hideLoading()
    fun hideError()
    fun show(model: ClinicPresentModel)
    fun showError(message: String?)
    fun showNoConnectionError()
    fun showServiceList(packageId: Int)
    fun showPartners(title: String, packageId: Int)
    fun showService(id: Int, type: String?)
    fun showDeepLink(link: String)
    fun showUrl(url: String, title: String)
    fun showAbout()
    fun showFaq()
    fun showProfile()
    fun showCertificateActivation()
    fun showUnknownError()
    fun launchMeraTrackerLink(deeplink: String)
    fun openMeraWebViewLink()
    fun showLink(link: String)
    /**
     * Exposes a Google Fit history client and the app settings store; both are nullable, so
     * callers must handle their absence.
     */
    val historyClient: HistoryClient?
    fun getAppSettingsSharedPrefs(): AppSettingsSharedPrefs?
}
