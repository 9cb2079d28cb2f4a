/*
 * Shows a bottom sheet where the user picks a doctor's time slot on a drum picker, with an
 * optional surge popup that slides in above it. The fragment stays passive: it forwards close,
 * answer and drum-selection events to a presenter built from its arguments. The presenter drives
 * the screen back through the view methods for loading, slots, surge, error and close. The pick
 * listener lives on the presenter. showSurge and hideSurgeIfShown share the current animator and a
 * hiding flag, so either one can interrupt the other mid-slide.
 */
package ru.bralalia.bratano.ui.fragments.doctor.schedule

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.fragments.doctor.selection.TimeSlotPresentModel
import ru.bralalia.bratano.ui.fragments.order.main.Popup
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.drums.DrumSinglePickerView
import ru.bralalia.bratano.utils.SimpleAnimatorListener
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class BottomTimeSlotPickerFragment : BottomFragment(), BottomTimeSlotPickerView {

    companion object {

        private const val ARG_DOCTOR_ID = "ARG_DOCTOR_ID"
        private const val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"
        private const val ARG_SLOT_ID = "ARG_SLOT_ID"

        const val TAG = "BottomTimeSlotPickerFragment"

        @JvmStatic
        fun newInstance(doctorId: Int, specializationId: Int, slotId: String): BottomTimeSlotPickerFragment {
            return BottomTimeSlotPickerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_DOCTOR_ID, doctorId)
                    putInt(ARG_SPECIALIZATION_ID, specializationId)
                    putString(ARG_SLOT_ID, slotId)
                }
            }
        }
    }

    private val vSurgeContainer by bindView<View>(R.id.vSurgeContainer)
    private val ivIcon by bindView<ImageView>(R.id.ivIcon)
    private val tvTitle by bindView<TextView>(R.id.tvTitle)
    private val tvPrice by bindView<TextView>(R.id.tvPrice)
    private val tvDescription by bindView<TextView>(R.id.tvDescription)
    private val vClose by bindView<View>(R.id.vClose)
    private val vAnswer by bindView<View>(R.id.vAnswer)
    private val vTimeSlotPicker by bindView<DrumSinglePickerView<TimeSlotPresentModel>>(R.id.dspvPicker)
    private val vProgress by bindView<View>(R.id.vProgress)

    /**
     * Built on first access, which is onViewCreated or the onTimeSlotPickListener property.
     * Missing arguments fall back to -1 for the ids and an empty string for the slot id.
     */
    private val presenter by lazy {
        BottomTimeSlotPickerPresenter(
            this,
            arguments?.getInt(ARG_DOCTOR_ID, -1) ?: -1,
            arguments?.getInt(ARG_SPECIALIZATION_ID, -1) ?: -1,
            arguments?.getString(ARG_SLOT_ID).orEmpty()
        )
    }

    private var disposableSelectedSlotChange: Disposable? = null
    /**
     * Starts as an empty animator so the isRunning checks work before any surge animation has been
     * created.
     */
    private var surgeAnim = ObjectAnimator()
    /**
     * True while surgeAnim is the hide animation. This lets showSurge tell an interrupted hide
     * apart from a running show.
     */
    private var surgeHiding = false

    /**
     * Delegates to the presenter, so reading or setting this creates the presenter. The arguments
     * must already be set by then.
     */
    var onTimeSlotPickListener: (TimeSlot) -> Unit
        get() = presenter.onTimeSlotPickListener
        set(value) {
            presenter.onTimeSlotPickListener = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_time_slot_picker_bottom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vClose.setOnClickListener { presenter.onCloseClick() }
        // Hands the presenter whatever the drum currently has selected at the moment of the click.
        vAnswer.setOnClickListener { presenter.onTimeSlotPicked(vTimeSlotPicker.getSelectedItem()) }
        // Drops a subscription left from an earlier view of this same fragment instance before
        // subscribing again.
        disposableSelectedSlotChange.disposeIfNotNull()

        disposableSelectedSlotChange = vTimeSlotPicker
            .selectedItemSubject
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.element.id }
            .subscribe { presenter.onSelectedSlotChanged(it) }

        // The presenter is started last, so any callback it makes finds the click listeners and
        // the selection subscription already in place.
        setExpandContentEnabled()
        collapse()
        presenter.onCreate()
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                super.onSlide(bottomSheet, slideOffset)
                if (vSurgeContainer.visibility == View.VISIBLE) {
                    // Keeps the surge panel moving with the sheet. A NaN offset counts as 0, and
                    // abs handles negative offsets. For example, an offset of -0.5 with a 200px
                    // panel gives a translationY of 100.
                    vSurgeContainer.translationY = Math.abs((if (slideOffset.isNaN()) 0f else slideOffset) * vSurgeContainer.measuredHeight)
                }
            }
        }
    }

    override fun showSurge(popup: Popup) {
        GlideApp
            .with(ivIcon)
            .load(popup.icon.url ?: popup.icon.constant.orEmpty())
            .centerInside()
            .placeholder(R.drawable.ic_surge)
            .error(R.drawable.ic_surge)
            .into(ivIcon)

        tvTitle.text = popup.title
        tvPrice.text = popup.price
        tvPrice.goneIf(popup.price.isBlank())
        tvDescription.text = popup.description
        // Repeated calls while the container is shown only refresh its content. Only the INVISIBLE
        // state, or a running hide, slides it in from its measured height.
        if (vSurgeContainer.visibility == View.INVISIBLE || (surgeHiding && surgeAnim.isRunning)) {
            if (surgeAnim.isRunning) surgeAnim.cancel()
            surgeHiding = false
            // Slides from the full measured height up to 0. Visibility turns VISIBLE only when the
            // animation starts, which matches the INVISIBLE check above.
            surgeAnim = ObjectAnimator.ofFloat(
                vSurgeContainer,
                View.TRANSLATION_Y,
                vSurgeContainer.measuredHeight.toFloat(),
                0f
            ).apply {
                addListener(object : SimpleAnimatorListener() {
                    override fun onAnimationStart(animation: Animator) {
                        vSurgeContainer.visibility = View.VISIBLE
                    }
                })
                duration = 250L
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        }
    }

    override fun hideSurgeIfShown() {
        // Only a visible panel is hidden. Starting from the current translationY lets a
        // half-finished show reverse smoothly instead of jumping.
        if (vSurgeContainer.visibility == View.VISIBLE) {
            if (surgeAnim.isRunning) surgeAnim.cancel()
            surgeHiding = true
            surgeAnim = ObjectAnimator.ofFloat(
                vSurgeContainer,
                View.TRANSLATION_Y,
                vSurgeContainer.translationY,
                vSurgeContainer.measuredHeight.toFloat()
            ).apply {
                addListener(object : SimpleAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Ending as INVISIBLE, not GONE, keeps the measured height for the next
                        // slide-in and lets showSurge detect the hidden state.
                        vSurgeContainer.visibility = View.INVISIBLE
                    }
                })
                duration = 250L
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        }
    }

    override fun onDestroyView() {
        // The subscription is disposed before the presenter is told to stop, so no selection event
        // reaches it after onDestroy.
        disposableSelectedSlotChange.disposeIfNotNull()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showUnknownError() {
        // Disables the answer button and hides the spinner. The picker's visibility is left as it
        // was.
        vAnswer.isEnabled = false
        vProgress.visibility = View.INVISIBLE
        CustomSnackbar.make(view!!, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Hides the picker and disables answering until showSlots restores both.
     */
    override fun showLoading() {
        vAnswer.isEnabled = false
        vProgress.visibility = View.VISIBLE
        vTimeSlotPicker.visibility = View.GONE
    }

    override fun showSlots(slots: List<TimeSlotPresentModel>) {
        vProgress.visibility = View.GONE
        vTimeSlotPicker.visibility = View.VISIBLE
        vAnswer.isEnabled = true

        // Each slot becomes a drum entry labelled by its title, with the model as its element.
        // That element is what the selection stream reads the id from.
        vTimeSlotPicker.setData(slots.map {
            DrumPresentModel(it.title, it)
        })
    }

    override fun close() {
        hide()
    }

    override fun onBackPressed() {
        // The back event is logged before the base class handles the press.
        analytic.goBack()
        super.onBackPressed()
    }

    override fun getAnalytic(): Analytic {
        // Tags this screen's analytics as the doctor slot choice step of checkout.
        return Analytic(Analytic.Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_SLOT)
    }
}
