/*
 * Shows a bottom sheet that summarises a new medical card before it is saved, and passes its
 * clicks to a presenter that calls back through BottomCheckMedcardView. The presenter is created
 * lazily, with this fragment as its view, an error parser and the injected resources manager.
 * onViewCreated wires Close and Ok and then starts the presenter. showData fills the views,
 * showLoading swaps the assertion for a progress indicator, and finishAddingMedcard or close
 * leaves the sheet.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.check

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.bralalia.bratano.R
import ru.bralalia.bratano.api.errors.ResponseErrorParser
import ru.bralalia.bratano.api.errors.ResponseErrorParserImpl
import ru.bralalia.bratano.data.Patient
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.FragmentContextDelegate
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.drawable.CircleTextDrawable
import ru.bralalia.bratano.utils.SimpleAnimatorListener

class BottomCheckMedcardFragment : BottomFragment(), BottomCheckMedcardView {

    companion object {
        const val TAG = "BottomCheckMedcardFragment"
        @JvmStatic
        fun newInstance() = BottomCheckMedcardFragment()
    }

    /**
     * Koin resolves this lazily on first use and passes the fragment itself as the definition
     * parameter.
     */
    private val resourcesManager: ResourcesManager by inject { parametersOf(this) }
    /**
     * Built on first access, which can be the listener setter before the view exists; the
     * presenter then keeps this fragment as its view for its whole life.
     */
    private val presenter: BottomCheckMedcardPresenter by lazy {
        val view: BottomCheckMedcardView = this
        val context: ContextDelegate = FragmentContextDelegate(this)
        val responseErrorParser: ResponseErrorParser = ResponseErrorParserImpl(context)
        BottomCheckMedcardPresenter(view, responseErrorParser, resourcesManager)
    }

    // Forwards to the presenter, which owns the listener
    var onMedcardCreatedListener: (Patient) -> Unit
        get() = presenter.onMedcardCreatedListener
        set(value) {
            // Writing the listener creates the lazy presenter if it does not exist yet.
            presenter.onMedcardCreatedListener = value
        }

    private val vClose: View by bindView(R.id.vClose)
    private val vOk: View by bindView(R.id.vOk)
    private val ivPhoto: ImageView by bindView(R.id.ivPhoto)
    private val tvKinship: TextView by bindView(R.id.tvKinship)
    private val tvFullName: TextView by bindView(R.id.tvFullName)
    private val tvBirthdayDate: TextView by bindView(R.id.tvBirthdayDate)
    private val vAssertion: View by bindView(R.id.vAssertion)
    private val pbLoading: View by bindView(R.id.pbLoading)

    /**
     * Held so each new error replaces the previous snackbar instead of stacking on top of it.
     */
    private var snackbarError: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching, so addContentView decides where it goes inside
        // the base view.
        return addContentView(super.onCreateView(inflater, container, savedInstanceState),
                inflater.inflate(R.layout.fragment_check_medcard_info_bottom, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()

        vClose.setOnClickListener { presenter.onCloseClick() }
        vOk.setOnClickListener { presenter.onOkClick() }

        // Started last, so an immediate showData call finds the views bound and the click
        // listeners set.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is told before the base class tears the view down.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showData(model: BottomCheckMedcardPresentModel) {
        // One drawable serves as both placeholder and error image, so it shows while the photo
        // loads and stays when photo is null or fails to load.
        val circleTextDrawable = CircleTextDrawable(requireContext(), model.fullName.trim())
        GlideApp.with(ivPhoto).load(model.photo)
                .error(circleTextDrawable)
                .placeholder(circleTextDrawable)
                .circleCrop()
                .into(ivPhoto)
        tvKinship.text = model.kinship
        tvFullName.text = model.fullName
        tvBirthdayDate.text = model.birthday

        // Expansion is allowed only once data are shown.
        setExpandContentEnabled(true)
        collapse()
    }

    override fun showLoading() {
        AnimatorSet().apply {
            // The assertion fades out in 150 ms while rising 120 px over 250 ms; the progress
            // indicator slides from 250 px below its place to 0 and fades in over 250 ms, and all
            // four share one interpolator.
            val hideAssertion = ObjectAnimator.ofFloat(vAssertion, View.ALPHA, 1f, 0f).setDuration(150)
            val moveUpAssertion = ObjectAnimator.ofFloat(vAssertion, View.TRANSLATION_Y, -120f).setDuration(250)
            val fadeInLoading = ObjectAnimator.ofFloat(pbLoading, View.ALPHA, 0f, 1f).setDuration(250)
            val moveUpLoading = ObjectAnimator.ofFloat(pbLoading, View.TRANSLATION_Y, 250f, 0f).setDuration(250)

            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    // An alpha change cannot show a view that is not visible, so visibility is set
                    // when the animation starts.
                    pbLoading.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Set to invisible rather than gone, so the faded view keeps its layout space.
                    vAssertion.visibility = View.INVISIBLE
                }
            })
            playTogether(hideAssertion, moveUpAssertion, fadeInLoading, moveUpLoading)
            interpolator = FastOutSlowInInterpolator()
            start()
        }
    }

    override fun finishAddingMedcard() {
        // Pops every entry down to and including the one named AddMedcardFragment, leaving the
        // whole creation flow; nothing happens when there is no activity.
        activity?.supportFragmentManager?.popBackStack("AddMedcardFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    override fun showNoConnection() {
        showError(getString(R.string.you_are_not_connected_to_the_internet))
    }

    override fun showError(message: String) {
        snackbarError?.dismiss()
        // requireView throws if this runs after the view has been destroyed.
        snackbarError = CustomSnackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        snackbarError?.show()
    }

    override fun close() {
        // Closing is delegated to the base bottom sheet's hide.
        hide()
    }
}
