/*
 * Shows a payment page in a WebView and reports the result through the `onCardIsAttached`
 * callback. `newInstance` puts the URL and an optional title into the arguments, and
 * `onViewCreated` reads them, turns on JavaScript and loads the URL. Each time a page finishes
 * loading, the client compares its URL with the success and fail prefixes: success reports true,
 * fail reports false, and both close the fragment. The close button also reports false. When no
 * non-blank title was given, the header shows the title of the loaded page.
 */
package ru.bralalia.bratano.ui.activities.telemed

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.utils.bindView

class WebViewFragment: AbsFragment() {

    private val vTitle: TextView by bindView(R.id.view_title)
    private val webView: WebView by bindView(R.id.webView)
    private val vClose: View by bindView(R.id.v_close)

    private val webViewClient = object: WebViewClient(){
        // Runs after each page load. Pages that match neither prefix only update the title.
        override fun onPageFinished(view: WebView, url: String) {
            Log.d("WEB_VIEW_URL", url)
            // A blank or missing title argument lets each new page replace the header with its own
            // title.
            if(!hasTitle){
                vTitle.text = view.title
            }
            // A prefix match, so query parameters added after the result page's path still count.
            if(url.startsWith(PAYMENT_SUCCESS_URL)){
                onCardIsAttached.invoke(true)
                onBackPressed()
            }
            else if(url.startsWith(PAYMENT_FAIL_URL)){
                onCardIsAttached.invoke(false)
                onBackPressed()
            }
        }
    }

    /**
     * A missing argument gives an empty string, and for `title` that makes `hasTitle` false.
     */
    private val title: String get() = arguments?.getString(ARG_TITLE)?: ""
    private val paymentUrl: String get() = arguments?.getString(ARG_PAYMENT_URL)?: ""
    private val hasTitle: Boolean get() = title.isNotBlank()

    /**
     * The default does nothing. The host must assign this callback to learn the result.
     */
    var onCardIsAttached: (Boolean) -> Unit = {}

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the argument title at once. If it is blank, it is replaced when the first page
        // finishes loading.
        vTitle.text = title
        vClose.setOnClickListener {
            // Closing the page by hand is reported the same way as a failed payment.
            onCardIsAttached.invoke(false)
            onBackPressed()
        }
        webView.settings.javaScriptEnabled = true
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.webViewClient = webViewClient

        val webSettings = webView.settings
        // Pinch zoom is turned on while the on-screen zoom buttons stay hidden.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

        }
        webView.loadUrl(paymentUrl)
    }

    companion object {

        const val TAG = "WebViewFragment"

        private const val ARG_PAYMENT_URL  = "ARG_PAYMENT_URL"
        private const val ARG_TITLE = "ARG_TITLE"

        private const val PAYMENT_SUCCESS_URL = "https://portal.clinicapp.example/payment/yandex-kassa/success.php"
        private const val PAYMENT_FAIL_URL = "https://portal.clinicapp.example/payment/yandex-kassa/fail.php"


        @JvmStatic
        fun newInstance(url: String, title: String? = null) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PAYMENT_URL, url)
                // A null title is not stored, so `title` reads as empty and the page title is
                // used.
                if(title != null){
                    putString(ARG_TITLE, title)
                }
            }
        }
    }
}
