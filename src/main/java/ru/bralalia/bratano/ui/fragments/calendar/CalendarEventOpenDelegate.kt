/*
 * Routes a tapped calendar event to the screen that fits its type and status. openEvent picks a
 * handler from event.type, and every path opens a screen only after the weakly held fragment still
 * exists and reports isTransactionAllowed. Orders in a closed status lead to history, disease or
 * result screens, depending on whether the patient's access is suspended. Other statuses open
 * OrderInfoActivity after a THANK_YOU click event. openOrder is the shared path: callers pass an
 * opener lambda and a predicate that decide what a suspended closed order shows.
 */
package ru.bralalia.bratano.ui.fragments.calendar

import java.lang.ref.WeakReference

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm
import ru.bralalia.bratano.ui.activities.DiseaseInfoActivity
import ru.bralalia.bratano.ui.activities.ECGResultActivity
import ru.bralalia.bratano.ui.activities.AnalysisResultActivity
import ru.bralalia.bratano.ui.activities.MedcardActivity
import ru.bralalia.bratano.ui.activities.OrderInfoActivity
import ru.bralalia.bratano.ui.activities.telemed.CompleteConsultationInfoActivity
import ru.bralalia.bratano.ui.activities.telemed.ConsultationInfoActivity
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorBookDetailsFragment
import ru.bralalia.bratano.ui.fragments.booking.doctor.results.BookingDoctorVisitResultsFragment
import ru.bralalia.bratano.ui.fragments.order.HistoryOrderInfoFragment
import ru.bralalia.bratano.ui.fragments.pills.reservation.StatusReservationFragment
import ru.bralalia.bratano.ui.fragments.utils.open

class CalendarEventOpenDelegate(fragment: AbsFragment) {

    /**
     * Weak so that the delegate does not keep the fragment alive; each handler returns silently
     * once it has been cleared.
     */
    val fragmentRef = WeakReference(fragment)

    fun openEvent(event: CalendarEventRealm) {
        // "procedures" and unknown types use a no-op opener and a predicate that is always false,
        // so a closed order shows HistoryOrderInfoFragment and any other order shows
        // OrderInfoActivity.
        when (event.type) {
            "booking" -> openBooking(event)
            "online" -> openOnlineConsultationInfo(event)
            "order" -> openOrderInfo(event)
            "ecg" -> openResearch(event)
            "analyses" -> openResearch(event)
            "reservation" -> openPills(event)
            "procedures" -> openOrder(event, { _, _ -> }, { false })
            else -> openOrder(event, { _, _ -> }, { false })
        }
    }

    private fun openOnlineConsultationInfo(item: CalendarEventRealm) {
        val fragment = fragmentRef.get() ?: return
        // When transactions are not allowed, nothing opens and no analytics event is sent.
        if (!fragment.isTransactionAllowed) {
            return
        }

        val orderId = item.orderId
        // Completed-consultation statuses differ from the closed-order list used below: "E" is
        // closed for orders but lands in the else branch here.
        when (item.status) {
            // statuses of a completed consultation
            "S",
            "U",
            "V",
            "L",
            "G",
            "H" -> {
                MasterAnalytics.getInstance().goCalendar(
                    Analytic.Screen.ORDER,
                    item.orderId,
                    "doctors",
                    929283
                )
                // The activity is passed even if it may be null, while the else branch launches
                // only when it is non-null.
                CompleteConsultationInfoActivity.launch(fragment.activity, orderId)
            }
            else -> {
                fragment.analytic.goClick(Analytic.Screen.THANK_YOU)
                fragment.activity?.let {
                    ConsultationInfoActivity.launch(it, orderId.toLong())
                }
            }
        }
    }

    private fun openOrderInfo(item: CalendarEventRealm) {
        val fragment = fragmentRef.get() ?: return
        if (!fragment.isTransactionAllowed) {
            return
        }

        val orderId = item.orderId
        // Nullable; only an exact true counts, so a missing patient is treated as not suspended.
        val isSuspended = item.patient?.isAccessIsSuspended
        when (item.status) {
            // statuses of a closed order
            "E",
            "L",
            "G",
            "H",
            "K",
            "Z" -> {
                if (isSuspended == true) {
                    MasterAnalytics.getInstance().goCalendar(
                        Analytic.Screen.DISEASE,
                        item.orderId,
                        "doctors",
                        929288
                    )
                    // Receives the fragment itself, unlike the other launches, which take its
                    // activity.
                    DiseaseInfoActivity.launch(fragment, orderId.toLong())
                } else {
                    MasterAnalytics.getInstance().goCalendar(
                        Analytic.Screen.ORDER,
                        item.orderId,
                        "doctors",
                        929288
                    )
                    val historyOrderInfoFragment = HistoryOrderInfoFragment.getInstance(orderId)
                    historyOrderInfoFragment.open(
                        fragment.activity,
                        android.R.id.content,
                        "HistoryOrderInfoFragment"
                    )
                }
            }
            else -> {
                fragment.analytic.goClick(Analytic.Screen.THANK_YOU)
                OrderInfoActivity.launch(fragment.activity, orderId)
            }
        }
    }

    private fun openBooking(event: CalendarEventRealm) {
        val fragment = fragmentRef.get() ?: return
        if (!fragment.isTransactionAllowed) {
            return
        }

        val orderId = event.orderId
        val isSuspended = event.patient?.isAccessIsSuspended
        // Results are shown only for a suspended patient whose event isFilled(); every other
        // booking opens the details fragment.
        if (isSuspended == true && event.isFilled()) {
            val bookingDoctorVisitResultsFragment =
                BookingDoctorVisitResultsFragment.newInstance(orderId)
            bookingDoctorVisitResultsFragment.open(
                fragment.activity,
                android.R.id.content,
                "fragment_tag_booking_doctor_book_results_fragment"
            )
        } else {
            val bookingDoctorBookDetailsFragment =
                BookingDoctorBookDetailsFragment.newInstance(orderId)
            bookingDoctorBookDetailsFragment.open(
                fragment.activity,
                android.R.id.content,
                "fragment_tag_booking_doctor_book_details_fragment"
            )
        }
    }

    private fun openPills(event: CalendarEventRealm) {
        val fragment = fragmentRef.get() ?: return
        if (!fragment.isTransactionAllowed) {
            return
        }

        val fragmentStatusReservation =
            StatusReservationFragment.newInstance(event.orderId.toLong())
        // The order id is converted to Long for the reservation screen.
        fragmentStatusReservation.open(fragment.activity, android.R.id.content, "StatusReservationFragment")
    }

    private fun openResearch(event: CalendarEventRealm) {
        when {
            // An event with both analyses and ECG data goes to the medical card, whatever its
            // type. The patient id falls back to -1 and the card is opened with 1.
            !event.analyses.isNullOrEmpty() && !event.ecg.isNullOrEmpty() -> openOrder(event, { fragment, _ -> MedcardActivity.launch(fragment.activity, event.patient?.id ?: -1L, 1) }, { event.analyses.orEmpty().isNotEmpty() })
            // openResearch is only reached for "analyses" or "ecg", so one of these two branches
            // matches whenever the first does not.
            event.type == "analyses" -> openAnalyses(event)
            event.type == "ecg" -> openEcg(event)
        }
    }

    private fun openAnalyses(event: CalendarEventRealm) {
        openOrder(event, { fragment: AbsFragment, _: CalendarEventRealm ->
            when (event.analyses.size) {
                1 -> {
                    val firstAnalysis = event.analyses.first()
                    // The first element may be null, in which case nothing is launched.
                    firstAnalysis?.let {
                        AnalysisResultActivity.launch(fragment.activity, event.orderId, firstAnalysis.clinicOrderId, firstAnalysis.clinicSectionId)
                    }
                }
                else -> MedcardActivity.launch(fragment.activity, event.patient?.id ?: -1L, 1)
            }
        }, { event.analyses.orEmpty().isNotEmpty() })
    }

    private fun openEcg(event: CalendarEventRealm) {
        openOrder(event, { fragment: AbsFragment, calendarEvent: CalendarEventRealm ->
            val firstEcg = calendarEvent.ecg.first()
            firstEcg?.let {
                ECGResultActivity.launch(fragment.activity, firstEcg.orderId.toInt())
            }
        }, { event -> event.ecg.orEmpty().isNotEmpty() })
    }

    /**
     * Closed statuses call the opener only when the patient is suspended and suitableForOpening
     * returns true; otherwise they show order history. Unlike openOrderInfo, this path sends no
     * goCalendar analytics.
     */
    private fun openOrder(event: CalendarEventRealm, open: (AbsFragment, CalendarEventRealm) -> Unit, suitableForOpening: (CalendarEventRealm) -> Boolean={ true }) {
        val fragment = fragmentRef.get() ?: return
        if (!fragment.isTransactionAllowed) return

        val orderId = event.orderId
        val isSuspended = event.patient?.isAccessIsSuspended
        when (event.status) {
            // statuses of a closed order
            "E",
            "L",
            "G",
            "H",
            "K",
            "Z" -> {
                // Example: status "K", suspended, one ECG leads to ECGResultActivity; the same
                // event for a non-suspended patient shows HistoryOrderInfoFragment.
                if (isSuspended == true && suitableForOpening(event)) {
                    open(fragment, event)
                } else {
                    val historyOrderInfoFragment = HistoryOrderInfoFragment.getInstance(event.orderId)
                    historyOrderInfoFragment.open(fragment.activity, android.R.id.content, "HistoryOrderInfoFragment")
                }
            }
            else -> {
                // Every non-closed status reports a THANK_YOU click before opening the live order
                // screen.
                fragment.analytic.goClick(Analytic.Screen.THANK_YOU)
                OrderInfoActivity.launch(fragment.activity, orderId)
            }
        }
    }
}
