/*
 * Shows a bottom-sheet screen where the user edits an order comment, prefilled from the fragment
 * arguments. Each keystroke goes to AddCommentPresenter, which keeps the latest text. On an OK tap
 * the presenter hands that text to the onCommentApply callback and asks this fragment to close.
 * The fragment implements AddCommentView, so the presenter drives closing, loading animations and
 * error snackbars through it. onCommentApply lives in the presenter, so it must be set before OK
 * is tapped, or the presenter's empty default runs instead.
 */
package ru.bralalia.bratano.ui.fragments.order.comment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.utils.showKeyboard
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.utils.SimpleAnimatorListener

class AddCommentFragment : BottomFragment(), AddCommentView {
    private val vClose: View by bindView(R.id.vClose)
    private val etComment: EditText by bindView(R.id.etComment)
    private val tvOk: TextView by bindView(R.id.tvOk)
    private val vProgress: View by bindView(R.id.vProgress)
    private val vNestedScroll: NestedScrollView by bindView(R.id.vNestedScroll)
    private val vTopShadow: View by bindView(R.id.vTopShadow)
    private val vBottomShadow: View by bindView(R.id.vBottomShadow)

    /**
     * Created together with the fragment, so the presenter holds this view from construction until
     * onDestroyView calls presenter.onDestroy.
     */
    private val presenter = AddCommentPresenter(this)
    /**
     * Kept so that a new showLoading call can cancel the animation still running from the previous
     * call.
     */
    private var animSet: AnimatorSet? = null
    private var snackbarError: Snackbar? = null

    /**
     * Forwards to the presenter's field, so a caller can set the callback on the fragment before
     * showing it.
     */
    var onCommentApply: (String) -> Unit
        get() = presenter.onCommentApply
        set(value) {
            presenter.onCommentApply = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return addContentView(view, inflater.inflate(R.layout.fragment_add_comment, container, false))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setContentExpandFull(true)
        setExpandContentEnabled(true)

        vClose.setOnClickListener { presenter.onCloseClick() }

        showKeyboard()
        etComment.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is sent as an empty string, so the presenter's comment is never
                // null.
                presenter.onTextChanged(s?.toString() ?: "")
            }
        })

        val enteredComment = arguments?.getString(ARG_ENTERED_COMMENT) ?: ""
        // Set after the watcher is attached, so the prefilled text reaches the presenter through
        // onTextChanged. Tapping OK without typing then applies the prefilled comment, not an
        // empty one.
        etComment.setText(enteredComment)

        tvOk.setOnClickListener {
            presenter.onOkClick()
        }

        vNestedScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(scrollView: NestedScrollView?, i: Int,
                                        scrollY: Int, i2: Int, i3: Int) {
                // The top shadow shows only when the content has been scrolled away from the top.
                vTopShadow.visibility = if (scrollY == 0) View.GONE else View.VISIBLE

                scrollView?.getChildAt(0)?.apply {
                    val scrollViewHeight = scrollView.measuredHeight
                    val height = measuredHeight
                    // If the content fits, the bottom shadow is left unchanged. For example, with
                    // an 800 px child in a 500 px viewport, the shadow hides exactly at scrollY
                    // 300.
                    if (height > scrollViewHeight) {
                        vBottomShadow.visibility = if (scrollY == height - scrollViewHeight) View.GONE else View.VISIBLE
                    }
                }
            }
        })

        collapse()

        presenter.onCreate()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hides the keyboard once the sheet is swiped fully away, before the default
                // callback handles the new state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) hideKeyboard()

                super.onStateChanged(bottomSheet, newState)
            }
        }
    }

    override fun showLoading(loaded: Boolean) {
        // Cancelling first stops two sets from fighting over the progress view's alpha and
        // translation.
        animSet?.cancel()

        val set = AnimatorSet()
        val animVisible: ObjectAnimator
        val animTranslationY: ObjectAnimator

        if (loaded) {
            // A translation of 0 makes the view slide up from one full height below, for example
            // from 120 px to 0. Any other value resumes from where an interrupted hide stopped.
            val currentTranslation = if (vProgress.translationY == 0f) vProgress.measuredHeight.toFloat()
            else vProgress.translationY
            animVisible = ObjectAnimator.ofFloat(vProgress, View.ALPHA, vProgress.alpha, 1f)
            animTranslationY = ObjectAnimator.ofFloat(vProgress, View.TRANSLATION_Y, currentTranslation, 0f)

            set.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    vProgress.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The field is disabled only after the slide-in finishes.
                    etComment.isEnabled = false
                }
            })
        } else {
            val currentTranslation = vProgress.translationY
            // Hiding slides the view down by its own measured height while fading it to zero
            // alpha.
            val newTranslation = vProgress.measuredHeight.toFloat()
            animVisible = ObjectAnimator.ofFloat(vProgress, View.ALPHA, vProgress.alpha, 0f)
            animTranslationY = ObjectAnimator.ofFloat(vProgress, View.TRANSLATION_Y, currentTranslation, newTranslation)

            set.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // After hiding, the field is enabled again and the keyboard is requested
                    // again.
                    vProgress.visibility = View.INVISIBLE
                    etComment.isEnabled = true
                    showKeyboard()
                }
            })
        }

        set.playTogether(animVisible, animTranslationY)
        // Both animators run together for 175 ms.
        set.duration = 175
        set.interpolator = FastOutSlowInInterpolator()
        set.start()
        animSet = set
    }

    private fun showKeyboard() {
        etComment.requestFocus()
        // Posted so the request runs after the focus change. This calls the one-argument
        // showKeyboard, not this private no-argument one.
        etComment.post { this.showKeyboard(etComment) }
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    override fun showError(message: String) {
        // Dismissing the previous snackbar means only one error is shown at a time.
        snackbarError?.dismiss()
        // Requires the fragment's view to exist when an error is reported.
        snackbarError = CustomSnackbar.make(view!!, message, Snackbar.LENGTH_LONG)
        snackbarError?.show()
    }

    override fun close() {
        hide()
    }

    override fun onBackPressed() {
        // Logs the back action under the new-comment checkout screen before the default handling.
        getAnalytic().goBack()
        super.onBackPressed()
    }

    override fun getAnalytic(): Analytic {
        return Analytic(Analytic.Screen.CHECKOUT_NEW_COMMENT)
    }

    companion object {
        const val TAG = "AddCommentFragment"

        const val ARG_ENTERED_COMMENT = "ARG_ENTERED_COMMENT"

        /**
         * The default empty string opens the screen with an empty field; onActivityCreated reads
         * the argument back.
         */
        fun newInstance(enteredComment: String = ""): AddCommentFragment {
            val fragment = AddCommentFragment()
            val args = Bundle()
            args.putString(ARG_ENTERED_COMMENT, enteredComment)
            fragment.arguments = args
            return fragment
        }
    }
}
