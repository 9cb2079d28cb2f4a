/*
 * Shows a logo fade-in at start-up and then routes the user to registration, PIN creation, PIN
 * entry or the main screen. onCreate starts the config fetch service and, on the first launch
 * only, asks for write storage permission before animating; every path ends in startAnimation. The
 * routing runs in the animation's end callback. Only the PIN entry branch keeps this activity
 * alive, so onActivityResult can open the main screen after the PIN is accepted.
 */
package ru.bralalia.bratano.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.services.FetchAppConfigIntentService;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.settings.IAccountHandler;
import ru.bralalia.bratano.settings.PinCodeHandler;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.activities.registration.RegistrationActivity;

public class SplashActivity extends AbsActivity {

    private static final int REQUEST_CODE_ENTER_PIN_CODE = 100;
    private static final int REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 101;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FetchAppConfigIntentService.launch(this);
        setContentView(R.layout.activity_splash);
        IAccountHandler accountHandler = ((BralaLiaApplication) getApplication()).getAccountHandler();
        // The first-launch flag is saved before the permission dialog, so the next launch skips
        // the request and animates directly even if the user never answered it.
        if(accountHandler.isAppFirstLaunch()) {
            accountHandler.saveFirstLaunch();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE);
            } else {
                startAnimation();
            }
        } else {
            startAnimation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The animation starts whatever the user answered; grantResults is not read, so a denial
        // still continues into the app.
        if(requestCode == REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            startAnimation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After PIN entry this activity finishes in both cases. Only RESULT_OK opens the main
        // screen, so cancelling the PIN screen leaves without reaching it.
        if (requestCode == REQUEST_CODE_ENTER_PIN_CODE) {
            if (resultCode == RESULT_OK) {
                launchMainActivity();
            }
            finish();
        }
    }

    private void launchMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    private void startAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Routing order: with no saved auth info, registration opens. With auth info but
                // no PIN, PIN creation opens. A PIN that is due leads to PIN entry for a result;
                // otherwise the main screen opens directly.
                if (AuthInfoHandler.getInstance().getAuthInfo() != null) {
                    String pinCode = PinCodeHandler.getPinCode(SplashActivity.this);
                    if (pinCode != null) {
                        if (PinCodeHandler.isItTimeToEnterPinCode(SplashActivity.this)) {
                            // The splash is not finished here because it must receive the PIN
                            // result in onActivityResult.
                            EnterPinCodeActivity.launchForResult(SplashActivity.this, REQUEST_CODE_ENTER_PIN_CODE);
                        } else {
                            launchMainActivity();
                            finish();
                        }
                    } else {
                        CreatePinCodeActivity.launch(SplashActivity.this);
                        finish();
                    }
                } else {
                    RegistrationActivity.launch(SplashActivity.this);
                    finish();
                }
                // Started after the routing target, so the welcome banners appear on top of it
                // whenever they have not been shown yet.
                if (!ApplicationSettings.isWelcomeBannersShow(SplashActivity.this)) {
                    WelcomeActivity.launch(SplashActivity.this, WelcomeActivity.BannersPack.START_BANNERS);
                }
                // Replaces the animation of the most recent start or finish call made in this
                // callback.
                SplashActivity.this.overridePendingTransition(R.anim.show_main_activity, R.anim.hide_splash_activity);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        final View imgLogo = findViewById(R.id.activity_splash_img_logo);
        imgLogo.setVisibility(View.VISIBLE);
        imgLogo.startAnimation(animation);
    }
}
