/*
 * Shows a specialization-specific disclaimer before an order and reports the user's decision
 * through a one-shot subject. The specialization id is read from the fragment arguments and mapped
 * to a disclaimer type. Once the view is created, the fragment fetches disclaimer info for that
 * type. It then either renders the info in a WebView or finishes at once when the info says it
 * need not be shown. Start or a skipped disclaimer emits true, while back or cancel emits false.
 * The request subscription is disposed in onDestroyView.
 */
package ru.bralalia.bratano.ui.fragments.order.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.SingleSubject

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.responses.data.disclaimer.DisclaimerResponseData
import ru.bralalia.bratano.cache.repository.disclaimer.DisclaimerCacheRepository
import ru.bralalia.bratano.chat.v2.ChatOpenDelegate
import ru.bralalia.bratano.data.DisclaimerInfo
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary
import ru.bralalia.bratano.services.IterateDisclaimerIntentService
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class OrderDisclaimerFragment : AbsFragment() {

    companion object {

        const val TAG = "OrderDisclaimerFragment"

        private const val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"

        /**
         * Puts the id into the arguments Bundle so that specializationId can read it back after
         * the fragment is recreated; a missing id reads as -1.
         */
        fun newInstance(specializationId: Int): OrderDisclaimerFragment {
            val fragment = OrderDisclaimerFragment()
            val argument = Bundle()
            argument.putInt(ARG_SPECIALIZATION_ID, specializationId)
            fragment.arguments = argument
            return fragment
        }
    }

    // rx
    private var disposableDisclaimer: Disposable? = null

    /**
     * Callers subscribe to learn the outcome: true from finishWithSuccess, false from back
     * navigation. A SingleSubject keeps only its first onSuccess, so any later emission is
     * ignored.
     */
    val disclaimerSuccessSubject: SingleSubject<Boolean> = SingleSubject.create()

    private val vAppbar: View by bindView(R.id.appbar)
    private val vToolbar: Toolbar by bindView(R.id.toolbar)
    private val nsvContent: NestedScrollView by bindView(R.id.fragment_order_disclaimer_nested_scroll_view)
    private val vChatDoc: View by bindView(R.id.fragment_order_disclaimer_layout_chat_doc)
    private val vCancel: View by bindView(R.id.disclaimer_fragment_btn_order_cancel)
    private val vStart: View by bindView(R.id.disclaimer_fragment_btn_order_start)
    private val vWebView: WebView by bindView(R.id.web_view_disclaimer)
    private val vProgress: MaterialProgressBar by bindView(R.id.progress_bar_load_disclaimer)

    // for chat
    private val chatOpenDelegate by lazy { ChatOpenDelegate(requireActivity()) }

    // disclaimer
    private val disclaimerRepository = DisclaimerCacheRepository()

    // Extra for request
    private var specializationId: Int
        get() = arguments?.getInt(ARG_SPECIALIZATION_ID, -1) ?: -1
        set(value) = arguments?.putInt(ARG_SPECIALIZATION_ID, value) ?: Unit

    /**
     * Null when the dictionary has no entry for specializationId. In that case loadDisclaimer does
     * nothing and Start skips the intent service.
     */
    private val disclaimerType: Int?
        get() = DoctorSpecializationDictionary.DOCTOR_TYPE_DISCLAIMERS.get(specializationId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_order_disclaimer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarElevationFactory.create(vAppbar, nsvContent, 8)

        vToolbar.setNavigationIcon(R.drawable.back_arrow)
        vToolbar.setNavigationOnClickListener { onBackPressed() }

        vChatDoc.setOnClickListener {
            chatOpenDelegate.openChat((activity?.application as BralaLiaApplication).accountHandler.supportChatId,
                    getString(R.string.operator))
        }

        vCancel.setOnClickListener {
            onBackPressed()
        }
        // The service is started only when a type exists, but the fragment finishes with true
        // either way.
        vStart.setOnClickListener {
            disclaimerType?.let { type ->
                IterateDisclaimerIntentService.start(activity, type)
            }
            finishWithSuccess()
        }
        loadDisclaimer()
    }

    /**
     * Disposes any earlier subscription before subscribing again, so only one request at a time
     * can update this view.
     */
    private fun loadDisclaimer() {
        disclaimerType?.let { type ->
            disposableDisclaimer.disposeIfNotNull()
            disclaimerRepository.get(type)
            disposableDisclaimer = APIService.getInstance()
                    .docApi
                    .disclaimerInfoObservable(type)
                    .map { t: DisclaimerResponseData -> t.data }
                    .retry(3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { info ->
                                if (info.isMake) {
                                    showDisclaimer(info)
                                } else {
                                    finishWithSuccess()
                                }
                            },
                            {
                                showUnknownError()
                            }
                    )
        }
    }

    private fun showUnknownError() {
        // The snackbar is attached to the fragment's root view, and the fragment stays open so the
        // user can still cancel or start.
        CustomSnackbar.make(view!!, getString(R.string.something_went_wrong), 1)
    }


    private fun showDisclaimer(disclaimer: DisclaimerInfo) {
        // Title and text are joined and placed straight into the HTML body, so both are
        // interpreted as markup.
        val disclaimerContent = disclaimer.title + disclaimer.text
        // The asset base URL lets the relative disclaimer_style.css link resolve against the app's
        // assets folder.
        vWebView.loadDataWithBaseURL(
                "file:///android_asset/",
                "<html><head><link rel='stylesheet' type='text/css' href='disclaimer_style.css'/></head><body>$disclaimerContent</body></html>",
                "text/html",
                "utf-8",
                null
        )
        vWebView.webChromeClient = object : WebChromeClient() {
            // The bar is shown while loading is below 100 and hidden at 100. For example, a
            // progress of 40 makes it visible at 40, and a later 100 sets it to 100 and hides it.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                vProgress.progress = newProgress
                if (newProgress < 100 &&
                        vProgress.visibility == View.GONE) {
                    vProgress.visibility = View.VISIBLE
                }
                vProgress.progress = newProgress

                if (newProgress == 100) {
                    vProgress.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Removes this fragment right away, then pops the back stack through the entry named TAG
     * inclusive. Only after that does it emit true, so subscribers see the fragment already gone.
     */
    private fun finishWithSuccess() {
        remove()
        fragmentManager?.popBackStackImmediate(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        disclaimerSuccessSubject.onSuccess(true)
    }

    private fun remove() {
        val fm = fragmentManager
        // Removal is committed only while the fragment is attached and the manager has not saved
        // state; commitNowAllowingStateLoss applies it synchronously.
        if (isAdded && (fm == null || !fm.isStateSaved) && fm != null) {
            fm.beginTransaction()
                    ?.setTransition(FragmentTransaction.TRANSIT_NONE)
                    ?.remove(this)
                    ?.commitNowAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        disposableDisclaimer.disposeIfNotNull()
        super.onDestroyView()
    }

    /**
     * Base back handling runs first, then false is emitted; if true was already emitted, this
     * false has no effect.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        disclaimerSuccessSubject.onSuccess(false)
    }
}
