/*
 * Supplies user-facing strings and string lists from Android resources through the
 * ResourcesManager interface, so callers can read text without holding a Context themselves. Each
 * instance wraps one ContextDelegate, chosen by how it was built: from an activity, a fragment or
 * a plain Context. Every property is a getter that looks up its resource again on each read,
 * through getString or getStringArray. Those two helpers ask the delegate for its current context
 * and fall back to an empty string or an empty list when there is none. Nothing is cached, so
 * callers need no particular order of calls.
 */
package ru.bralalia.bratano.mvp.managers

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.bralalia.bratano.R
import ru.bralalia.bratano.mvp.ActivityContextDelegate
import ru.bralalia.bratano.mvp.ContextContextDelegate
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.FragmentContextDelegate

/**
 * The constructor is private, so activity- and fragment-backed instances come only from the create
 * factories; the delegate is the only state the object holds, and it is never replaced.
 */
class AndroidResourcesManager private constructor(private val contextDelegate: ContextDelegate): ResourcesManager {
    companion object {
        @JvmStatic
        fun create(activity: AppCompatActivity): AndroidResourcesManager {
            return AndroidResourcesManager(
                ActivityContextDelegate(
                    activity
                )
            )
        }

        /**
         * Works like the activity factory, but the context is read through a
         * FragmentContextDelegate, so each lookup depends on what that delegate returns for the
         * fragment at the moment of the call.
         */
        @JvmStatic
        fun create(fragment: Fragment): AndroidResourcesManager {
            return AndroidResourcesManager(
                FragmentContextDelegate(
                    fragment
                )
            )
        }
    }

    /**
     * Public path for callers that hold only a Context; it wraps that Context in a
     * ContextContextDelegate and hands it to the private constructor.
     */
    constructor(context: Context) : this(ContextContextDelegate(context))

    override val somethingWentWrong: String
        get() = getString(R.string.something_went_wrong)

    override val somethingBroke: String
        get() = getString(R.string.we_have_something_broken_well_fix_it_soon)

    override val incorrectCode: String
        get() = getString(R.string.wrong_code)

    /**
     * Returns the address_titles array in resource order, or an empty list when no context is
     * available, so callers must not assume a fixed size.
     */
    override val addressTitles: List<String>
        get() = getStringArray(R.array.address_titles)

    override val other: String
        get() = getString(R.string.other)

    override val anyString: String
        get() = getString(R.string.any)

    override val noServerConnection: String
        get() = getString(R.string.unstable_internet_connection)

    override val noInternetConnection: String
        get() = getString(R.string.no_internet)

    override val settings: String
        get() = getString(R.string.settings)

    override val faq: String
        get() = getString(R.string.questions_and_answers)

    override val aboutApp: String
        get() = getString(R.string.about_the_application)

    override val certificateActivation: String
        get() = getString(R.string.certificate_activation)

    override val enterCertificateNumber: String
        get() = getString(R.string.enter_the_certificate_number)

    override val further: String
        get() = getString(R.string.further)

    override val houseInAddress: String
        get() = getString(R.string.house_short)

    /**
     * structureInAddress reads building_short, while buildingInAddress below reads housing_short,
     * so the property names and resource keys do not line up one to one.
     */
    override val structureInAddress: String
        get() = getString(R.string.building_short)

    override val buildingInAddress: String
        get() = getString(R.string.housing_short)

    override val entranceInAddress: String
        get() = getString(R.string.entrance_short)

    override val floorInAddress: String
        get() = getString(R.string.floor_short)

    override val flatInAddress: String
        get() = getString(R.string.flat_short)

    override val intercomCode: String
        get() = getString(R.string.intercom_code)

    override val userStartedRegistration: String
        get() = getString(R.string.the_user_started_the_call_registration)

    override val userDeclinedRegistration: String
        get() = getString(R.string.the_user_declined_the_call_registration)

    override val orderStatusCreated: String
        get() = getString(R.string.created)

    override val orderStatusWaiting: String
        get() = getString(R.string.requires_allocation_of_a_call_center_operator)

    override val orderStatusConfirmed: String
        get() = getString(R.string.confirmed)

    override val orderStatusAccepted: String
        get() = getString(R.string.taken)

    override val orderStatusDoctorSet: String
        get() = getString(R.string.doctor_is_appointed)

    override val orderStatusDoctorAccept: String
        get() = getString(R.string.the_doctor_accepted_application)

    override val orderStatusDoctorOnWay: String
        get() = getString(R.string.doctor_is_on_the_way)

    override val orderStatusDoctorNear: String
        get() = getString(R.string.doctor_close)

    override val orderStatusDoctorArrived: String
        get() = getString(R.string.doctor_has_arrived)

    override val orderStatusComplete: String
        get() = getString(R.string.completed)

    override val orderStatusFilled: String
        get() = getString(R.string.filled)

    override val orderStatusClosed: String
        get() = getString(R.string.closed)

    override val orderStatusClosedConsultation: String
        get() = getString(R.string.closed_consultation)

    override val orderStatusClosed03: String
        get() = getString(R.string.closed_call_03)

    override val orderStatusRejected: String
        get() = getString(R.string.refused)

    override val fileTypeNotSupported: String
        get() = getString(R.string.the_selected_file_type_is_not_supported)

    override val consultationStatusWaitingForConnection: String
        get() = getString(R.string.waiting_for_connection)

    override val consultationStatusConnected: String
        get() = getString(R.string.connected)

    /**
     * FinishedS and FinishedU both read R.string.finished, so the two statuses show identical
     * text, and editing that one resource changes both.
     */
    override val consultationStatusFinishedS: String
        get() = getString(R.string.finished)

    override val consultationStatusFinishedU: String
        get() = getString(R.string.finished)

    override val consultationStatusCancelled: String
        get() = getString(R.string.canceled)

    override val therapist: String
        get() = getString(R.string.therapist)

    override val pediatrician: String
        get() = getString(R.string.pediatrician)

    override val nurse: String
        get() = getString(R.string.nurse)

    override val neurologist: String
        get() = getString(R.string.neurologist)

    override val neurologistKids: String
        get() = getString(R.string.neurologist_kids)

    /**
     * The adult and kids variants both read R.string.ent and return the same text.
     */
    override val otolaryngologist: String
        get() = getString(R.string.ent)

    override val otolaryngologistKids: String
        get() = getString(R.string.ent)

    /**
     * monthsCase and months come from two separate arrays, and each list keeps its array's element
     * order.
     */
    override val monthsCase: List<String>
        get() = getStringArray(R.array.months_date)

    override val months: List<String>
        get() = getStringArray(R.array.months)

    override val takePhoto: String
        get() = getString(R.string.take_a_photo)

    override val chooseFromGallery: String
        get() = getString(R.string.select_from_the_gallery)

    override val chooseFile: String
        get() = getString(R.string.select_a_file)

    override val russian: String
        get() = getString(R.string.russian)

    override val english: String
        get() = getString(R.string.english)

    override val today: String
        get() = getString(R.string.today)

    /**
     * Resolves on every call: when a context is present it returns that context's text for the id,
     * otherwise an empty string, so a missing context shows up as blank text rather than an
     * exception.
     */
    private fun getString(stringId: Int) = getContext()?.getString(stringId) ?: ""

    /**
     * Read on each lookup rather than stored, so every result follows whatever context the
     * delegate holds at that moment.
     */
    private fun getContext() = contextDelegate.context

    /**
     * Uses the same fallback as getString, but for arrays: a null context or null resources gives
     * emptyList(); otherwise the array becomes a List in the same order, so a three-item array
     * yields a three-element list.
     */
    private fun getStringArray(arrayId: Int) = getContext()?.resources?.getStringArray(arrayId)?.toList() ?: emptyList()
}
