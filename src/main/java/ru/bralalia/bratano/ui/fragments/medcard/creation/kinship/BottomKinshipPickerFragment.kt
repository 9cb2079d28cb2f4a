/*
 * Bottom sheet where the user picks a kinship from a drum picker, with BottomKinshipPickPresenter
 * holding the logic. newInstance packs a preselected kinship id and three name parts into the
 * arguments, and the presenter is built lazily from those names. onViewCreated wires the buttons,
 * stores the preselected id on the presenter, then calls its onCreate. The fragment hands itself
 * to the presenter as its BottomKinshipPickerView, and onDestroyView tears the presenter down.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.kinship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.compatDrawable
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.drums.DrumSinglePickerView

class BottomKinshipPickerFragment : BottomFragment(), BottomKinshipPickerView {

    private val vClose: View by bindView(R.id.vClose)
    private val vAnswer: View by bindView(R.id.vAnswer)
    private val vProgress: View by bindView(R.id.vProgress)
    private val vKinshipPicker: DrumSinglePickerView<Kinship> by bindView(R.id.dspvPicker)

    /**
     * Each getter rereads the arguments bundle and falls back to an empty string when the bundle
     * or key is missing.
     */
    private val selectedName: String
        get() = arguments?.getString(ARG_SELECTED_NAME, "") ?: ""

    private val selectedLastName: String
        get() = arguments?.getString(ARG_SELECTED_LAST_NAME, "") ?: ""

    private val selectedMiddleName: String
        get() = arguments?.getString(ARG_SELECTED_MIDDLE_NAME, "") ?: ""

    /**
     * Delegates straight to the presenter, so reading or setting it builds the presenter, which
     * captures the names at that moment; arguments must be set first.
     */
    var onKinshipPickListener: (kinship: Kinship) -> Unit
        get() = presenter.onKinshipPickListener
        set(value) {
            presenter.onKinshipPickListener = value
        }

    private val presenter: BottomKinshipPickPresenter by lazy {
        BottomKinshipPickPresenter(this, selectedName, selectedLastName, selectedMiddleName)
    }

    private var snackbarError: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return addContentView(
                super.onCreateView(inflater, container, savedInstanceState),
                inflater.inflate(R.layout.fragment_kinship_picker_bottom, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        vClose.setOnClickListener { presenter.onCloseClick() }
        // Sends whatever item the drum currently shows, not a value tracked by the fragment.
        vAnswer.setOnClickListener { presenter.onKinshipPicked(vKinshipPicker.getSelectedItem()) }
        setExpandContentEnabled()
        collapse()
        // Bundle.getInt gives 0 for a missing key, so -1 is used only when there is no arguments
        // bundle; the id is stored before onCreate runs.
        presenter.selectedKinshipId = arguments?.getInt(ARG_SELECTED_KINSHIP_ID) ?: -1
        presenter.onCreate()
    }

    override fun showKinships(kinships: List<Kinship>) {
        // -1 means nothing preselected: start at the first item
        val selectedPosition = if (presenter.selectedKinshipId == -1) {
            0
        } else {
            // Example: ids 3, 7, 9 with 7 preselected gives position 1.
            kinships.indexOfFirst { it.id == presenter.selectedKinshipId }
        }
        // Only isEnabled changes here; the background stays as setButtonEnabled last set it.
        vAnswer.isEnabled = kinships.isNotEmpty()
        val presentModels = mutableListOf<DrumPresentModel<Kinship>>()
        for (item in kinships) {
            presentModels.add(DrumPresentModel(item.title, item))
        }
        vKinshipPicker.setData(presentModels)
        vKinshipPicker.scrollToPosition(selectedPosition)
    }

    override fun showUnknownError() {
        // Dismissing the previous snackbar keeps repeated errors from stacking.
        snackbarError?.dismiss()
        snackbarError = CustomSnackbar.make(requireView(), getString(R.string.something_went_wrong), 1)
        snackbarError?.show()
    }

    override fun showLoading() {
        setButtonEnabled(false)
        // INVISIBLE keeps the picker's space in the layout while the progress view shows.
        vKinshipPicker.visibility = View.INVISIBLE
        vProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        vProgress.visibility = View.GONE
        vKinshipPicker.visibility = View.VISIBLE
        setButtonEnabled(true)
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        vAnswer.isEnabled = isEnabled
        // The background follows the enabled state: blue when enabled, the white_two drawable when
        // disabled.
        vAnswer.background = context.compatDrawable(if (isEnabled) {
            R.drawable.blue_background
        } else {
            R.drawable.white_two_8dp_background
        })
    }

    override fun close() {
        hide()
    }

    override fun onDestroyView() {
        // The presenter is torn down before the base class destroys the view.
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {

        const val TAG = "BottomKinshipPickerFragment"

        const val ARG_SELECTED_KINSHIP_ID = "ARG_SELECTED_KINSHIP_ID"
        const val ARG_SELECTED_NAME = "ARG_SELECTED_NAME"
        const val ARG_SELECTED_LAST_NAME = "ARG_SELECTED_LAST_NAME"
        const val ARG_SELECTED_MIDDLE_NAME = "ARG_SELECTED_MIDDLE_NAME"

        @JvmStatic
        fun newInstance(selectedKinshipId: Int, selectedName: String, selectedLastName: String, selectedMiddleName: String): BottomKinshipPickerFragment {
            return BottomKinshipPickerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SELECTED_KINSHIP_ID, selectedKinshipId)
                    putString(ARG_SELECTED_NAME, selectedName)
                    putString(ARG_SELECTED_LAST_NAME, selectedLastName)
                    putString(ARG_SELECTED_MIDDLE_NAME, selectedMiddleName)
                }
            }
        }
    }
}
