/*
 * Shows the pre-order disclaimer for the specialist type passed in the launch intent, then returns
 * RESULT_OK to the caller once the user accepts it. The disclaimer comes from a place id looked up
 * by specialist type. Any cached copy is drawn first, then the API copy replaces the cache entry
 * and is read back from it. If the fresh copy's isMake flag is false, the screen closes with
 * success instead. The start button launches IterateDisclaimerIntentService for that place id, and
 * the chat row opens the support chat.
 */
package ru.bralalia.bratano.ui.activities.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.cache.repository.disclaimer.DisclaimerCacheRepository
import ru.bralalia.bratano.data.DisclaimerInfo
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary
import ru.bralalia.bratano.services.IterateDisclaimerIntentService
import ru.bralalia.bratano.ui.activities.AMyActivity
import ru.bralalia.bratano.ui.activities.ChatActivity
import ru.bralalia.bratano.ui.utils.MenuUtils
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory

class OrderDisclaimerActivity: AMyActivity(),
        View.OnClickListener {

    val disclaimerContainer: ViewGroup by bindView(R.id.view_group_disclaimer_container)
    val contentScrollView: NestedScrollView by bindView(R.id.fragment_order_disclaimer_nested_scroll_view)

    private lateinit var disclaimerView: View

    /**
     * Set from the intent extra, with 0 when the extra is absent; it is the key for the place id
     * lookups in onClick and loadDisclaimerView.
     */
    private var specialistType = 0

    val disclaimerRepository = DisclaimerCacheRepository()

    /**
     * Holds the network subscription from loadDisclaimer so that onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_disclaimer)

        specialistType = intent.getIntExtra(ARGUMENT_SPECIALIST_TYPE, 0)

        // A value of 0 means launchForResult was not used to supply a type, so the screen is asked
        // to close.
        if (specialistType == 0) {
            finish()
        }

        loadDisclaimerView(specialistType)

        ToolbarElevationFactory.create(findViewById(R.id.appbar),
                contentScrollView, TOOLBAR_MAX_ELEVATION)

        findViewById<View>(R.id.disclaimer_fragment_btn_order_cancel).setOnClickListener(this)
        findViewById<View>(R.id.disclaimer_fragment_btn_order_start).setOnClickListener(this)
        findViewById<View>(R.id.fragment_order_disclaimer_layout_chat_doc).setOnClickListener(this)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.back_arrow)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.disclaimer_fragment_btn_order_cancel -> {
                onBackPressed()
            }

            R.id.disclaimer_fragment_btn_order_start -> {
                // The same place id that loadDisclaimerView used is handed to the service before
                // success is reported.
                IterateDisclaimerIntentService.start(this,
                        DoctorSpecializationDictionary.DOCTOR_TYPE_DISCLAIMERS[specialistType]!!)

                finishWithSuccess()
            }

            R.id.fragment_order_disclaimer_layout_chat_doc -> {
                ChatActivity.launch(this,
                        getString(R.string.operator),
                        (application as BralaLiaApplication).accountHandler.supportChatId)
            }
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MenuUtils.handlePressUp(this,
                item)
        return super.onOptionsItemSelected(item)
    }

    private fun loadDisclaimerView(specialistType: Int) {
        // The view is inflated with attachToRoot false and then added explicitly, so
        // disclaimerView holds the inflated layout itself, which setDisclaimer searches.
        disclaimerView = LayoutInflater.from(this).inflate(R.layout.order_disclaimer,
                disclaimerContainer,
                false)

        disclaimerContainer.addView(disclaimerView)

        val placeId = DoctorSpecializationDictionary.DOCTOR_TYPE_DISCLAIMERS[specialistType]!!

        // Cache first, so a stored copy shows at once. Both the success and the error branch go on
        // to loadDisclaimer, so a cache miss still triggers the network fetch.
        disclaimerRepository.get(placeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    setDisclaimer(it)

                    loadDisclaimer(placeId)
                }, Consumer {
                    loadDisclaimer(placeId)
                })
    }

    private fun loadDisclaimer(placeId:Int) {
        // The steps run in order: fetch, delete the old cache entry, store the response stamped
        // with placeId, then read it back. The UI therefore always shows the repository's copy.
        // retry(3) resubscribes the whole chain, which allows up to four attempts in total, and a
        // final error is only printed.
        disposables.add(APIService.getInstance().docApi.disclaimerInfoObservable(placeId)
                .flatMap{ disclaimerResponse ->
                    disclaimerRepository.delete(placeId)
                            .flatMap {
                                val disclaimerInfo = disclaimerResponse.data
                                disclaimerInfo.placeId = placeId

                                disclaimerRepository.add(disclaimerInfo)
                            }
                }
                .flatMap { disclaimerRepository.get(placeId) }
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (Consumer {
                    disclaimerInfo ->

                    if (disclaimerInfo.isMake) {
                        setDisclaimer(disclaimerInfo)
                    } else {
                        finishWithSuccess()
                    }
                }, Consumer {
                    it.printStackTrace()
                }))
    }

    private fun setDisclaimer(disclaimer: DisclaimerInfo) {
        // init and setting web view
        val webView = disclaimerView.findViewById<View>(R.id.web_view_disclaimer) as WebView
        val progressBar = disclaimerView.findViewById<View>(R.id.progress_bar_load_disclaimer) as ProgressBar
        // Title and text are joined directly and placed in the HTML body, so both are rendered as
        // markup.
        val getSourceDisclaimer = "${disclaimer.title}${disclaimer.text}"

        // The asset base URL lets the relative href disclaimer_style.css resolve from the app's
        // assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", "<html><head><link rel='stylesheet' type='text/css' href='disclaimer_style.css'/></head><body>${getSourceDisclaimer}</body></html>", "text/html", "utf-8", null)

        // add listener on progress
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar.progress = newProgress
                // For example, progress 40 makes a hidden bar visible, and 100 hides it again.
                if (newProgress < 100 && progressBar.visibility == View.GONE) {
                    progressBar.visibility = View.VISIBLE
                }
                progressBar.progress = newProgress
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * RESULT_OK is set before finish() so that the caller of launchForResult receives it.
     */
    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val ARGUMENT_SPECIALIST_TYPE = "ARGUMENT_SPECIALIST_TYPE"

        private const val TOOLBAR_MAX_ELEVATION = 8

        @JvmStatic
        fun intent(ctx: Context): Intent =
                Intent(ctx, OrderDisclaimerActivity::class.java)

        /**
         * The specialist type travels as the ARGUMENT_SPECIALIST_TYPE extra, which onCreate reads
         * back.
         */
        @JvmStatic
        fun launchForResult(activity: Activity, requestCode: Int, specialistType: Int) {
            activity.startActivityForResult(intent(activity)
                    .apply{
                        putExtra(ARGUMENT_SPECIALIST_TYPE, specialistType)
                    }, requestCode)
        }
    }
}
