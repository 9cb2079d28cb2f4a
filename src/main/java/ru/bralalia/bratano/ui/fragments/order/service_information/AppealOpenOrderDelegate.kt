/*
 * Sends the user from a chosen clinic service and communication type to the next screen: a web
 * page, an analyses picker, order creation, a telemedicine checkout or doctor booking. openOrder
 * is the entry point. It branches on the service type, and doctor services branch again on the
 * communication type id. Most paths first send a checkout analytics event and then open a fragment
 * or activity through the activity of the weakly held fragment. The procedure and analyses paths
 * first reset the nurse-operation basket in Realm. Several doctor paths pass through
 * checkForPopup, which can put an information sheet before the navigation action.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import io.realm.Realm
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm
import ru.bralalia.bratano.ui.activities.booking.doctor.BookingDoctorActivity
import ru.bralalia.bratano.ui.activities.order.CreateOrderActivity
import ru.bralalia.bratano.ui.activities.telemed.CreateOrderTelemedActivity
import ru.bralalia.bratano.ui.activities.telemed.WebViewFragment
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.order.appeals.AppealsBookingChooseTypeBottomFragment
import ru.bralalia.bratano.ui.fragments.order.appeals.v2.InformationPopupBottomFragment
import ru.bralalia.bratano.ui.fragments.order.basket.AnalysesSelectionFragment
import ru.bralalia.bratano.ui.fragments.order.main.OrderOpener
import ru.bralalia.bratano.ui.fragments.order.service_information.telemed.TelemedTypesFragment
import ru.bratano.tools.android.open
import java.lang.ref.WeakReference

/**
 * Takes the host fragment and an analytics source screen; a null screen is replaced with
 * SPECIALIZATION_SELECTION each time an event is sent.
 */
class AppealOpenOrderDelegate(
    fragment: AbsFragment,
    val screen: Analytic.Screen? = Analytic.Screen.SPECIALIZATION_SELECTION
) {
    /**
     * Weak, so the delegate does not keep the fragment alive; once it is collected, the ?.let
     * navigation calls do nothing.
     */
    private val fragmentRef = WeakReference<AbsFragment>(fragment)

    /**
     * Read again on every access: the fragment's Realm while the fragment exists, otherwise the
     * default instance.
     */
    private val realm: Realm get() = fragmentRef.get()?.realm ?: Realm.getDefaultInstance()

    /**
     * Gives false when the fragment is gone, so the guarded paths return early in that case too.
     */
    private val isTransactionAllowed: Boolean get() = fragmentRef.get()?.isTransactionAllowed ?: false

    fun openOrder(
        service: ClinicReceptionServiceRealm,
        communicationType: ClinicReceptionCommunicationTypeRealm
    ) {
        // A null type returns at once; a type other than the three strings below matches no
        // branch, and nothing happens.
        val type = service.type ?: return
        when (type) {
            "research" -> showAnalysesSelection(
                service,
                communicationType
            )
            "procedures" -> showProceduresSelection(
                service,
                communicationType
            )
            "doctors" -> showDoctorAppeal(service, communicationType)
        }
    }

    private fun showAnalysesSelection(
        service: ClinicReceptionServiceRealm,
        clinicCommunicationType: ClinicReceptionCommunicationTypeRealm
    ) {
        if (!isTransactionAllowed) return
        // An external redirect link takes precedence over the in-app screens for research
        // services.
        val link = clinicCommunicationType.redirectionLink.link
        // A link made only of whitespace, such as "  ", counts as absent and leads to the in-app
        // path.
        if (link.isNotEmpty() && link.isNotBlank()) {
            fragmentRef.get()?.activity?.let { activity ->
                WebViewFragment.newInstance(link, clinicCommunicationType.redirectionLink.text)
                    .addTo(
                        android.R.id.content,
                        activity.supportFragmentManager,
                        "WebViewFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                        true
                    )
            }
        } else {
            // A research service with no procedures opens the analyses picker; one that has
            // procedures is handled exactly like a procedures service.
            if (service.procedures.isNullOrEmpty()) {
                analyticGoCheckout(
                    Analytic.Screen.ANALYSES_SELECTION,
                    service,
                    clinicCommunicationType
                )
                // Empties the basket so the analyses selection starts with no leftover operations.
                realm.executeTransaction {
                    it.delete(NurseOperationBasketRealm::class.java)
                }
                fragmentRef.get()?.activity?.let { activity ->
                    AnalysesSelectionFragment.newInstance(service.id).addTo(
                        android.R.id.content,
                        activity.supportFragmentManager,
                        "AnalysesSelectionFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                        true
                    )
                }
            } else {
                // This path sends the CHECKOUT analytics event rather than ANALYSES_SELECTION.
                showProceduresSelection(service, clinicCommunicationType)
            }
        }
    }

    private fun showProceduresSelection(
        service: ClinicReceptionServiceRealm,
        clinicCommunicationType: ClinicReceptionCommunicationTypeRealm
    ) {
        // The event is sent before the basket is written and the activity starts.
        analyticGoCheckout(Analytic.Screen.CHECKOUT, service, clinicCommunicationType)
        val op = NurseOperationBasketRealm()
        op.operations = service.procedures
        // Deleting and inserting in one transaction leaves exactly one basket record, holding this
        // service's procedures; executeTransaction runs synchronously, so the write is done before
        // the activity is launched.
        realm.executeTransaction {
            it.delete(NurseOperationBasketRealm::class.java)
            it.copyToRealm(op)
        }
        CreateOrderActivity.launchWithService(
            fragmentRef.get()!!.activity,
            service.specializationId,
            service.id
        )
    }

    /**
     * An id that matches none of the branches below does nothing.
     */
    private fun showDoctorAppeal(
        service: ClinicReceptionServiceRealm,
        clinicCommunicationType: ClinicReceptionCommunicationTypeRealm
    ) {
        // Communication type ids: telemedicine, order, booking
        when (clinicCommunicationType.id) {
            929283 -> showCreateTelemedOrder(
                service,
                clinicCommunicationType
            )
            929288 -> showCreateOrder(
                service,
                clinicCommunicationType
            )
            929293 -> showBooking(
                service,
                clinicCommunicationType
            )
        }
    }

    private fun showBooking(
        service: ClinicReceptionServiceRealm,
        clinicCommunicationType: ClinicReceptionCommunicationTypeRealm
    ) {
        // A positive child specialization id opens a sheet for choosing the booking type; zero or
        // a negative value, for example 0, goes straight to doctor booking after any popup.
        if (clinicCommunicationType.bookingChildSpecializationId > 0) {
            if (isTransactionAllowed) {
                fragmentRef.get()?.activity?.let { activity ->
                    AppealsBookingChooseTypeBottomFragment.newInstance(service.id, service.type)
                        .addTo(
                            android.R.id.content,
                            activity.supportFragmentManager,
                            "AppealsBookingChooseTypeBottomFragment_TAG",
                            FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                            true
                        )
                }
            }
        } else {
            // Sent before the popup is shown, so the event is recorded even if the user never
            // presses the popup button.
            analyticGoCheckout(
                Analytic.Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR,
                service,
                clinicCommunicationType
            )
            fragmentRef.get()?.activity?.let { activity ->
                checkForPopup(service, clinicCommunicationType, activity) {
                    launchBookingDoctor(clinicCommunicationType)
                }
            }
        }
    }

    /**
     * Uses the booking specialization id and name from the communication type, not the service's
     * specializationId.
     */
    private fun launchBookingDoctor(clinicCommunicationType: ClinicReceptionCommunicationTypeRealm) {
        BookingDoctorActivity.launch(
            fragmentRef.get()!!.activity,
            clinicCommunicationType.bookingSpecializationId,
            clinicCommunicationType.bookingSpecializationName
        )
    }

    private fun showCreateTelemedOrder(
        service: ClinicReceptionServiceRealm,
        clinicCommunicationType: ClinicReceptionCommunicationTypeRealm
    ) {
        if (!isTransactionAllowed) return
        fragmentRef.get()?.activity?.let { activity ->
            checkForPopup(service, clinicCommunicationType, activity) {
                openTelemedCheckoutFragment(
                    activity.supportFragmentManager,
                    activity,
                    service,
                    clinicCommunicationType,
                )
            }
        }
    }

    /**
     * Internal, and it takes the fragment manager and activity as arguments rather than reading
     * them from the weak reference. Communication types with sub-communications open a type
     * chooser; those without open the telemedicine checkout activity directly. Each branch sends
     * telemedCheckoutGo with its own destination screen.
     */
    internal fun openTelemedCheckoutFragment(
        fragmentManager: FragmentManager,
        activity: Activity,
        service: ClinicReceptionServiceRealm,
        clinicCommunicationType: ClinicReceptionCommunicationTypeRealm
    ) {
        if (clinicCommunicationType.subCommunications.isNotEmpty()) {
            MasterAnalytics.getInstance().telemedCheckoutGo(
                screen ?: Analytic.Screen.SPECIALIZATION_SELECTION,
                Analytic.Screen.TELEMED_CHOOSE_TYPE,
                service.specializationId.toLong()
            )
            // The chooser receives the whole sub-communication list along with the specialization
            // id.
            TelemedTypesFragment.newInstance(
                service.specializationId,
                clinicCommunicationType.subCommunications
            ).addTo(
                android.R.id.content,
                fragmentManager,
                "TelemedTypesFragment",
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                true
            )
        } else {
            MasterAnalytics.getInstance().telemedCheckoutGo(
                screen ?: Analytic.Screen.SPECIALIZATION_SELECTION,
                Analytic.Screen.TELEMED_CHECKOUT,
                service.specializationId.toLong()
            )
            // The service title is passed along with the specialization id; the two arguments in
            // between are null on this path.
            CreateOrderTelemedActivity.launch(
                activity,
                service.specializationId,
                null,
                null,
                service.title
            )
        }
    }

    private fun showCreateOrder(
        service: ClinicReceptionServiceRealm,
        clinicCommunicationType: ClinicReceptionCommunicationTypeRealm
    ) {
        if (!isTransactionAllowed) return
        fragmentRef.get()?.activity?.let { activity ->
            checkForPopup(service, clinicCommunicationType, activity) {
                (activity as? AppCompatActivity)?.let {
                    OrderOpener(it, screen ?: Analytic.Screen.SPECIALIZATION_SELECTION).open(
                        service.specializationId,
                        service.id
                    )
                }
            }
        }
    }

    /**
     * Reports the source screen, the destination and the service id, service type and
     * communication type id together.
     */
    private fun analyticGoCheckout(
        to: Analytic.Screen,
        service: ClinicReceptionServiceRealm,
        clinicCommunicationType: ClinicReceptionCommunicationTypeRealm
    ) {
        MasterAnalytics.getInstance().goCheckout(
            screen ?: Analytic.Screen.SPECIALIZATION_SELECTION,
            to,
            service.id,
            service.type,
            clinicCommunicationType.id
        )
    }

    /**
     * When the communication type has a notification popup, the action is not run here. It is
     * stored as the sheet's onActionClick, and the sheet shows the popup's title, description and
     * button text. Without a popup the action runs immediately.
     */
    private fun checkForPopup(
        service: ClinicReceptionServiceRealm,
        clinicCommunicationType: ClinicReceptionCommunicationTypeRealm,
        activity: FragmentActivity,
        action: () -> Unit
    ) {
        if (clinicCommunicationType.notificationPopup != null) {
            val popupData = clinicCommunicationType.notificationPopup!!
            InformationPopupBottomFragment.newInstance(
                service.specializationId,
                popupData.title,
                popupData.description,
                popupData.buttonTitle
            ).apply {
                onActionClick = action
            }.open(activity, android.R.id.content, "InformationPopupBottomFragment")
        } else {
            action.invoke()
        }
    }
}
