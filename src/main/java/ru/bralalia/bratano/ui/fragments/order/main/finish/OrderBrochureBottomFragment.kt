/*
 * Bottom sheet that hosts OrderBrochureFragment for a memo code passed in through its arguments.
 * It also has a further button that slides up from the bottom of the screen and hides the sheet
 * when tapped. newInstance stores the code. onViewCreated reads it (an empty string if missing),
 * adds the child fragment, ties toolbar elevation to scrolling, then starts the reveal and
 * collapses the sheet. When the sheet reaches the hidden state, the callback removes the fragment,
 * pops the back stack up to and including TAG, and then calls onOk.
 */
package ru.bralalia.bratano.ui.fragments.order.main.finish

import android.animation.ObjectAnimator
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.fragments.order.brochure.OrderBrochureFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory

class OrderBrochureBottomFragment : BottomFragment() {

    companion object {

        /**
         * popBackStackImmediate removes back stack entries down to and including the entry with
         * this name.
         */
        const val TAG = "OrderBrochureBottomFragment_TAG"

        private const val TOOLBAR_MAX_ELEVATION = 12

        private const val ARGUMENT_MEMO_CODE = "ARGUMENT_MEMO_CODE"

        fun newInstance(memoCode: String): OrderBrochureBottomFragment {
            val fragment = OrderBrochureBottomFragment()
            fragment.arguments = Bundle().apply {
                putString(ARGUMENT_MEMO_CODE, memoCode)
            }
            return fragment
        }
    }

    private val nsvContent: NestedScrollView by bindView(R.id.nsvContent)

    private val flFurther: FrameLayout by bindView(R.id.flFurther)
    private val tvFurther: View by bindView(R.id.tvFurther)

    /**
     * Runs after the sheet is hidden and the back stack is popped. It does nothing by default.
     */
    var onOk: (() -> Unit) = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return addContentView(
            super.onCreateView(inflater, container, savedInstanceState),
            inflater.inflate(R.layout.fragment_order_brochure_bottom, container, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val memoCode = arguments?.getString(ARGUMENT_MEMO_CODE) ?: ""

        OrderBrochureFragment.newInstance(memoCode).replace(R.id.flFragmentContainer, childFragmentManager)

        tvFurther.setOnClickListener { hide() }

        ToolbarElevationFactory.create(
            view.findViewById(R.id.appbar),
            nsvContent,
            TOOLBAR_MAX_ELEVATION
        )

        setExpandContentEnabled()
        startFurtherRevealAnimation()
        collapse()
    }

    private fun startFurtherRevealAnimation() {
        flFurther.visibility = View.VISIBLE
        val p = Point()
        activity?.windowManager?.defaultDisplay?.getSize(p)

        // Starts flFurther p.y minus y pixels below its laid-out position and animates it to 0.
        // For example, a screen height of 1920 and a y of 1700 give a starting offset of 220.
        val animation = ObjectAnimator.ofFloat(
            flFurther,
            View.TRANSLATION_Y,
            (p.y - flFurther.y),
            0f
        )
        animation.duration = 750
        // A tension of 0.5 gives a slight overshoot past the final position before it settles.
        animation.interpolator = OvershootInterpolator(.5f)
        animation.start()
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // fragmentManager is read before removeFrom, because after removal the
                    // fragment may no longer have a manager to pop the back stack with.
                    val manager = fragmentManager
                    removeFrom()
                    manager?.popBackStackImmediate(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    onOk()
                }
            }
        }
    }
}
