/*
 * Shows a date picker in a bottom sheet and reports the chosen date. newInstance stores the min,
 * max and selected dates and the button text in the fragment arguments, and onViewCreated reads
 * them back into the drum picker and the OK button. OK passes the picker's current date to
 * onDatePickListener and then hides the sheet, while the close button only hides it.
 * createBottomSheetBehavior builds a locked, hideable behavior and installs it on the bottom sheet
 * container.
 */
package ru.bralalia.bratano.ui.fragments.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import org.joda.time.LocalDate

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.LockableBottomSheetBehavior
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.views.drums.DrumDatePickerView

class BottomDatePickerFragment : BottomFragment() {
    companion object {
        const val TAG = "BottomDatePickerFragment"

        const val ARG_MIN_DATE = "ARG_MIN_DATE" // LocalDate
        const val ARG_MAX_DATE = "ARG_MAX_DATE" // LocalDate
        const val ARG_SELECTED_DATE = "ARG_SELECTED_DATE" // LocalDate
        const val ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT" // String

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            minDate: LocalDate,
            maxDate: LocalDate,
            selectedDate: LocalDate,
            buttonText: String = ""
        ) = BottomDatePickerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_MIN_DATE, minDate)
                putSerializable(ARG_MAX_DATE, maxDate)
                putSerializable(ARG_SELECTED_DATE, selectedDate)
                putString(ARG_BUTTON_TEXT, buttonText)
            }
        }
    }

    /**
     * Defaults to a no-op, so OK still closes the sheet when no listener has been assigned.
     */
    var onDatePickListener: (LocalDate) -> Unit = {}

    private val vDatePicker: DrumDatePickerView by bindView(R.id.ddpvPicker)
    private val vOk: TextView by bindView(R.id.vOk)
    private val vClose: View by bindView(R.id.btnClose)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return addContentView(
            super.onCreateView(inflater, container, savedInstanceState),
            inflater.inflate(R.layout.fragment_date_picker_bottom, container, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()

        // A missing or blank text falls back to R.string.reply; for example, the default "" from
        // newInstance shows the reply string.
        vOk.text = arguments?.getString(ARG_BUTTON_TEXT)?.let { buttonText ->
            if (buttonText.isNotBlank()) buttonText else getString(R.string.reply)
        } ?: getString(R.string.reply)
        vOk.setOnClickListener { onOkClick() }

        vClose.setOnClickListener { onCloseClick() }

        // These casts are to non-null LocalDate, so the fragment must be built through
        // newInstance, or the missing arguments make them throw here.
        vDatePicker.minDate = arguments?.getSerializable(ARG_MIN_DATE) as LocalDate
        vDatePicker.maxDate = arguments?.getSerializable(ARG_MAX_DATE) as LocalDate
        vDatePicker.setSelectedDate(arguments?.getSerializable(ARG_SELECTED_DATE) as LocalDate)

        setExpandContentEnabled()
        collapse()
    }

    /**
     * The behavior is installed only when the container's layout params are CoordinatorLayout
     * ones; otherwise it is returned without being attached to any view.
     */
    override fun createBottomSheetBehavior(): BottomSheetBehavior<*> {
        val behavior = LockableBottomSheetBehavior<View>().apply {
            setLocked(true)
            isHideable = true
        }

        val params = getBottomSheetContainer().layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            params.behavior = behavior
        }

        return behavior
    }

    //region Callbacks

    private fun onOkClick() {
        // The listener runs before hide(), so it reads the date while the picker is still on
        // screen.
        onDatePickListener(vDatePicker.getSelectedDate())
        onCloseClick()
    }

    private fun onCloseClick() {
        hide()
    }

    //endregion
}
