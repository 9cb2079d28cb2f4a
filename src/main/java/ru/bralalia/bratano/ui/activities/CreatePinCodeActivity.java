/*
 * Lets the user create a PIN on a keyboard view. onCreate makes this activity the keyboard's
 * listener. When a code is entered, onPinCodeEntered sends registration analytics on first
 * creation, records the action time, stores the PIN, opens MainActivity and closes this screen.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.PinCodeHandler;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.views.PinCodeKeyBoardView;

public class CreatePinCodeActivity extends AbsActivity implements PinCodeKeyBoardView.ActionListener {

    @BindView(R.id.activity_create_pin_code_pincode_keyboard) PinCodeKeyBoardView pinCodeKeyBoardView;

    public static void launch(Activity activity) {

        activity.startActivity(intent(activity));
    }

    /**
     * Plain intent with no extras; launch starts it without the custom transition used by
     * ChatActivity.
     */
    public static Intent intent(Context context) {

        return new Intent(context, CreatePinCodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pin_code);
        ButterKnife.bind(this);

        pinCodeKeyBoardView.setActionListener(this);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            // Zero elevation removes the action bar's shadow.
            actionBar.setElevation(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MasterAnalytics.instance.showScreen(Analytic.Screen.PIN_CODE_CREATION);
    }

    @Override
    public void onPinCodeEntered(String pinCode) {

        // This check must come before savePinCode, because only a missing stored PIN marks
        // first-time creation, which is reported as the end of registration. Replacing an existing
        // PIN sends no such event.
        if(PinCodeHandler.getPinCode(this) == null) {
            MasterAnalytics.instance.goClick(Analytic.Screen.PIN_CODE_CREATION, Analytic.Screen.CLINIC, false);
            MasterAnalytics.instance.registrationFinished();
        }

        // The current time in epoch milliseconds is saved as the last action time before the PIN
        // itself is stored.
        ApplicationSettings.setLastActionTime(this, new Date().getTime());
        PinCodeHandler.savePinCode(this, pinCode);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
