/*
 * Shows the doctors available for one specialization and lets the user search, filter, open a
 * doctor's details or pick a time slot, while a presenter decides what to show. Clicks from the
 * views and the adapter go to presenter methods. Each search keystroke goes into a subject that
 * the presenter is given. The presenter answers through the SelectDoctorView methods below, which
 * switch between the list, loading and empty states and open pickers, dialogs and snackbars. The
 * presenter is started in onViewCreated after every listener is wired and stopped in
 * onDestroyView.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.JvmStatic
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDetailsFragment
import ru.bralalia.bratano.ui.fragments.doctor.filter.BottomDoctorsFilterFragment
import ru.bralalia.bratano.ui.fragments.doctor.filter.DoctorsFilters
import ru.bralalia.bratano.ui.fragments.doctor.schedule.BottomTimeSlotPickerFragment
import ru.bralalia.bratano.ui.fragments.order.main.Popup
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot
import ru.bralalia.bratano.ui.fragments.order.surge.SurgeNoticeDialogFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar

class SelectDoctorFragment : AbsFragment(), SelectDoctorView {

    private val appbar by bindView<View>(R.id.appbar)
    private val vBack by bindView<View>(R.id.vBack)
    private val vFilter by bindView<View>(R.id.vFilter)
    private val etSearch by bindView<EditText>(R.id.etSearch)
    private val rvDoctors by bindView<RecyclerView>(R.id.rvDoctors)
    private val vProgress by bindView<View>(R.id.vProgress)
    private val vNoDoctors by bindView<View>(R.id.vNoDoctors)

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that joins after typing has
     * begun still gets the current query.
     */
    private val searchDoctorQuery: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Kept so that a new error can dismiss the one still on screen.
     */
    private var snackbarError: Snackbar? = null

    private val adapter = SelectDoctorAdapter()

    /**
     * Built on first access, which reads the fragment arguments, so arguments must be set before
     * that. The same instance then serves every view this fragment creates.
     */
    private val presenter by lazy {
        SelectDoctorPresenter(
            this,
            searchDoctorQuery,
            specializationId
        )
    }

    /**
     * Falls back to -1 when there are no arguments or the key is absent; for example, a fragment
     * built without newInstance gets -1.
     */
    private val specializationId: Int
        get() = arguments?.getInt(ARG_SPECIALIZATION_ID, -1) ?: -1

    /**
     * Passes straight through to the presenter, so reading or setting it creates the presenter.
     */
    var onTimeSlotPickListener: (TimeSlot) -> Unit
        get() = presenter.onTimeSlotPickListener
        set(value) {
            presenter.onTimeSlotPickListener = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_doctor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vBack.setOnClickListener { presenter.onBackClick() }
        vFilter.setOnClickListener { presenter.onFilterClick() }

        // Adapter callbacks are bound before the adapter is attached, so no row can be clicked
        // without a handler.
        adapter.onTimeSlotClick = presenter::onTimeSlotClick
        adapter.onDoctorClick = presenter::onDoctorClick
        rvDoctors.adapter = adapter
        rvDoctors.layoutManager = LinearLayoutManager(activity)
        ToolbarElevationFactory.create(appbar, rvDoctors, 6)

        // Returns true for every action, so the editor never handles any action itself. Only DONE
        // clears focus and hides the keyboard.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                disableFocusOnEditText()
            }
            true
        }

        etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emits on every text change. Null text becomes an empty string, so the subject
                // never receives null.
                searchDoctorQuery.onNext(s?.toString() ?: "")
            }
        })

        // Called last, so anything the presenter shows at once finds the adapter and listeners in
        // place.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        presenter.onDestroy()

        super.onDestroyView()
    }

    private fun disableFocusOnEditText() {
        etSearch.clearFocus()
        hideKeyboardIfShown()
    }

    /**
     * Each of the three state methods leaves exactly one of list, progress and empty view visible.
     */
    override fun show(doctors: List<SelectDoctorPresentModel>) {
        adapter.setData(doctors)
        rvDoctors.isVisible = true
        vProgress.isVisible = false
        vNoDoctors.isVisible = false
    }

    override fun showLoading() {
        rvDoctors.isVisible = false
        vNoDoctors.isVisible = false
        vProgress.isVisible = true
    }

    override fun showNoDoctors() {
        rvDoctors.isVisible = false
        vProgress.isVisible = false
        vNoDoctors.isVisible = true
    }

    override fun showTimeSlotPicker(doctorId: Int, specializationId: Int, slotId: String) {
        val fragment = BottomTimeSlotPickerFragment.newInstance(doctorId, specializationId, slotId)
        // A slot picked here goes to the same presenter callback as one picked from the doctor
        // details screen.
        fragment.onTimeSlotPickListener = presenter::onTimeSlotPicked
        fragment.open(activity, android.R.id.content, "BottomTimeSlotPickerFragment")
    }

    override fun showDoctorDetails(doctorId: Long, specializationId: Int, docType: String) {
        // False when there are no arguments or the flag was not stored.
        val fromOrder = arguments?.getBoolean(ARG_FROM_ORDER, false) ?: false
        val fragment = BookingDoctorDetailsFragment.newInstance(
            doctorId,
            specializationId,
            docType,
            fromOrder
        )
        fragment.setOnTimeSlotPickedListener(presenter::onTimeSlotPicked)
        fragment.open(
            activity,
            android.R.id.content,
            "BookingDoctorDetailsFragment"
        )
    }

    override fun showSurgeNoticeDialog(popup: Popup, timeSlotId: String) {
        val fragment = SurgeNoticeDialogFragment.newInstance(
            popup.title,
            popup.price,
            popup.description,
            timeSlotId,
            popup.icon.url,
            null
        )
        fragment.onAgreeListener = presenter::onSurgeAgree
        // When the fragment has no activity the dialog is not shown and nothing is reported.
        activity?.let {
            fragment.show(
                it.supportFragmentManager,
                "SurgeNoticeDialogFragment"
            )
        }
    }

    override fun showFilters(filters: DoctorsFilters) {
        val fragment = BottomDoctorsFilterFragment.newInstance(
            specializationId,
            filters.genders,
            filters.experiences,
            filters.selectedSex,
            filters.selectedExperience
        )
        fragment.onDoctorsFilterPickedListener = presenter::onDoctorsFilterPicked
        fragment.open(activity, android.R.id.content, "BottomKinshipPickerFragment")
    }

    override fun filterIsVisible(visible: Boolean) {
        // Uses gone rather than invisible, so a hidden filter button takes no space.
        vFilter.goneIf(!visible)
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    override fun showNoConnection() {
        showError(getString(R.string.you_are_not_connected_to_the_internet))
    }

    /**
     * The previous snackbar is dismissed first, so at most one error is shown. view!! throws if
     * this runs while no view exists.
     */
    override fun showError(message: String) {
        hideError()

        snackbarError = CustomSnackbar.make(view!!, message, Snackbar.LENGTH_LONG)
        snackbarError?.show()
    }

    override fun hideError() {
        snackbarError?.dismiss()
    }

    override fun hideKeyboardIfShown() {
        hideKeyboard()
    }

    /**
     * Pops every back-stack entry down to and including the one named TAG. This fragment must have
     * been added under that name for the pop to remove it.
     */
    override fun back() {
        hideKeyboardIfShown()
        activity?.supportFragmentManager?.popBackStack(
            TAG,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * The analytics event is sent before the base class handles the back press.
     */
    override fun onBackPressed() {
        getAnalytic().goBack()
        super.onBackPressed()
    }

    /**
     * A new Analytic object is created on each call, always for the same screen.
     */
    override fun getAnalytic(): Analytic {
        return Analytic(Analytic.Screen.CHECKOUT_NEW_CHOOSE_DOCTOR)
    }

    companion object {

        const val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"

        const val ARG_FROM_ORDER = "ARG_FROM_ORDER"

        const val TAG = "SelectDoctorFragment"

        @JvmStatic
        fun newInstance(specializationId: Int, fromOrder: Boolean = false): SelectDoctorFragment {
            val fragment = SelectDoctorFragment()
            val args = Bundle()
            args.putInt(ARG_SPECIALIZATION_ID, specializationId)
            args.putBoolean(ARG_FROM_ORDER, fromOrder)
            fragment.arguments = args
            return fragment
        }

    }

}
