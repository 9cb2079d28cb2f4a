/*
 * Runs the registration screen: the user picks a country, types a phone number through an input
 * mask, and the number goes to RegistrationPresenter, which answers through the RegistrationView
 * callbacks here (showLoading, showError, startSmsCode, registrationFinished). Picking a country
 * goes through SelectCountryActivity and comes back in onActivityResult. Each country change
 * clears the phone field and swaps the mask. For ids in RUSSIA_IDS, filling the mask calls
 * register at once; for other countries the Done button appears once any text is entered. The
 * presenter is registered on the Otto bus in onCreate and unregistered, then detached, in
 * onDestroy.
 */
package ru.bralalia.bratano.ui.activities.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.redmadrobot.inputmask.MaskedTextChangedListener

import kotlinx.android.synthetic.main.activity_registration.*

import org.koin.android.ext.android.inject

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.data.registration.Country
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.ui.activities.base.AbsActivity
import ru.bralalia.bratano.ui.activities.registration.select_country.SelectCountryActivity
import ru.bralalia.bratano.ui.activities.registration.sms_code.SmsCodeActivity
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment
import ru.bralalia.bratano.ui.fragments.language.LanguageSelectionFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.ActivityUtils
import ru.bralalia.bratano.ui.views.AutoSizeEditText

class RegistrationActivity : AbsActivity(), RegistrationView {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the country picker's result.
         */
        const val REQUEST_COUNTRY = 1

        @JvmStatic
        fun launch(ctx: Context) {
            ctx.startActivity(intent(ctx))
        }

        @JvmStatic
        fun intent(ctx: Context): Intent {
            return Intent(ctx, RegistrationActivity::class.java)
        }
    }

    /**
     * Ids that get the 10-digit mask and the submit-when-filled behaviour; 230 is also the default
     * country set in onCreate.
     */
    val RUSSIA_IDS = setOf(230, 231)

    /**
     * A single error fragment is reused by every showError call, with only its message replaced.
     */
    val errorFragment = TopSnackBarDialogFragment.Builder().build()
    private val contextDelegate by inject<ContextDelegate>()
    /**
     * Built during property initialisation, before onCreate; reading contextDelegate here resolves
     * the lazy Koin injection at construction time.
     */
    val presenter = RegistrationPresenter(this, contextDelegate, AndroidResourcesManager(this))
    /**
     * Must be assigned before setCountry, isCurrentRussia or any mask callback reads it; onCreate
     * assigns it before updateMask first runs.
     */
    private lateinit var currentCountry: Country
    /**
     * Kept so setMask can detach the previous mask listener before attaching a new one.
     */
    var maskListener: MaskedTextChangedListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)

        // Id 230 is in RUSSIA_IDS, so the screen starts with the Russian mask and the "+7 "
        // prefix.
        currentCountry = Country(230, "7", getString(R.string.russia))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val color = ContextCompat.getColor(this@RegistrationActivity, R.color.displayShadow)
            ActivityUtils.setStatusBarColor(this@RegistrationActivity, color)
        }

        val advice = getString(R.string.by_registering_you_consent_to_the_processing_of_your_personal_data)
        setAdvice(advice)

        // setCountry already calls updateMask, so the later updateMask call clears the field and
        // rebuilds the mask a second time.
        setCountry(currentCountry)

        btnSelectCountry.setOnClickListener {
            presenter.selectCountry()
        }
        btnDone.setOnClickListener {
            // Spaces are stripped because the mask inserts them. This manual path passes false as
            // the third argument, while the auto-submit path in maskListener leaves it at its
            // default.
            presenter.register(currentCountry.phoneCode, etPhone.text.toString().replace(" ", ""), false)
        }
        btnSelectLanguage.setOnClickListener {
            presenter.onSelectLanguageClick()
        }
        // Keeps the "+code" prefix the same text size as the auto-sized phone field.
        etPhone.setSizeChangeListener(object : AutoSizeEditText.SizeChangeListener {
            override fun onSizeChanged(unit: Int, size: Float) {
                tvPhoneCode.setTextSize(unit, size)
            }
        })

        updateMask()

        OttoBus.getInstance().register(presenter)
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        MasterAnalytics.getInstance().showScreen(Analytic.Screen.REGISTRATION);
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoBus.getInstance().unregister(presenter)
        presenter.detachView()
    }

    override fun showSelectLanguage() {
        ActivityUtils.hideSoftwareKeyboard(this)
        LanguageSelectionFragment.newInstance().open(supportFragmentManager,
                android.R.id.content, "LanguageSelectionFragment")
    }

    override fun showSelectedLanguage(language: String) {
        tvLanguage.text = language
    }

    /**
     * The advice string is parsed as HTML, and LinkMovementMethod makes its embedded links
     * tappable.
     */
    fun setAdvice(adviceText: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvAdvice.text = Html.fromHtml(adviceText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            tvAdvice.text = Html.fromHtml(adviceText)
        }
        tvAdvice.linksClickable = true
        tvAdvice.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or missing data leaves the current country unchanged. The "country"
        // extra is cast to Country.
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK && data != null) {
            setCountry(data.getSerializableExtra("country") as Country)
        }
    }

    /**
     * For phone code "7", the prefix shown is "+7 " with a trailing space, and getFullPhone relies
     * on that space.
     */
    fun setCountry(country: Country) {
        currentCountry = country
        tvPhoneCode.text = "+${currentCountry.phoneCode} "
        tvCountryName.text = country.name
        updateMask()
    }

    override fun startSelectCountry() {
        MasterAnalytics.getInstance().goClick(Analytic.Screen.REGISTRATION, Analytic.Screen.REGISTRATION_COUNTRY);
        startActivityForResult(SelectCountryActivity.intent(this), REQUEST_COUNTRY)
    }

    /**
     * Clears the field first so digits typed under the old mask are not reformatted by the new
     * one.
     */
    fun updateMask() {
        etPhone.setText("")
        val ru = isCurrentRussia()
        setMask(mask(ru))
    }

    /**
     * Removing the old listener stops two masks from formatting the same field. The focus listener
     * is replaced as well.
     */
    fun setMask(mask: String) {
        if (maskListener != null)
            etPhone.removeTextChangedListener(maskListener)
        maskListener = maskListener(mask)
        etPhone.addTextChangedListener(maskListener)
        etPhone.onFocusChangeListener = maskListener
    }

    fun maskListener(mask: String): MaskedTextChangedListener {
        return MaskedTextChangedListener(mask, false, etPhone, null,
                object : MaskedTextChangedListener.ValueListener {
                    // extractedValue holds the digits without the mask's literal characters. Any
                    // spaces are removed before it is passed on.
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                        val phone: String = extractedValue.replace(" ", "")
                        if (isCurrentRussia()) {
                            if (maskFilled) {
                                // With the mask "[000] [000] [00] [00]", ten digits such as
                                // 9161234567 fill it and start registration without a tap on Done.
                                presenter.register(currentCountry.phoneCode, phone)
                            } else {
                                btnDone.visibility = View.GONE
                            }
                        } else {
                            if (extractedValue.isNotBlank())
                                btnDone.visibility = View.VISIBLE
                            else btnDone.visibility = View.GONE
                        }
                    }
                })
    }

    fun isCurrentRussia() = currentCountry.id in RUSSIA_IDS

    /**
     * Hides the progress view and restores Done only if the number is complete. It then opens the
     * SMS step with both the displayed full number and the presenter's phone.
     */
    override fun startSmsCode(phone: String) {
        vProgress.visibility = View.GONE
        if (isPhoneComplete()) btnDone.visibility = View.VISIBLE
        SmsCodeActivity.launch(this, getFullPhone(), phone)
    }

    fun isPhoneComplete() = presenter.isPhoneComplete(etPhone.text.toString(), isCurrentRussia())

    /**
     * For example, "+7 " and "916 123 45 67" join to "+7 916 123 45 67".
     */
    fun getFullPhone() = TextUtils.concat(tvPhoneCode.text, etPhone.text).toString()

    override fun showLoading() {
        vProgress.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the button's space in the layout while loading.
        btnDone.visibility = View.INVISIBLE
    }

    override fun showError(error: String) {
        vProgress.visibility = View.GONE
        if (isPhoneComplete()) btnDone.visibility = View.VISIBLE
        errorFragment.setMessage(error)
        // Shows the message in error_container for 2000 ms.
        errorFragment.addTo(R.id.error_container, supportFragmentManager, 2000L)
    }

    override fun registrationFinished() {
        finish()
    }

    /**
     * Russian numbers use 10 digits grouped 3-3-2-2. Other countries allow up to 18 digits in
     * groups of three.
     */
    fun mask(isRussian: Boolean): String {
        return if (isRussian) {
            "[000] [000] [00] [00]"
        } else {
            "[000] [000] [000] [000] [000] [000]"
        }
    }

}
