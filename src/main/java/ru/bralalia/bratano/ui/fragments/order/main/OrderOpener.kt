/*
 * Starts the ordering flow for a specialization. It fetches the disclaimer info, caches it, and
 * may show a disclaimer fragment and wait for its result. It then opens either the legacy order
 * activity or the new order fragment. open subscribes to tryOpen and drops its result, while
 * tryOpen builds a Single that does nothing until it is subscribed. The activity is held weakly,
 * so every UI step quietly does nothing once it has been cleared. A failure anywhere in the
 * disclaimer chain still opens the order.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.cache.repository.disclaimer.DisclaimerCacheRepository
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.ui.activities.order.CreateOrderActivity
import ru.bralalia.bratano.ui.fragments.order.disclaimer.OrderDisclaimerFragment

/**
 * Opens the order screen, showing the specialization disclaimer first when required.
 * @param analyticScreen source screen for checkout analytics; no analytics are sent when null.
 */
class OrderOpener @JvmOverloads constructor(
        activity: AppCompatActivity,
        private val analyticScreen: Analytic.Screen? = null
) {

    /**
     * A weak reference means a pending network call does not keep the activity alive.
     * openDisclaimer and openOrder each check it before touching fragments.
     */
    private val activityRef: WeakReference<AppCompatActivity> = WeakReference(activity)
    private val disclaimerRepository = DisclaimerCacheRepository()

    @JvmOverloads
    fun open(specializationId: Int, serviceId: Int? = null, preselectedPromo: String? = null) {
        // The handlers are empty because all the work happens in tryOpen's doOnSuccess and
        // doOnError. Errors are swallowed here after the order has been opened.
        tryOpen(specializationId, serviceId, preselectedPromo).subscribe({}, {})
    }

    @JvmOverloads
    fun tryOpen(specializationId: Int, serviceId: Int? = null, preselectedPromo: String? = null): Single<Boolean> {
        // The retry(3) call resubscribes up to three times after a failed request before the error
        // goes downstream. Each loaded disclaimer is cached before the chain decides whether to
        // show it.
        return APIService.getInstance().docApi.disclaimerInfoObservable(disclaimerType(specializationId))
                .map { it.data }
                .retry(3)
                .flatMap { disclaimer -> disclaimerRepository.add(disclaimer).flatMap { Single.just(disclaimer) } }

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .flatMap { disclaimer ->
                    if (disclaimer.isMake) {
                        // The Single completes only when the disclaimer fragment emits. If it
                        // emits false, no order is opened.
                        openDisclaimer(specializationId)
                    } else {
                        Single.just(true)
                    }
                }
                .doOnSuccess { success ->
                    if (success) {
                        openOrder(specializationId, serviceId, preselectedPromo)
                    }
                }
                .doOnError {
                    /** Если дисклаймер не получен, то ничего страшного, просто открываем заказ:) */
                    openOrder(specializationId, serviceId, preselectedPromo)
                }
    }

    /**
     * The method falls back to false when the activity is gone or the fragment exposes no subject,
     * so tryOpen then skips opening the order.
     */
    private fun openDisclaimer(specializationId: Int): Single<Boolean> {
        val activity = activityRef.get()
        if (activity != null) {
            val fragment = OrderDisclaimerFragment.newInstance(specializationId)
            fragment.addTo(android.R.id.content, activity.supportFragmentManager, "OrderDisclaimerFragment",
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
            return fragment.disclaimerSuccessSubject ?: Single.just(false)
        }
        return Single.just(false)
    }

    /**
     * The branch is chosen by the isOldCheckout setting. The legacy path sends goCheckout
     * analytics and launches CreateOrderActivity. The new path sends goCheckoutNew analytics and
     * adds OrderMainFragment with CheckoutType.ORDER.
     */
    private fun openOrder(
            specializationId: Int,
            serviceId: Int? = null,
            preselectedPromo: String? = null
    ) {
        activityRef.get()?.let { activity ->
            if (isOldCheckout) {
                analyticScreen?.also {
                    MasterAnalytics.getInstance().goCheckout(
                            from = it,
                            to = Analytic.Screen.CHECKOUT,
                            doctorTypeId = serviceId,
                            serviceType = "doctors",
                            appealType = 929288)
                }
                // When no service was given, serviceId reaches the activity as -1.
                CreateOrderActivity.launchWithService(
                        activity,
                        specializationId,
                        serviceId ?: -1,
                        preselectedPromo,
                        false)

            } else {
                analyticScreen?.also {
                    MasterAnalytics.getInstance().goCheckoutNew(
                            from = it,
                            specializationId = specializationId,
                            checkoutType = Analytic.CheckoutNewType.HOMECARE)
                }

                val fragment = OrderMainFragment.newInstance(specializationId, CheckoutType.ORDER, preselectedPromo)
                fragment.addTo(android.R.id.content, activity.supportFragmentManager, "OrderMainFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
            }
        }
    }

    /**
     * The setting is read from AuthInfoHandler on every access, so each open follows the setting
     * current at that moment.
     */
    private val isOldCheckout: Boolean
        get() = AuthInfoHandler.getInstance().isOldCheckout

    private fun disclaimerType(specializationId: Int): Int {
        // Any specialization missing from the dictionary maps to disclaimer type 0.
        return DoctorSpecializationDictionary.DOCTOR_TYPE_DISCLAIMERS[specializationId] ?: 0
    }
}
