/*
 * Shows a bottom sheet with a title, a single-choice drum picker and an answer button, and returns
 * the chosen item through a callback. The caller creates the sheet with newInstance, which puts
 * the title and button text into the arguments. Before the view is created, the caller fills items
 * and sets onItemPicked. onViewCreated passes items to the drum once and wires the close and
 * answer buttons. createBottomSheetBehavior supplies a locked, hideable behavior for the sheet
 * container.
 */
package ru.bralalia.bratano.ui.fragments.order.main.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.LockableBottomSheetBehavior
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.drums.DrumSinglePickerView

class BottomSingleDrumPickerFragment<T> : BottomFragment() {

    private val tvTitle by bindView<TextView>(R.id.tvTitle)
    private val vClose by bindView<View>(R.id.vClose)
    private val vDrum by bindView<DrumSinglePickerView<T>>(R.id.dspvPicker)
    private val vAnswer by bindView<TextView>(R.id.vAnswer)

    /**
     * Runs only when the answer button is tapped and the drum has a selection. It does nothing by
     * default.
     */
    var onItemPicked: (DrumPresentModel<T>) -> Unit = {}
    /**
     * getAnalytic returns this value, so back presses are reported to this screen.
     */
    var analyticScreen: Analytic = Analytic(Analytic.Screen.EMPTY)
    /**
     * onViewCreated hands this list to the drum only once, so fill it before the view is created.
     */
    val items: MutableList<DrumPresentModel<T>> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        return addContentView(contentView, inflater.inflate(R.layout.fragment_single_drum_picker_bottom, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment was not built by newInstance, the missing arguments fall back to empty
        // text.
        tvTitle.text = arguments?.getString(ARG_TITLE) ?: ""
        vAnswer.text = arguments?.getString(ARG_BUTTON_TEXT) ?: ""

        vDrum.setData(items)

        vClose.setOnClickListener {
            hide()
        }
        vAnswer.setOnClickListener {
            // If nothing is selected, the callback is skipped, but the sheet still hides.
            vDrum.getSelectedItem()?.let { value -> onItemPicked.invoke(value) }
            hide()
        }
        setExpandContentEnabled(true)
        collapse()
    }

    override fun createBottomSheetBehavior(): BottomSheetBehavior<*>? {
        val behavior = LockableBottomSheetBehavior<View>()
        behavior.setLocked(true)
        behavior.setHideable(true)
        // attach behaviour to bottom view
        val layoutParams = bottomSheetContainer.layoutParams
        // The behavior is attached only when the container has CoordinatorLayout params. Otherwise
        // it is returned without being attached.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.behavior = behavior
        }
        return behavior
    }

    override fun onBackPressed() {
        // Reports the back navigation before the base class handles it.
        getAnalytic().goBack()
        super.onBackPressed()
    }

    override fun getAnalytic(): Analytic = analyticScreen

    companion object {

        const val TAG = "BottomSingleDrumPickerFragment"

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT"

        @JvmStatic
        fun <T> newInstance(title: String, buttonText: String): BottomSingleDrumPickerFragment<T> {
            val fragment = BottomSingleDrumPickerFragment<T>()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_BUTTON_TEXT, buttonText)
            }
            return fragment
        }
    }
}
