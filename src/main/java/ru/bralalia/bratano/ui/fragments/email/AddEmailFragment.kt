/*
 * Screen where the user enters an email and submits it, acting as the passive view for
 * AddEmailPresenter. Clicks and each text change are forwarded to the presenter. The presenter
 * answers through the AddEmailView methods, which this fragment implements by switching progress,
 * error, description and button states. The presenter is started in onViewCreated and torn down in
 * onDestroyView, so it only drives views that exist. On success a finish fragment is opened over
 * the activity content.
 */
package ru.bralalia.bratano.ui.fragments.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.api.errors.ResponseErrorParserImpl
import ru.bralalia.bratano.mvp.FragmentContextDelegate
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.email.finish.EmailFinishFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.compatDrawable
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bratano.tools.android.view.visible
import ru.bralalia.bratano.ui.views.CustomSnackbar

class AddEmailFragment : AbsFragment(), AddEmailView {

    private val etEmail: EditText by bindView(R.id.etEmail)
    private val tvText: TextView by bindView(R.id.tvText)
    private val vProgress: View by bindView(R.id.vProgress)
    private val vClose: View by bindView(R.id.vClose)
    private val vApply: View by bindView(R.id.vApply)
    private val vButtonContent: View by bindView(R.id.vButtonContent)
    private val vErrorContainer: View by bindView(R.id.vErrorContainer)
    private val tvError: TextView by bindView(R.id.tvError)

    /**
     * Built lazily on first use, which is presenter.onCreate below; the error parser gets a
     * context delegate wrapping this fragment.
     */
    private val presenter: AddEmailPresenter by lazy {
        val responseErrorParser = ResponseErrorParserImpl(FragmentContextDelegate(this))
        AddEmailPresenter(view = this, errorParser = responseErrorParser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vClose?.setOnClickListener { presenter.onCloseClick() }
        vApply?.setOnClickListener { presenter.onApplyClick() }

        // Every edit goes to the presenter, which revalidates and re-renders; a null sequence is
        // sent as an empty string.
        etEmail?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onEmailTextChange(s?.toString() ?: "")
            }
        })

        presenter.onCreate()
    }

    /**
     * Disposes the pending request and detaches the view before the views go away, so no late
     * callback touches them.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun getAnalytic(): Analytic = Analytic(Analytic.Screen.LOYALTY_EARN_MAIL)

    /**
     * Also disables the field so the email cannot change while a request runs.
     */
    override fun showLoading() {
        vButtonContent?.gone()
        vErrorContainer?.gone()
        tvText?.gone()
        vProgress?.visible()
        etEmail?.isEnabled = false
    }

    /**
     * Leaves the button content hidden; it comes back on the next show call, for example after the
     * user edits the text.
     */
    override fun showError(message: String) {
        vButtonContent?.gone()
        tvText?.gone()
        vProgress?.gone()
        vErrorContainer?.visible()
        tvError?.text = message
        etEmail?.isEnabled = true
    }

    override fun showUnknownError() = showError(getString(R.string.something_went_wrong))
    override fun showNoConnectionError() {
        CustomSnackbar.make(view!!, getString(R.string.you_are_not_connected_to_the_internet), Snackbar.LENGTH_LONG).show()
    }

    override fun show(model: EmailPresentModel) {
        vProgress?.gone()
        vErrorContainer?.gone()
        // Writes only when the text differs, because setText fires the watcher above, which calls
        // the presenter and then show again, so writing every time would loop. Typing "a" gives
        // model.email "a", which equals the field, so nothing is set.
        model.email.takeIf { it != etEmail?.text?.toString() ?: "" }?.let { etEmail?.setText(it) }
        tvText?.text = model.description
        tvText?.goneIf(model.description.isBlank())
        etEmail?.isEnabled = true
        vApply?.isEnabled = model.isButtonEnabled
        // An enabled button is blue with its content shown; a disabled one gets the white
        // background and its content is hidden.
        vApply?.background = context.compatDrawable(if (model.isButtonEnabled) R.drawable.blue_background else R.drawable.white_two_8dp_background)
        vButtonContent?.goneIf(!model.isButtonEnabled)
    }

    /**
     * Goes through onBackPressed so the back analytic is also logged.
     */
    override fun close() {
        hideKeyboard()
        onBackPressed()
    }

    override fun showFinish(title: String, description: String) {
        EmailFinishFragment.newInstance(title, description).open(activity, android.R.id.content, "EmailFinishFragment_TAG")
    }

    override fun onBackPressed() {
        getAnalytic()?.goBack()
        super.onBackPressed()
    }

    companion object {

        const val TAG = "AddEmailFragment"

        @JvmStatic
        fun newInstance(): AddEmailFragment {
            return AddEmailFragment()
        }
    }
}
