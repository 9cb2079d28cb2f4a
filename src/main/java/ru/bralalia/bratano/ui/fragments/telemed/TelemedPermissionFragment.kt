/*
 * Shows a page from a URL in a WebView and asks the user either to agree to it or to cancel the
 * consultation. The host builds it with newInstance, shows it with addTo and listens through
 * resultListener. The agree button posts an accept request for the patient, the optional
 * representative and the consultation. Closing, by the close icon or Back, opens a warning dialog
 * whose cancel button posts a cancel request with a fixed reason. On success the fragment removes
 * itself, pops its back-stack entry and notifies the listener. On failure it restores the agree
 * button and shows a retry dialog; calls still running are cancelled in onDestroy.
 */
package ru.bralalia.bratano.ui.fragments.telemed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bralalia.bratano.R
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.TelemedCancelRequest
import ru.bralalia.bratano.api.requests.client.patient.ClientPatientMedicalAcceptRequest
import ru.bralalia.bratano.api.responses.telemed.TelemedConsultationCancelResponse
import ru.bralalia.bratano.api.utils.APIUtils
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.base.BackPressedListener
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmMiddleDialogFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.utils.BratanoWebViewClient

class TelemedPermissionFragment : AbsFragment(), BackPressedListener {

    companion object {
        val TAG = "TelemedPermissionFragment"

        private const val ARG_CONSULTATION_ID = "ARG_CONSULTATION_ID"
        private const val ARG_URL = "ARG_URL"
        private const val ARG_PATIENT_ID = "ARG_PATIENT_ID"
        private const val ARG_REPRESENTATIVE_ID = "ARG_REPRESENTATIVE_ID"

        /**
         * The representative id is stored only when it is non-null, so a missing key means "no
         * representative". Both readers check containsKey for this reason: newInstance(5, url, 7,
         * null) leaves the key out and the request gets null, not -1.
         */
        @JvmStatic
        fun newInstance(
            consultationId: Long,
            url: String,
            patientId: Long,
            representativeId: Long?
        ): TelemedPermissionFragment {
            return TelemedPermissionFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CONSULTATION_ID, consultationId)
                    putString(ARG_URL, url)
                    putLong(ARG_PATIENT_ID, patientId)
                    representativeId?.let { putLong(ARG_REPRESENTATIVE_ID, it) }
                }
            }
        }
    }

    /**
     * Both calls are kept so that a repeated tap cancels the earlier call and onDestroy can cancel
     * whichever is still running.
     */
    private var clientPatientMedicalAcceptCall: Call<Void>? = null
    private var postTelemedConsultationCancelCall: Call<TelemedConsultationCancelResponse>? = null

    private val ivClose: ImageView by bindView(R.id.ivClose)
    private val wvPage: WebView by bindView(R.id.wvPage)
    private val tvAgreed: TextView by bindView(R.id.tvAgreed)
    private val vShadow: View by bindView(R.id.vShadow)
    private val pbRequestProgress: ProgressBar by bindView(R.id.pbRequestProgress)
    private val appBar: View by bindView(R.id.appBar)

    /**
     * Lazy, so getString runs only once the fragment is attached, and built once. onBackPressed's
     * isAdded checks therefore look at the same instance that the close icon added.
     */
    private val closeWarningDialog by lazy {
        UserConfirmMiddleDialogFragment
            .Builder()
            .setMessage(getString(R.string.cancel_consultation_if_disagree_with_medical_intervention))
            .setPositiveBtnTitle(getString(R.string.to_cancel).toUpperCase())
            .setNegativeBtnTitle(getString(R.string.cancel_consultation).toUpperCase())
            .setInteractionListener(object : UserConfirmMiddleDialogFragment.InteractionListener {

                override fun onPositiveBtnClicked() {
                    // Do nothing
                }

                // The button labelled as cancelling the consultation sends the cancel request. If
                // the id argument is missing, -1 is sent.
                override fun onNegativeBtnClicked() {
                    arguments?.let { args ->
                        cancelConsultation(args.getLong(ARG_CONSULTATION_ID, -1))
                    }
                }
            })
            .build()
    }

    /**
     * Has no message at build time; showApplyAcceptError sets the server or network error text
     * just before each display.
     */
    private val applyAcceptErrorDialog by lazy {
        UserConfirmMiddleDialogFragment
            .Builder()
            .setPositiveBtnTitle(getString(R.string.repeat).toUpperCase())
            .setNegativeBtnTitle(getString(R.string.close).toUpperCase())
            .setInteractionListener(object : UserConfirmMiddleDialogFragment.InteractionListener {

                // Retries with the same arguments, read the same way as the agree button reads
                // them.
                override fun onPositiveBtnClicked() {
                    arguments?.let { args ->
                        applyPermission(
                            patientId = args.getLong(ARG_PATIENT_ID, -1),
                            representativeId = if (args.containsKey(ARG_REPRESENTATIVE_ID)) {
                                args.getLong(ARG_REPRESENTATIVE_ID, -1)
                            } else {
                                null
                            },
                            consultationId = args.getLong(ARG_CONSULTATION_ID, -1)
                        )
                    }
                }

                override fun onNegativeBtnClicked() {
                    // Do nothing
                }
            })
            .build()
    }

    /**
     * The retry dialog for the cancel request; its message is set in showCancelConsultationError.
     */
    private val cancelConsultationErrorDialog by lazy {
        UserConfirmMiddleDialogFragment
            .Builder()
            .setPositiveBtnTitle(getString(R.string.repeat).toUpperCase())
            .setNegativeBtnTitle(getString(R.string.close).toUpperCase())
            .setInteractionListener(object : UserConfirmMiddleDialogFragment.InteractionListener {

                override fun onPositiveBtnClicked() {
                    arguments?.let { args ->
                        cancelConsultation(args.getLong(ARG_CONSULTATION_ID, -1))
                    }
                }

                override fun onNegativeBtnClicked() {
                    // Do nothing
                }
            })
            .build()
    }

    /**
     * When null, a successful request still closes the fragment, but nobody is told the outcome.
     */
    var resultListener: ResultListener? = null

    /**
     * Adds the fragment over the activity's content view with bottom slide animations. It also
     * records a back-stack entry tagged TAG, which onAcceptApplied and onConsultationCanceled
     * later pop.
     */
    fun addTo(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.show_bottom_display, R.anim.hide_bottom_display)
            .add(android.R.id.content, this, TAG)
            .addToBackStack(TAG)
            .commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_telemed_permisson, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The WebView is configured before loadUrl below, so JavaScript and the custom client
        // apply to the first page.
        initWebView()

        ivClose.setOnClickListener {
            activity?.let {
                closeWarningDialog.addTo(android.R.id.content, it.supportFragmentManager)
            }
        }

        tvAgreed.setOnClickListener {
            arguments?.let { args ->
                applyPermission(
                    patientId = args.getLong(ARG_PATIENT_ID, -1),
                    representativeId = if (args.containsKey(ARG_REPRESENTATIVE_ID)) {
                        args.getLong(ARG_REPRESENTATIVE_ID, -1)
                    } else {
                        null
                    },
                    consultationId = args.getLong(ARG_CONSULTATION_ID, -1)
                )
            }
        }

        // Without a URL argument nothing is loaded and the page stays blank.
        arguments?.let { args ->
            args.getString(ARG_URL)?.let { url ->
                wvPage.loadUrl(url)
            }
        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices keep the app
        // bar flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Scrolling down from the top (old 0, new 40) raises the bar to 12. Returning to the
            // top (old 40, new 0) drops it to 0. Any other move (40 to 80) leaves it unchanged.
            wvPage.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (oldScrollY == 0) {
                    ViewCompat.setElevation(appBar, 12f)
                } else if (scrollY == 0) {
                    ViewCompat.setElevation(appBar, 0f)
                }
            }
        }
    }

    /**
     * Cancels whichever request is still running before the fragment goes away.
     */
    override fun onDestroy() {
        clientPatientMedicalAcceptCall?.cancel()
        postTelemedConsultationCancelCall?.cancel()
        super.onDestroy()
    }

    /**
     * Back first closes whichever dialog is showing. Otherwise it shows the close warning rather
     * than popping this fragment, so the user can leave only through a successful accept or
     * cancel. When isTransactionAllowed is false, Back does nothing here.
     */
    override fun onBackPressed() {
        when {
            closeWarningDialog.isAdded -> closeWarningDialog.removeFrom()
            applyAcceptErrorDialog.isAdded -> applyAcceptErrorDialog.removeFrom()
            cancelConsultationErrorDialog.isAdded -> cancelConsultationErrorDialog.removeFrom()
            isTransactionAllowed() -> {
                activity?.let {
                    closeWarningDialog.addTo(android.R.id.content, it.supportFragmentManager)
                }
            }
        }
    }

    /**
     * Pinch zoom is enabled while the on-screen zoom buttons are hidden.
     */
    private fun initWebView() {
        with(wvPage.settings) {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        wvPage.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        wvPage.webViewClient = BratanoWebViewClient()
    }

    /**
     * Hides the agree button and its shadow and shows progress until a callback restores them or
     * the fragment closes. An earlier call is cancelled only if it was already executed, then
     * replaced.
     */
    private fun applyPermission(
        patientId: Long,
        representativeId: Long?,
        consultationId: Long
    ) {
        tvAgreed.visibility = View.GONE
        vShadow.visibility = View.GONE
        pbRequestProgress.visibility = View.VISIBLE

        clientPatientMedicalAcceptCall?.let { call ->
            if (call.isExecuted) {
                call.cancel()
            }
        }
        clientPatientMedicalAcceptCall = APIService.getInstance()
            .docApi
            .postClientPatientMedicalAccept(
                ClientPatientMedicalAcceptRequest(patientId, representativeId, consultationId)
            )
        clientPatientMedicalAcceptCall?.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Each callback checks isTransactionAllowed first and returns without touching
                // views or dialogs when it is false.
                if (!isTransactionAllowed()) return
                if (response.isSuccessful) {
                    onAcceptApplied()
                } else {
                    // A non-2xx response reuses the failure path, so both cases restore the button
                    // and show the same retry dialog. The message comes from
                    // APIUtils.responseError, or is empty when the fragment has no context.
                    onFailure(
                        call,
                        Exception(context?.let { APIUtils.responseError(it, response).message } ?: "")
                    )
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable?) {
                if (!isTransactionAllowed()) return
                tvAgreed.visibility = View.VISIBLE
                vShadow.visibility = View.VISIBLE
                pbRequestProgress.visibility = View.GONE
                showApplyAcceptError(t?.message)
            }
        })
    }

    /**
     * Mirrors applyPermission, but always sends the MED_PERMISSION_REJECTED reason with the
     * consultation id.
     */
    private fun cancelConsultation(consultationId: Long) {
        tvAgreed.visibility = View.GONE
        vShadow.visibility = View.GONE
        pbRequestProgress.visibility = View.VISIBLE
        postTelemedConsultationCancelCall?.let { call ->
            if (call.isExecuted) {
                call.cancel()
            }
        }
        postTelemedConsultationCancelCall = APIService.getInstance()
            .docApi
            .postTelemedConsultationCancel(
                TelemedCancelRequest(consultationId)
                    .apply { setReason(TelemedCancelRequest.MED_PERMISSION_REJECTED) }
            )
        postTelemedConsultationCancelCall?.enqueue(object : Callback<TelemedConsultationCancelResponse> {
            override fun onResponse(
                call: Call<TelemedConsultationCancelResponse>,
                response: Response<TelemedConsultationCancelResponse>
            ) {
                if (!isTransactionAllowed()) return
                val responseBody = response.body()
                // Unlike the accept call, success here also needs a parsed body: a 200 with no
                // body goes to onFailure and shows the retry dialog.
                if (response.isSuccessful && responseBody != null) {
                    onConsultationCanceled()
                } else {
                    onFailure(
                        call,
                        Exception(context?.let { APIUtils.responseError(it, response).message } ?: "")
                    )
                }
            }

            override fun onFailure(call: Call<TelemedConsultationCancelResponse>, t: Throwable?) {
                if (!isTransactionAllowed()) return
                tvAgreed.visibility = View.VISIBLE
                vShadow.visibility = View.VISIBLE
                pbRequestProgress.visibility = View.GONE
                showCancelConsultationError(t?.message)
            }
        })
    }

    /**
     * The message is set before addTo, so a repeated failure shows the newest error text.
     */
    private fun showApplyAcceptError(msg: String?) {
        applyAcceptErrorDialog.setMessage(msg)
        activity?.let {
            applyAcceptErrorDialog.addTo(android.R.id.content, it.supportFragmentManager)
        }
    }

    /**
     * removeFrom and popBackStack run before the listener call, so the host already sees the
     * fragment being removed when it reacts.
     */
    private fun onAcceptApplied() {
        removeFrom()
        fragmentManager?.popBackStack()
        resultListener?.onAcceptApplied()
    }

    private fun onConsultationCanceled() {
        removeFrom()
        fragmentManager?.popBackStack()
        resultListener?.onAcceptCanceled()
    }

    private fun showCancelConsultationError(msg: String?) {
        cancelConsultationErrorDialog.setMessage(msg)
        activity?.let {
            cancelConsultationErrorDialog.addTo(android.R.id.content, it.supportFragmentManager)
        }
    }

    /**
     * Exactly one of these is called, once, after the accept or the cancel request succeeds.
     */
    interface ResultListener {

        fun onAcceptApplied()

        fun onAcceptCanceled()
    }
}
