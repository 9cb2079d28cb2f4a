/*
 * Shows a bottom sheet with a drum picker over the caller-filled time slots, and hands the chosen
 * slot back through a callback when the continue button is pressed. Each picker selection change
 * is observed on the main thread. A slot that carries a surge popup fills the info panel and
 * slides it in, and a slot without one slides the panel out. The panel's animator is shared state:
 * each new show or hide replaces it and cancels any run still in progress. While the sheet is
 * dragged, the panel also moves down in proportion to the slide offset.
 */
package ru.bralalia.bratano.ui.fragments.order.surge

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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.fragments.order.main.Popup
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.views.drums.DrumSinglePickerView
import ru.bralalia.bratano.utils.SimpleAnimatorListener
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class SingleTimeSlotPickerFragment : BottomFragment() {
    companion object {
        const val TAG = "SingleTimeSlotPickerFragment"

        @JvmStatic
        fun newInstance() = SingleTimeSlotPickerFragment()
    }

    /**
     * Invoked only from the continue button, with the picker's selected slot; it is skipped when
     * nothing is selected.
     */
    var onItemPicked: (TimeSlot) -> Unit = {}

    private val vSurgeContainer by bindView<View>(R.id.vSurgeContainer)

    private val ivIcon by bindView<ImageView>(R.id.ivIcon)
    private val tvTitle by bindView<TextView>(R.id.tvTitle)
    private val tvPrice by bindView<TextView>(R.id.tvPrice)
    private val tvDescription by bindView<TextView>(R.id.tvDescription)

    private val vClose by bindView<View>(R.id.vClose)
    private val vFurther by bindView<View>(R.id.vFurther)

    /**
     * Starts as a never-started animator, so isRunning checks are valid before the first show or
     * hide.
     */
    private var surgeAnim = ObjectAnimator()

    // VARIABLE FIELDS AND PROPERTIES

    private var disposableSelectedSlotChange: Disposable? = null

    private val vPicker by bindView<DrumSinglePickerView<TimeSlot>>(R.id.dspvPicker)

    // Dynamic fields

    val items = mutableListOf<TimeSlot>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_single_time_slot_picker_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The items must be filled before the view is created, because the picker gets its data
        // only here and later list changes are not pushed to it. A null title shows as empty text.
        vPicker.setData(items.map { DrumPresentModel(it.title.orEmpty(), it) })

        vClose.setOnClickListener { hide() }

        vFurther.setOnClickListener {
            // The sheet hides even when there is no selected element; only the callback is
            // skipped.
            vPicker.getSelectedItem()?.element?.let { onItemPicked(it) }
            hide()
        }

        // Any subscription left from an earlier view is disposed before resubscribing, so only one
        // observer drives the surge panel.
        disposableSelectedSlotChange.disposeIfNotNull()
        disposableSelectedSlotChange = vPicker.selectedItemSubject
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.element }
            .subscribe(::onSelectedSlotChanged)

        this.setExpandContentEnabled(true)
        // The sheet opens collapsed, though expanding its content is allowed.
        this.collapse()
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, so a late selection event cannot touch views that no
        // longer exist.
        disposableSelectedSlotChange.disposeIfNotNull()

        super.onDestroyView()
    }

    // LOGIC

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                super.onSlide(bottomSheet, slideOffset)

                // Only a visible panel follows the drag. For example, slideOffset -0.5 with a
                // measured height of 200 moves it down by 100 px. A NaN offset counts as 0 and
                // leaves it in place.
                if (vSurgeContainer.visibility == View.VISIBLE) {
                    val absOffset = Math.abs(slideOffset.takeIf { !it.isNaN() } ?: 0F)
                    vSurgeContainer.translationY = absOffset * vSurgeContainer.measuredHeight
                }
            }
        }
    }

    // Actions

    private fun onSelectedSlotChanged(slot: TimeSlot) {
        val popup = slot.surge
        when (popup != null) {
            true -> showSurge(popup)
            false -> hideSurgeIfShown()
        }
    }

    private fun showSurge(popup: Popup) {
        // The icon comes from the URL, else from the constant; ic_surge shows while loading and on
        // failure.
        GlideApp.with(ivIcon)
            .load(popup.icon.url ?: popup.icon.constant ?: "")
            .centerInside()
            .placeholder(R.drawable.ic_surge)
            .error(R.drawable.ic_surge)
            .into(ivIcon)

        tvTitle.text = popup.title
        tvPrice.text = popup.price
        // The price row is removed from the layout when the price is blank.
        tvPrice.goneIf(popup.price.isBlank())
        tvDescription.text = popup.description

        // The show animation runs from INVISIBLE, or from where a running animation left the
        // container. A GONE container never slides in, and an already visible one at rest keeps
        // its position with only its texts refreshed.
        val fromHidden = vSurgeContainer.visibility == View.INVISIBLE
        if (fromHidden || surgeAnim.isRunning) {
            if (surgeAnim.isRunning) {
                // Listeners are removed before cancelling, because cancel also fires
                // onAnimationEnd. Otherwise a running hide would set the panel INVISIBLE right
                // after this show began.
                surgeAnim.removeAllListeners()
                surgeAnim.cancel()
            }
            // From INVISIBLE it slides up from one full measured height below to 0, and becomes
            // VISIBLE only when the animation starts, so nothing flashes at rest position first.
            surgeAnim = ObjectAnimator.ofFloat(
                vSurgeContainer,
                View.TRANSLATION_Y,
                if (fromHidden) vSurgeContainer.measuredHeight.toFloat() else vSurgeContainer.translationY,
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

    private fun hideSurgeIfShown() {
        // A panel that is GONE or already INVISIBLE is left as it is.
        if (vSurgeContainer.visibility == View.VISIBLE) {
            if (surgeAnim.isRunning) surgeAnim.cancel()
            // The panel slides from its current offset down to one full measured height, for
            // example from 40 to 200. It becomes INVISIBLE only at the end, which is the state
            // showSurge treats as hidden.
            surgeAnim = ObjectAnimator.ofFloat(
                vSurgeContainer,
                View.TRANSLATION_Y,
                vSurgeContainer.translationY,
                vSurgeContainer.measuredHeight.toFloat()
            ).apply {
                addListener(object : SimpleAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        vSurgeContainer.visibility = View.INVISIBLE
                    }
                })
                duration = 250L
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        }
    }

    override fun onBackPressed() {
        // The back action is logged before the base class handles it.
        analytic.goBack()
        super.onBackPressed()
    }

    // GETTERS

    override fun getAnalytic(): Analytic =
        Analytic(Analytic.Screen.CHECKOUT_NEW_CHOOSE_TIME_SLOT)
}
