/*
 * Screen where the user types the SMS code sent during registration. Each edit of the code field
 * asks SmsCodePresenter to check the code, and the presenter answers through the SmsCodeMvpView
 * methods here. On a correct code it starts background fetches and app setup, asks for location
 * permission if neither location permission is held, and then clears the stored PIN and opens PIN
 * creation in a fresh task. The number arrives as two extras: a raw one passed to the presenter
 * and a formatted one shown in the toolbar.
 */
package ru.bralalia.bratano.ui.activities.registration.sms_code

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager
import ru.bralalia.bratano.services.FetchBankCardsIntentService
import ru.bralalia.bratano.services.FetchNurseOperationsIntentService
import ru.bralalia.bratano.services.FetchPatientsIntentService
import ru.bralalia.bratano.services.GCMRegistrationIntentService
import ru.bralalia.bratano.services.GetUserLocationService
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.IAccountHandler
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.ui.activities.CreatePinCodeActivity
import ru.bralalia.bratano.ui.activities.base.AbsActivity
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment
import ru.bralalia.bratano.ui.utils.ActivityUtils
import ru.bralalia.bratano.ui.utils.MenuUtils
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bralalia.bratano.ui.utils.bindView

class SmsCodeActivity : AbsActivity(), SmsCodeMvpView {

    val toolbar by bindView<Toolbar>(R.id.toolbar)

    val txtPhoneNumber by bindView<TextView>(R.id.txt_toolbar_title)
    val edtCode by bindView<EditText>(R.id.edt_code)
    val btnResend by bindView<View>(R.id.btn_resend)
    val progressBar by bindView<View>(R.id.progress_bar)

    /**
     * Built during construction, so it exists before onCreate wires up the listeners that call it.
     */
    val presenter = SmsCodePresenter(this, AndroidResourcesManager(this))
    val errorFragment = TopSnackBarDialogFragment.Builder().build()

    companion object {
        @JvmStatic
        fun intent(ctx: Context) = Intent(ctx, SmsCodeActivity::class.java)
        @JvmStatic
        fun launch(from: Context, phonePretty: String, phone: String) {
            with(intent(from)) {
                putExtra(PHONE_EXTRA, phone)
                putExtra(PHONE_PRETTY_EXTRA, phonePretty)
                from.startActivity(this)
            }
        }
        const val PHONE_EXTRA = "phone"
        const val PHONE_PRETTY_EXTRA = "phone_pretty"

        /**
         * Код, связанный с разрешением на получение местонахождения пользователя.
         */
        const val REQUEST_CODE_LOCATION_PERMISSIONS = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_sms_code)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.displayShadow))
        }

        val phonePretty = intent.getStringExtra(SmsCodeActivity.PHONE_PRETTY_EXTRA)
        txtPhoneNumber.text = phonePretty

        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.back_arrow)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        // smsCodeCompleteListener is a property set during construction, so it is already
        // initialised here even though it is declared further down the class.
        edtCode.addTextChangedListener(smsCodeCompleteListener)

        btnResend.setOnClickListener {
            presenter.resend(getPhone())
        }
    }

    override fun onResume() {
        super.onResume()
        MasterAnalytics.getInstance().showScreen(Analytic.Screen.REGISTRATION_SMS)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun smsCodeCorrect() {
        progressBar.visibility = View.GONE

        // Once the code is accepted, background services start fetching account data before the
        // screen moves on.
        GCMRegistrationIntentService.launch(this)
        FetchPatientsIntentService.start(this)
        FetchBankCardsIntentService.start(this)
        FetchNurseOperationsIntentService.start(this)

        val app = application as BralaLiaApplication

        //init Analytics systems
        app.initAnalyticsSystems()

        app.fetchBasicData()

        app.initExponea()

        //запрашиваем разрешение пользователя на определение его местоположения
        val needPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED

        // needPermission is true only when both fine and coarse location are denied; holding
        // either one skips the request and goes straight to PIN creation.
        if (!needPermission) {
            GetUserLocationService.launch(this)
            PinCodeHandler.deletePinCode(this)
            startPinCode()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the request is made, the PIN step waits for onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    REQUEST_CODE_LOCATION_PERMISSIONS)
        }
    }

    override fun showError(message: String) {
        progressBar.visibility = View.GONE
        // errorFragment is one instance reused for every error; only its message changes.
        errorFragment.setMessage(message)
        errorFragment.addTo(R.id.error_container, supportFragmentManager, 1000L)
    }

    override fun setResend(enabled: Boolean) {
        // Re-enabling resend also hides the progress bar; a disabled button is drawn at half
        // opacity.
        if (enabled) {
            progressBar.visibility = View.GONE
        }
        btnResend.isEnabled = enabled
        btnResend.alpha = if (enabled) 1f  else 0.5f
    }

    fun getPhone() : String = intent.getStringExtra(PHONE_EXTRA)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MenuUtils.handlePressUp(this, item)
        return super.onOptionsItemSelected(item)
    }

    fun getSmsCode(): String = edtCode.text.toString()

    override fun getAccountHandler(): IAccountHandler = (application as BralaLiaApplication).accountHandler

    override fun getStoredDeviceId(): String = ApplicationSettings.getDeviceID(this)

    override fun resetCode() {
        // Clearing the field also fires the text watcher, so the presenter is called once with an
        // empty code.
        edtCode.setText("")
    }

    val smsCodeCompleteListener = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit, not only when the code looks complete, so the presenter also
            // receives partial codes.
            presenter.checkSmsCode(getPhone(), getSmsCode())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any other request code still falls through to the PIN step below.
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSIONS) {
            //если пользователь разрешил пользоваться сервисом определения местоположения
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED  ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                GetUserLocationService.launch(this)
            }
        }

        // Reached whatever the user answered, so a denial still moves on to PIN creation.
        PinCodeHandler.deletePinCode(this)
        startPinCode()
    }

    fun startPinCode() {
        MasterAnalytics.getInstance()
                .goClick(Analytic.Screen.REGISTRATION_SMS,
                        Analytic.Screen.PIN_CODE_CREATION)

        // NEW_TASK with CLEAR_TASK empties the back stack, so back from PIN creation cannot return
        // to registration; finish also closes this screen.
        startActivity(CreatePinCodeActivity.intent(this)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish()
    }

    override fun onBackPressed() {
        MasterAnalytics.getInstance()
                .goBack(Analytic.Screen.REGISTRATION_SMS)
        super.onBackPressed()
    }
}
