/*
 * Shows a bottom sheet dialog with an accept button that runs a caller's callback. The companion's
 * show() creates the fragment, stores the callback in onBtnClick and shows it under a fixed tag.
 * onCreateDialog builds the dialog with the fragment's theme and expands the sheet once it
 * appears. onViewCreated wires the button to dismiss the sheet, then call the callback if it was
 * set.
 */
package ru.bralalia.bratano.ui.fragments.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.bralalia.bratano.R

class GoogleFitPermissionsPopupFragment : BottomSheetDialogFragment() {

    /**
     * Assigned by show(). A button click before it is set only dismisses the sheet,
     * e.g. after the fragment is recreated by the system.
     */
    lateinit var onBtnClick: () -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet container is looked up only once the dialog is shown, when its layout is in
        // place.
        dialog.setOnShowListener { d ->
            val dialog = d as Dialog

            val f = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(f)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With fitToContents, the expanded state takes the height of the content rather than a
            // separate half-expanded height.
            BottomSheetBehavior.from(f).isFitToContents = true
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_google_fit_permissions_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.btnAccept).setOnClickListener {
            // The sheet is dismissed before the callback runs, so the callback runs with the sheet
            // already closing.
            dismiss()
            if (::onBtnClick.isInitialized) onBtnClick()
        }
    }

    /**
     * Read through `theme` in onCreateDialog when the BottomSheetDialog is built.
     */
    override fun getTheme(): Int {
        return R.style.GoogleFitPermissionsBottomSheetDialogTheme
    }



    companion object {
        private var TAG = "GOOGLE_FIT_PERM_FRAG"
        private const val ON_CLICK_ARG = "ON_CLICK_ARG"
        fun show(fm: FragmentManager, onClick: () -> Unit) {
            GoogleFitPermissionsPopupFragment().apply {
                onBtnClick = onClick
            }.show(fm, TAG)
        }
    }
}
