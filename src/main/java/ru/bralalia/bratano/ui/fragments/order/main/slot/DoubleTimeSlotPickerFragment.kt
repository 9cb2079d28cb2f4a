/*
 * Shows a bottom sheet where the user picks a time slot with two linked drums: the left drum lists
 * `dateSlots` and the right one lists the time slots of the selected date. The left drum is filled
 * from `dateSlots` once, in `onViewCreated`, so the list and `onTimeSlotPicked` have to be set
 * before the view is created. A left selection refills the right drum. A right selection shows or
 * hides the surge panel. The confirm button passes the resolved `TimeSlot` to the callback and
 * hides the sheet. `surgeAnim` and `surgeHiding` are shared by the show and hide paths so that
 * each can interrupt the other, and `onSlide` moves the visible panel along with the sheet.
 */
package ru.bralalia.bratano.ui.fragments.order.main.slot

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.disposables.Disposable

import kotlin.math.absoluteValue

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.fragments.order.main.DateSlot
import ru.bralalia.bratano.ui.fragments.order.main.Popup
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot
import ru.bralalia.bratano.ui.utils.LockableBottomSheetBehavior
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.views.drums.DrumDoublePickerView
import ru.bralalia.bratano.utils.SimpleAnimatorListener
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class DoubleTimeSlotPickerFragment : BottomFragment() {

    companion object {
        const val TAG = "DoubleTimeSlotPickerFragment"

        fun newInstance(): DoubleTimeSlotPickerFragment {
            return DoubleTimeSlotPickerFragment()
        }
    }

    /**
     * Kept so that `onDestroyView` can dispose both drum subscriptions.
     */
    private var disposableLeftSelectedSlotChange: Disposable? = null
    private var disposableRightSelectedSlotChange: Disposable? = null

    /**
     * Defaults to a no-op and is called only from the confirm button, and only when both drum
     * selections resolve to an existing slot.
     */
    var onTimeSlotPicked: (TimeSlot) -> Unit = {}
    /**
     * Each drum item's `element` is an index into this list (left drum) or into one entry's
     * `values` (right drum).
     */
    val dateSlots: MutableList<DateSlot> = mutableListOf()

    private val vClose: View by bindView(R.id.ivClose)
    private val vDrum: DrumDoublePickerView by bindView(R.id.ddpvPicker)
    private val vAnswer: View by bindView(R.id.vAnswer)

    private val vSurgeContainer: View by bindView(R.id.vSurgeContainer)
    private val ivIcon: ImageView by bindView(R.id.ivIcon)
    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val tvPrice: TextView by bindView(R.id.tvPrice)
    private val tvDescription: TextView by bindView(R.id.tvDescription)

    /**
     * Holds the current panel animator, so that a later show or hide can cancel it before starting
     * its own.
     */
    private var surgeAnim = ObjectAnimator()
    /**
     * Set when a hide starts and cleared only when a show starts, so it stays true after a hide
     * has finished.
     */
    private var surgeHiding = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
                R.layout.fragment_double_time_slot_picker_bottom,
                container,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vDrum.leftTextGravity = Gravity.CENTER_HORIZONTAL
        vDrum.rightTextGravity = Gravity.CENTER_HORIZONTAL
        // The selected left `element` picks the date, and its `values` become right-drum items:
        // null titles turn into "" and each item's index is its element. `retry()` resubscribes
        // after an error, and the error handler does nothing.
        disposableLeftSelectedSlotChange = vDrum.leftSelectedItemSubject.retry()
            .subscribe({ model ->
                vDrum.setRightDrumData(dateSlots[model.element].values?.mapIndexed { index, timeSlot ->
                    DrumPresentModel(timeSlot.title ?: "", index)
                })
            }, {})

        // An absent date or null `values` gives a null slot, and a null slot hides the surge
        // panel.
        disposableRightSelectedSlotChange = vDrum.selectedItemSubject.subscribe {
            onSelectedTimeSlotChanged(dateSlots.getOrNull(vDrum.getLeftSelectedItem()!!.element)?.values?.get(it.element))
        }

        vDrum.setLeftDrumData(dateSlots.mapIndexed { index, dateSlot ->
            DrumPresentModel(dateSlot.title ?: "", index)
        })

        vClose.setOnClickListener {
            hide()
        }
        // If either lookup yields nothing, the callback is skipped, but the sheet still hides.
        vAnswer.setOnClickListener {
            dateSlots.getOrNull(vDrum.getLeftSelectedItem()!!.element)
                    ?.values
                    ?.getOrNull(vDrum.getRightSelectedItem()!!.element)
                    ?.let {
                        onTimeSlotPicked.invoke(it)
                    }
            hide()
        }

        setExpandContentEnabled(true)
        collapse()
    }
    override fun onDestroyView() {
        disposableLeftSelectedSlotChange.disposeIfNotNull()
        disposableRightSelectedSlotChange.disposeIfNotNull()
        super.onDestroyView()
    }

    /**
     * A slot that has a surge shows its popup; a null slot or a null surge hides the panel.
     */
    private fun onSelectedTimeSlotChanged(timeSlot: TimeSlot?) {
        timeSlot?.surge?.let {
            showSurge(it)
        } ?: hideSurgeIfShown()
    }

    override fun createBottomSheetBehavior(): BottomSheetBehavior<*> {
        // The behavior is attached only when the container uses `CoordinatorLayout` params;
        // otherwise it is returned without being attached.
        val bottomSheetBehavior: LockableBottomSheetBehavior<View> = LockableBottomSheetBehavior()
        bottomSheetBehavior.setLocked(true)
        bottomSheetBehavior.isHideable = true

        val params = bottomSheetContainer.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            params.behavior = bottomSheetBehavior
        }

        return bottomSheetBehavior
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this@DoubleTimeSlotPickerFragment, shadowView) {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                super.onSlide(bottomSheet, slideOffset)

                // Keep the surge panel moving together with the sliding sheet
                if (vSurgeContainer.visibility == View.VISIBLE) {
                    // For example, a `slideOffset` of -0.5 with a panel 200 px high gives a
                    // `translationY` of 100. A NaN offset gives 0, and `absoluteValue` keeps
                    // negative offsets moving the panel downwards.
                    vSurgeContainer.translationY = (if (slideOffset.isNaN()) 0f else slideOffset * vSurgeContainer.measuredHeight).absoluteValue
                }
            }
        }
    }

    private fun showSurge(popup: Popup) {
        // The icon is loaded from the URL, or else from the constant, or else from an empty
        // string; `ic_surge` is shown while loading and on failure.
        GlideApp.with(ivIcon)
                .load(popup.icon.url ?: popup.icon.constant ?: "")
                .centerInside()
                .placeholder(R.drawable.ic_surge)
                .error(R.drawable.ic_surge)
                .into(ivIcon)

        tvTitle.text = popup.title

        tvPrice.text = popup.price
        // The price line is removed from the layout when the price is blank.
        tvPrice.goneIf(popup.price.isBlank())

        tvDescription.text = popup.description

        // The panel animates in only from INVISIBLE or while it is hiding; when it is already
        // shown, only its contents are updated.
        if (vSurgeContainer.visibility == View.INVISIBLE || surgeHiding) {

            // `cancel()` on an `ObjectAnimator` also fires its end listener. Cancelling a running
            // hide therefore sets INVISIBLE first, and this show's start listener then sets
            // VISIBLE again.
            if (surgeAnim.isRunning) {
                surgeAnim.cancel()
            }
            // The panel slides up from one panel height below its place, or from where a hide left
            // it. It is made visible on start, so it never shows at its final spot before moving.
            val fromY = if (surgeHiding) vSurgeContainer.translationY else vSurgeContainer.measuredHeight.toFloat()
            surgeHiding = false
            // For example, a hide interrupted at `translationY` 120 makes the panel go back from
            // 120 to 0 in 250 ms, instead of jumping to the panel height first.
            surgeAnim = ObjectAnimator.ofFloat(vSurgeContainer, View.TRANSLATION_Y, fromY, 0f)
                    .apply {
                        addListener(object : SimpleAnimatorListener() {
                            override fun onAnimationStart(animation: Animator) {
                                vSurgeContainer.visibility = View.VISIBLE
                            }
                        })
                        duration = 250
                        interpolator = FastOutSlowInInterpolator()
                        start()
                    }
        }

    }

    private fun hideSurgeIfShown() {
        if (vSurgeContainer.visibility == View.VISIBLE) {

            if (surgeAnim.isRunning) {
                surgeAnim.cancel()
            }
            surgeHiding = true
            // The panel moves from wherever it is (say 0) down to its own height (say 200 px), so
            // a show that was cut short retreats from its current spot. INVISIBLE at the end keeps
            // the panel's layout space and its `measuredHeight`, which the next show starts from.
            surgeAnim = ObjectAnimator.ofFloat(vSurgeContainer, View.TRANSLATION_Y, vSurgeContainer.translationY, vSurgeContainer.measuredHeight.toFloat())
                    .apply {
                        addListener(object : SimpleAnimatorListener() {
                            override fun onAnimationEnd(animation: Animator) {
                                vSurgeContainer.visibility = View.INVISIBLE
                            }
                        })
                        duration = 250
                        interpolator = FastOutSlowInInterpolator()
                        start()
                    }

        }

    }

    override fun onBackPressed() {
        // Logs the back event before the default back handling runs.
        analytic.goBack()
        super.onBackPressed()
    }

    /**
     * A new `Analytic` is built on each call, tagged with the time-slot choice screen of checkout.
     */
    override fun getAnalytic(): Analytic {
        return Analytic(Analytic.Screen.CHECKOUT_NEW_CHOOSE_TIME_SLOT)
    }
}
