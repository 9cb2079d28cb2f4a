/*
 * Base activity that adds session checks to each screen extending it. onCreate registers a handler
 * on the shared Otto bus, and onDestroy unregisters it; when that handler reports an invalid
 * token, the screen starts a logout. Each onResume asks PinCodeHandler whether a PIN is due, opens
 * the PIN screen if so, and records the current time as the last action time. A PIN screen that
 * returns anything other than RESULT_OK closes every activity in the task and ends the process.
 */
package ru.bralalia.bratano.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Date;

import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.handlers.TokenNotValidHandler;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.PinCodeHandler;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.utils.LogoutDelegateFactory;

public abstract class AMyActivity extends AbsActivity {

    /**
     * Request code that links onActivityResult back to the PIN screen opened in onResume.
     */
    private static final int REQUEST_CODE_ENTER_PIN_CODE = 300;

    private TokenNotValidHandler tokenNotValidHandler;
    /**
     * Set in onPause and cleared in onResume only when no PIN is needed, so it stays true while
     * the PIN screen is shown over this one.
     */
    private boolean isPaused = false;

    public boolean isPaused() {
        return isPaused;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenNotValidHandler = new TokenNotValidHandler(new TokenNotValidHandler.OnTokenNotValidListener() {
            @Override
            public void onTokenNotValid() {
                AMyActivity.this.onTokenNotValid();
            }
        });
        // Registration must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to this activity.
        OttoBus.getInstance().register(tokenNotValidHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked before the time is updated below, so the decision uses the previous last-action
        // time.
        if (PinCodeHandler.isItTimeToEnterPinCode(this)) {
            EnterPinCodeActivity.launchForResult(this, REQUEST_CODE_ENTER_PIN_CODE);
        } else {
            isPaused = false;
        }
        // Recorded on every resume, whether or not the PIN screen was just launched.
        ApplicationSettings.setLastActionTime(this, new Date().getTime());
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(tokenNotValidHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ENTER_PIN_CODE) {
            // Cancelling or failing PIN entry ends the whole app rather than returning to this
            // screen.
            if (resultCode != RESULT_OK) {
                finishAffinity();
                System.exit(0);
            }
        }
    }

    /**
     * The activity is wrapped in a WeakReference, so the logout delegate does not keep it alive.
     */
    public void onTokenNotValid() {
        LogoutDelegateFactory.INSTANCE.create(new WeakReference<>(this)).logout();
    }
}
