/*
 * Shows a collapsible banner with a title and a close button, growing from almost zero height to
 * its measured height and shrinking back with 250 ms animations. show() sets shouldAppear and
 * either animates a view that is already attached or adds the fragment synchronously, after which
 * onViewCreated starts the appear animation. hide() starts the collapse, and its end callback
 * calls removeFrom() only if no show() came in meanwhile. Animation-end callbacks keep isAppeared
 * current and report it through onVisibilityChangeListener.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.base.AbsFragment

class CancellableTopFragment : AbsFragment() {

    companion object {
        private const val APPEAR_DURATION = 250L
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"

        const val TAG = "CancellableTopFragment_TAG"

        @JvmStatic
        fun newInstance(title: String): CancellableTopFragment {
            return CancellableTopFragment().apply {
                // The Bundle has to exist before title is assigned, because the setter writes
                // through arguments?. and would otherwise drop the value.
                arguments = Bundle()
                this.title = title
            }
        }
    }

    private var isAppeared = false
    private var shouldAppear = false
    private var tvTitle: TextView? = null
    private var vClose: ImageView? = null
    var onCloseClickListener: () -> Unit = {}
    var onVisibilityChangeListener: (Boolean) -> Unit = {}

    var title: String
        get() = arguments?.getString(ARGUMENT_TITLE, "").orEmpty()
        set(value) {
            arguments?.putString(ARGUMENT_TITLE, value)
            tvTitle?.text = value
        }

    fun show(containerId: Int, fm: FragmentManager) {
        // Set before anything else so that a collapse already running sees true in its end
        // callback and skips removeFrom().
        shouldAppear = true

        if (isAdded) {
            animateAppear()
        } else {
            // commitNowAllowingStateLoss runs the add at once, so the view exists and its appear
            // animation has started by the time show() returns.
            fm.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .add(containerId, this)
                    .commitNowAllowingStateLoss()
        }
    }

    fun hide() {
        // Calling hide() before the fragment is added does nothing and leaves shouldAppear as it
        // was.
        if (!isAdded) return
        shouldAppear = false

        animateDisappear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cancellable_top, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvTitle = view.findViewById(R.id.tvTitle)
        if (tvTitle != null) {
            val title = arguments?.getString(ARGUMENT_TITLE) ?: ""
            tvTitle?.text = title
        }

        vClose = view.findViewById(R.id.vClose)
        vClose?.setOnClickListener { onCloseClickListener() }

        // On first creation isAppeared is false, so adding the fragment through show() is enough
        // to start the expansion.
        if (!isAppeared) {
            animateAppear()
        }
    }

    private fun animateAppear() {
        val view = this.view ?: return

        view.clearAnimation()
        // WRAP_CONTENT is the height the appear animation leaves behind, so an already expanded
        // view stops here, and onVisibilityChangeListener is not called again.
        if (view.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) return

        // The parent's exact width is used so that wrapped text measures to its real height; a
        // parent not laid out yet (width 0) falls back to an unconstrained width.
        val parentWidth = (view.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0)
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        else
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Height grows in proportion to the interpolated time, so with targetHeight 200
                // and an interpolated time of 0.5 it is 100 px. The last frame switches to
                // WRAP_CONTENT so that later content changes can still resize the view.
                view.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                isAppeared = true
                onVisibilityChangeListener(isAppeared)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        animation.duration = APPEAR_DURATION
        animation.interpolator = DecelerateInterpolator()
        view.startAnimation(animation)
    }

    private fun animateDisappear() {
        val view = this.view ?: return

        view.clearAnimation()

        // Uses the size from the view's most recent measure pass as the starting height for the
        // collapse.
        val initialHeight = view.measuredHeight

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
                // The last frame hides the view rather than setting its height to 0. Before that,
                // with initialHeight 120 and an interpolated time of 0.25, the height is 120 - 30
                // = 90.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        animation.duration = APPEAR_DURATION
        animation.interpolator = AccelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // This return comes before any state change, so in that case isAppeared stays true
                // and the listener is not notified.
                if (!isTransactionAllowed) return
                if (!shouldAppear) removeFrom()
                isAppeared = false
                onVisibilityChangeListener(isAppeared)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        view.startAnimation(animation)
    }
}
