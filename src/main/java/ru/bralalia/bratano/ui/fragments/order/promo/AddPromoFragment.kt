/*
 * A checkout screen where the user enters a promo code, with AddPromoPresenter driving it and this
 * fragment acting as its passive view. newInstance stores the step id, specialization id and
 * checkout type ordinal as arguments, and getters read them back when the presenter is lazily
 * built. Clicks, text edits and the keyboard Done action are forwarded to the presenter, which
 * calls back into the button, loading, error and close methods. The presenter starts at the end of
 * onViewCreated and stops in onDestroyView.
 */
package ru.bralalia.bratano.ui.fragments.order.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.api.errors.ResponseErrorParserImpl
import ru.bralalia.bratano.mvp.FragmentContextDelegate
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.compatDrawable
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.utils.showKeyboard
import ru.bralalia.bratano.ui.views.CustomSnackbar

class AddPromoFragment : AbsFragment(), AddPromoView {

    companion object {

        const val TAG = "AddPromoFragment"
        private const val ARG_STEP_ID = "ARG_STEP_ID"
        private const val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"
        private const val ARG_CHECKOUT_TYPE = "ARG_CHECKOUT_TYPE"

        @JvmStatic
        fun newInstance(stepId: String, specializationId: Int, checkoutType: CheckoutType) = AddPromoFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(ARG_STEP_ID, stepId)
                    putInt(ARG_SPECIALIZATION_ID, specializationId)
                    // Stored as the ordinal, so reordering the CheckoutType constants changes
                    // which type a saved argument maps back to.
                    putInt(ARG_CHECKOUT_TYPE, checkoutType.ordinal)
                }
            }
    }

    /**
     * Built on first access; the lazy value lives as long as the fragment object, so if the view
     * is recreated the same presenter gets onCreate and onDestroy again.
     */
    private val presenter: AddPromoPresenter by lazy {
        AddPromoPresenter(
                view = this,
                stepId = stepId,
                specializationId = specializationId,
                checkoutType = checkoutType,
                responseErrorParser = ResponseErrorParserImpl(FragmentContextDelegate(this@AddPromoFragment))
        )
    }

    /**
     * Has no backing field, so reading or writing it forces the presenter into existence; this
     * works right after newInstance because the arguments are already attached.
     */
    var onPromocodeAdded: () -> Unit
        get() = presenter.onPromoCodeAdded
        set(newListener) {
            presenter.onPromoCodeAdded = newListener
        }

    private val stepId: String
        get() = arguments?.getString(ARG_STEP_ID, "").orEmpty()

    private val specializationId: Int
        get() = arguments?.getInt(ARG_SPECIALIZATION_ID, -1) ?: -1

    private val checkoutType: CheckoutType
        get() = arguments?.getInt(ARG_CHECKOUT_TYPE)?.let {
            CheckoutType.values()[it]
        } ?: CheckoutType.ORDER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_add_promo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vClose.setOnClickListener { presenter.onCloseClick() }
        vApply.setOnClickListener { presenter.onApplyClick() }
        etPromocode.setOnClickListener { presenter.onPromocodeClick() }
        etPromocode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onPromoTextChange(s?.toString().orEmpty())
            }
        })
        // Done on the keyboard behaves like the apply button; returning true consumes the action
        // so the IME does not run its default handling.
        etPromocode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onApplyClick()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        showKeyboard()

        // Called after every listener is attached, so anything the presenter pushes at start lands
        // on a fully wired view.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // Stopped before the base class tears down the view, while the bound views still exist.
        presenter.onDestroy()
        super.onDestroyView()
    }

    private fun showKeyboard() {
        etPromocode.requestFocus()
        // Deferred to a later message-loop pass so the keyboard is requested after the field has
        // taken focus and is attached.
        etPromocode.post {
            showKeyboard(etPromocode)
        }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        vApply.isEnabled = enabled
        vApply.background = if (enabled) {
            context.compatDrawable(R.drawable.blue_background)
        } else context.compatDrawable(R.drawable.white_two_8dp_background)

        // The shadow is shown only together with an enabled button.
        vButtonShadow.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        vApply.visibility = View.GONE
        vButtonShadow.visibility = View.GONE
        vProgress.visibility = View.VISIBLE
        etPromocode.isEnabled = false
    }

    override fun hideLoading() {
        vApply.visibility = View.VISIBLE
        vButtonShadow.visibility = View.VISIBLE
        vProgress.visibility = View.GONE
        etPromocode.isEnabled = true
    }

    override fun showNoConnectionError() {
        // Unlike the other errors, this goes to a snackbar instead of the inline error container;
        // it requires the view to still exist.
        CustomSnackbar.make(view!!, getString(R.string.you_are_not_connected_to_the_internet), Snackbar.LENGTH_LONG).show()
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    override fun showIncorrectPromoError() {
        showError(getString(R.string.invalid_promo_code))
    }

    override fun showError(message: String) {
        tvError.text = message
        vErrorContainer.visibility = View.VISIBLE
    }

    override fun hideError() {
        vErrorContainer.visibility = View.GONE
    }

    override fun close() {
        hideKeyboard()
        // Routed through onBackPressed so the goBack analytic event is logged for both a
        // presenter-driven close and the system back key.
        onBackPressed()
    }

    override fun onBackPressed() {
        getAnalytic().goBack()
        super.onBackPressed()
    }

    /**
     * Creates a new Analytic for each call.
     */
    override fun getAnalytic() = Analytic(Analytic.Screen.CHECKOUT_NEW_PROMOCODE)

    /**
     * Resolved through bindView, so these are usable only after onCreateView has inflated the
     * layout.
     */
    private val etPromocode: EditText by bindView(R.id.etPromocode)

    private val vClose: View by bindView(R.id.vClose)

    private val vProgress: View by bindView(R.id.vProgress)

    private val vErrorContainer: View by bindView(R.id.vErrorContainer)

    private val vApply: View by bindView(R.id.vApply)

    private val vButtonShadow: View by bindView(R.id.vButtonShadow)

    private val tvError: TextView by bindView(R.id.tvError)


}
