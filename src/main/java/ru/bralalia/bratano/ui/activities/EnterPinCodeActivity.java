/*
 * Lets the user unlock with the saved PIN code. The screen greets the signed-in user with a photo
 * and name, then receives the typed digits from the keyboard view through onPinCodeEntered and
 * compares their MD5 hash with the saved value. On a match it records the current time as the last
 * action, returns RESULT_OK to the activity that started it with launchForResult, and closes. On a
 * mismatch the keyboard shows a wrong password. The forgot-PIN link instead opens registration and
 * closes without setting a result.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.IAccountHandler;
import ru.bralalia.bratano.settings.PinCodeHandler;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.activities.registration.RegistrationActivity;
import ru.bralalia.bratano.ui.views.PinCodeKeyBoardView;
import ru.bralalia.bratano.utils.SecurityUtils;

public class EnterPinCodeActivity extends AbsActivity implements View.OnClickListener,
		PinCodeKeyBoardView.ActionListener {

	@BindView(R.id.activity_enter_pin_code_img_user_photo)
	ImageView userPhotoImg;

	@BindView(R.id.activity_enter_pin_code_txt_greeting_text)
	TextView greetingTextTxt;

	@BindView(R.id.activity_enter_pin_code_pincode_keyboard)
	PinCodeKeyBoardView pinCodeKeyBoardView;

	@BindView(R.id.activity_enter_pin_code_txt_forgot_pin_code)
	TextView forgotPinCodeTxt;

	public static void launchForResult(Activity parentActivity, int requestCode) {
		Intent intent = new Intent(parentActivity, EnterPinCodeActivity.class);
		parentActivity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enter_pin_code);
		ButterKnife.bind(this);

		// The status bar colour can only be set from Lollipop on, and it needs the
		// draw-system-bar-backgrounds flag to take effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
		}

		// Must run after ButterKnife.bind, because updateView writes to the bound image and text
		// views.
		updateView();

		forgotPinCodeTxt.setOnClickListener(this);

		pinCodeKeyBoardView.setActionListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		MasterAnalytics.instance.showScreen(Analytic.Screen.PIN_CODE_ENTER);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// finish() runs here without setResult, so the caller gets the default cancelled
			// result rather than RESULT_OK.
			case R.id.activity_enter_pin_code_txt_forgot_pin_code:
				// reset pin-code was pressed
				MasterAnalytics.instance.goClick(Analytic.Screen.PIN_CODE_ENTER, Analytic.Screen.REGISTRATION, false);
				RegistrationActivity.launch(this);
				finish();
				break;
		}
	}

	@Override
	public void onPinCodeEntered(String enteredPinCode) {
		// The saved value is compared with the MD5 of the entry, so it has to be stored in that
		// same hash form; the plain digits are never compared.
		String pinCode = PinCodeHandler.getPinCode(this);

		String enteredPinCodeHash = SecurityUtils.md5(enteredPinCode);

		// A null hash, or no saved PIN, makes the equality check fail and falls through to the
		// wrong-password branch.
		if (enteredPinCodeHash != null && enteredPinCodeHash.equals(pinCode)) {
			// Stores the unlock moment as milliseconds since the epoch.
			ApplicationSettings.setLastActionTime(this, new Date().getTime());
			setResult(RESULT_OK);
			finish();

			// These analytics calls still run, because finish() only schedules the close and does
			// not stop this method.
			MasterAnalytics.instance.goClick(Analytic.Screen.PIN_CODE_ENTER, Analytic.Screen.CLINIC, false);
			MasterAnalytics.instance.pinCodePinCodeSuccess();
		} else {
			// The keyboard view handles the feedback; this activity stays open so the user can try
			// again.
			pinCodeKeyBoardView.wrongPassword();
		}
	}

	public void updateView() {
		IAccountHandler accountHandler = ((BralaLiaApplication) getApplication()).getAccountHandler();

		UserInfo userInfo = accountHandler.getUserInfo();

		// circleCrop makes the photo round, and avatar_holder shows both while the image loads and
		// when loading fails.
		GlideApp.with(userPhotoImg)
				.load(userInfo != null ? userInfo.getUserPhotoUrl() : "")
				.circleCrop()
				.dontAnimate()
				.placeholder(R.drawable.avatar_holder)
				.error(R.drawable.avatar_holder)
				.into(userPhotoImg);

		updateGreetingText();
	}

	private void updateGreetingText() {
		IAccountHandler accountHandler = ((BralaLiaApplication) getApplication()).getAccountHandler();

		UserInfo userInfo = accountHandler.getUserInfo();

		// A missing or empty name falls back to the plain greeting, so the template is never
		// filled with a blank name.
		if (userInfo != null && userInfo.getName() != null && !userInfo.getName().isEmpty()) {
			greetingTextTxt.setText(getString(R.string.template_hello, userInfo.getName()));
		} else {
			greetingTextTxt.setText(getString(R.string.hello_with_exclamation_mark));
		}
	}
}
