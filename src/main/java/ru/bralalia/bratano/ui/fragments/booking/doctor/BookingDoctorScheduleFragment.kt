/*
 * Shows one doctor's bookable schedule. Each resume asks the server for the doctor's clinics under
 * the given specialization and merges them into Realm. It then reads the doctor's cached day
 * slots, sorted by time, and uses them to fill a date picker. Picking a date queries the cached
 * clinics that have slots on that day and hands them to the adapter. Tapping a slot replaces the
 * screen with the booking fragment, and tapping a clinic adds the clinic fragment on top.
 * `availableSlots` and `lastPickedDate` carry state between fetches.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.realm.Case
import io.realm.Sort
import org.joda.time.LocalDate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.FindClinicsForDoctorRequest
import ru.bralalia.bratano.api.responses.data.booking.doctor.ClinicJson
import ru.bralalia.bratano.api.responses.templates.BasicArrayTemplateResponse
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm
import ru.bralalia.bratano.cache.realm.mapper.clinic.ClinicToRealmMapper
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm
import ru.bralalia.bratano.ui.adapters.booking.doctor.BookingDoctorScheduleAdapter
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.date.list_picker.ListDatePickerView
import ru.bralalia.bratano.utils.DateUtils

class BookingDoctorScheduleFragment : AbsFragment() {

    private val vScheduleContent: View by bindView(R.id.schedule_content)
    private val vTitle: TextView by bindView(R.id.title)
    private val vScheduleLoading: View by bindView(R.id.schedule_loading)
    private val vScheduleDay: ListDatePickerView by bindView(R.id.schedule_day)
    private val vSchedule: RecyclerView by bindView(R.id.schedule)

    /**
     * The id is stored as a Long in the arguments and narrowed to Int here, so values outside the
     * Int range are truncated. Missing arguments give 0.
     */
    private val doctorId: Int by lazy {
        arguments?.getLong(ARG_DOCTOR, 0L)?.toInt() ?: 0
    }
    private val specializationId: Long by lazy {
        arguments?.getLong(ARG_SPECIALIZATION, 0L) ?: 0L
    }

    /**
     * Kept across refetches so the picker can restore the user's day after returning to this
     * screen, provided that day still has slots.
     */
    private var lastPickedDate: LocalDate? = null

    /**
     * Holds detached copies from `loadSlots`, so the list stays usable outside a Realm
     * transaction. It is empty until the first successful fetch.
     */
    private var availableSlots: List<BookingDaySlotRealm> = ArrayList<BookingDaySlotRealm>()
    /**
     * Kept so a newer fetch or view destruction can cancel the request still in flight.
     */
    private var fetchScheduleCall: Call<BasicArrayTemplateResponse<List<ClinicJson>>>? = null
    private var bookingDoctorDoctorClinicsAdapter: BookingDoctorScheduleAdapter? = null
    private val clinicToRealmMapper = ClinicToRealmMapper()

    companion object {

        val TAG: String = "BookingDoctorScheduleFragment"

        private const val ARG_DOCTOR = "arg_doctor"
        private const val ARG_SPECIALIZATION = "arg_specialization"

        @JvmStatic
        fun newInstance(doctorId: Long, specializationId: Long): BookingDoctorScheduleFragment {

            val fragment = BookingDoctorScheduleFragment()

            val args = Bundle()

            args.putLong(ARG_DOCTOR, doctorId)
            args.putLong(ARG_SPECIALIZATION, specializationId)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_booking_doctor_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vTitle.visibility = View.GONE

        vSchedule.layoutManager = LinearLayoutManager(context)
        vSchedule.isNestedScrollingEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter is built here, before `onResume` triggers the first fetch, so the date
        // picker listener always finds it when it sets data.
        bookingDoctorDoctorClinicsAdapter = BookingDoctorScheduleAdapter(doctorId.toLong())
        bookingDoctorDoctorClinicsAdapter!!.setOnDaySlotSelectedListener(object : BookingDoctorScheduleAdapter.OnDaySlotSelectedListener {

            override fun onDaySlotSelected(slotRealm: BookingDaySlotRealm, clinicId: Long) {

                MasterAnalytics.getInstance().chooseDoctorDoctorSlotClick(
                        Analytic.Screen.BOOKING_DOCTOR_DOCTOR,
                        ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                        slotRealm.id.toLong(),
                        clinicId.toInt(),
                        "doctors",
                        Analytic.EventActionType.CLICK
                )

                // The booking screen replaces the content, while the clinic screen below is added
                // over this fragment. Both are pushed on the back stack, so Back returns here.
                activity?.supportFragmentManager?.beginTransaction()?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)?.replace(
                        android.R.id.content,
                        BookingDoctorBookFragment.newInstance(doctorId.toLong(), clinicId, slotRealm.id.toLong()),
                        "BookingDoctorBookFragment")?.addToBackStack("BookingDoctorBookFragment")?.commit()
            }
        })
        bookingDoctorDoctorClinicsAdapter!!.setOnItemClickListener(object : OnItemClickListener<ClinicRealm> {

            override fun onItemClick(item: ClinicRealm) {

                MasterAnalytics.getInstance().doctorClinicClick(item.id.toInt(), ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors")

                activity?.supportFragmentManager?.beginTransaction()?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)?.add(
                        android.R.id.content,
                        BookingDoctorClinicFragment.newInstance(item.id),
                        "BookingDoctorClinicFragment")?.addToBackStack("BookingDoctorClinicFragment")?.commit()
            }
        })
        vSchedule.adapter = bookingDoctorDoctorClinicsAdapter
    }

    private fun fetchSchedule() {

        vScheduleLoading.visibility = View.VISIBLE

        // Cancels any earlier request so two responses cannot race to fill the same views.
        fetchScheduleCall?.cancel()

        fetchScheduleCall = APIService.getInstance().bookingDoctorApi.findClinicsForDoctor(FindClinicsForDoctorRequest(doctorId.toLong(), specializationId))
        fetchScheduleCall!!.enqueue(object : Callback<BasicArrayTemplateResponse<List<ClinicJson>>> {
            override fun onResponse(call: Call<BasicArrayTemplateResponse<List<ClinicJson>>>, response: Response<BasicArrayTemplateResponse<List<ClinicJson>>>) {
                // When `isTransactionAllowed` is false the response is dropped without touching
                // any views.
                if (!isTransactionAllowed) return

                if (response.isSuccessful) {
                    // A successful response with no body throws here.
                    val data = response.body()!!.data
                    if (data.isEmpty()) {
                        vScheduleContent.visibility = View.GONE
                    } else {

                        // Null entries are dropped. Each clinic is merged with the doctors already
                        // cached for it before it is written.
                        val clinicRealmItems = data.filterNotNull().map { clinicJsonToRealm(it) }
                        // `copyToRealmOrUpdate` upserts by primary key, so clinics fetched again
                        // overwrite their cached rows.
                        realm.executeTransaction { realm -> realm.copyToRealmOrUpdate(clinicRealmItems) }

                        // Slots come from Realm after the write, filtered by this doctor, rather
                        // than straight from the response.
                        availableSlots = loadSlots(doctorId.toLong())
                        if (availableSlots.isNotEmpty()) {
                            val currentDate = LocalDate.now()
                            // The picker covers today through one month ahead, for example from
                            // the 5th to the 5th of next month.
                            initDatePicker(currentDate, currentDate.plusMonths(1))
                            vScheduleContent.visibility = View.VISIBLE
                        } else {
                            vScheduleContent.visibility = View.GONE
                        }
                    }
                } else {
                    vScheduleContent.visibility = View.GONE
                }
                // The title is shown and the spinner hidden whatever the outcome.
                vTitle.visibility = View.VISIBLE
                vScheduleLoading.visibility = View.GONE
            }

            override fun onFailure(call: Call<BasicArrayTemplateResponse<List<ClinicJson>>>, error: Throwable) {
                if (!isTransactionAllowed) return

                // On failure the content keeps whatever visibility the last successful fetch gave
                // it.
                vTitle.visibility = View.VISIBLE
                vScheduleLoading.visibility = View.GONE
            }
        })
    }

    /**
     * True when any cached slot's `datetime`, parsed to a date, equals the given day. Null and an
     * empty slot list both give false.
     */
    private fun isAvailable(date: LocalDate?): Boolean {
        if (date == null) {
            return false
        }

        for (availableSlot in availableSlots) {
            val slotDate = DateUtils.DATE_TIME_FORMATTER_FULL.parseLocalDate(availableSlot.datetime)
            if (slotDate == date) {
                return true
            }
        }

        return false
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so returning from booking reflects slots that were just
        // taken.
        fetchSchedule()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the callback from reaching views that no longer exist.
        fetchScheduleCall?.cancel()
    }

    private fun initDatePicker(from: LocalDate?, to: LocalDate?) {
        if (from == null) return
        if (to == null) return

        vScheduleDay.setDateRange(from, to)
        // One entry per slot, built from its millisecond timestamp, so a day with several slots
        // appears several times.
        val dates = ArrayList<LocalDate>(availableSlots.size)
        for (i in availableSlots) {
            dates.add(LocalDate(i.timestamp))
        }
        vScheduleDay.setAvailableDates(dates)

        vScheduleDay.setOnItemClickListener(object : OnItemClickListener<LocalDate> {

            override fun onItemClick(item: LocalDate) {
                // Analytics fire only when the day changes, but the adapter is refreshed on every
                // tap.
                if (lastPickedDate != item) {
                    MasterAnalytics.getInstance().chooseDoctorDateClick(
                            Analytic.Screen.BOOKING_DOCTOR_DOCTOR.name,
                            item,
                            ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                            "doctors"
                    )
                }

                lastPickedDate = item
                bookingDoctorDoctorClinicsAdapter?.setData(loadClinicsFromCache(item), item)
            }
        })

        val selectedDate = lastPickedDate
        // `availableSlots` is non-empty here, because the caller only gets this far after checking
        // it, so `first()` cannot fail. Suppose the user last picked the 10th. If the 10th still
        // has a slot it is kept; otherwise the picker falls back to the earliest slot's day.
        val pickedDate = if (selectedDate != null && isAvailable(selectedDate)) selectedDate else LocalDate(availableSlots.first().timestamp)
        vScheduleDay.setPickedDate(pickedDate)
    }

    private fun loadClinicsFromCache(date: LocalDate?): List<ClinicRealm> {
        if (date == null) {
            return emptyList()
        }

        // Matches clinics linked to this doctor with belong type "booking" whose doctors' slot
        // `datetime` strings begin with the day formatted by `DATE_TIME_FORMATTER_DATE`. A missing
        // date yields an empty list.
        return realm.where(ClinicRealm::class.java).equalTo("doctors.id", doctorId).equalTo("doctors.belongType", "booking").beginsWith("doctors.daySlots.datetime", date.toString(DateUtils.DATE_TIME_FORMATTER_DATE), Case.INSENSITIVE).findAll()
    }

    /**
     * The mapped clinic holds only the doctors from the response. Doctors already cached for the
     * same clinic id that the response lacks are copied in as detached objects, so the later
     * upsert does not drop them.
     */
    private fun clinicJsonToRealm(clinicJson: ClinicJson): ClinicRealm {
        val clinicRealm = clinicToRealmMapper.map(clinicJson)

        val existingClinicRealm = realm.where(ClinicRealm::class.java).equalTo("id", clinicJson.id).findFirst()
        if (existingClinicRealm != null && existingClinicRealm.doctors != null) {
            for (existingClinicDoctorRealm in existingClinicRealm.doctors) {
                if (!isDoctorInList(clinicRealm.doctors, existingClinicDoctorRealm.id)) {
                    clinicRealm.doctors.add(realm.copyFromRealm(existingClinicDoctorRealm))
                }
            }
        }

        return clinicRealm
    }

    /**
     * Compares by id only, so a cached doctor whose id matches one in the response is not added a
     * second time.
     */
    private fun isDoctorInList(doctors: List<DoctorInfoRealmObject>, doctorId: Int): Boolean {
        return doctors.any { it.id == doctorId }
    }

    private fun loadSlots(id: Long): List<BookingDaySlotRealm> {
        // The ascending sort by timestamp makes `availableSlots.first()` the earliest slot.
        // `copyFromRealm` detaches the results from the live query.
        return realm.copyFromRealm(realm.where(BookingDaySlotRealm::class.java).equalTo("doctorId", id).sort("timestamp", Sort.ASCENDING).findAll())
    }
}
