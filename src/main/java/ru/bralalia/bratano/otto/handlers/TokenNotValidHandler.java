/*
 * Turns a UserCredentialsChangedOttoEvent posted on an Otto bus into a call to the listener's
 * onTokenNotValid.
 */
package ru.bralalia.bratano.otto.handlers;

import com.squareup.otto.Subscribe;

import ru.bralalia.bratano.otto.events.UserCredentialsChangedOttoEvent;

public class TokenNotValidHandler {

    private OnTokenNotValidListener onTokenNotValidListener;

    public TokenNotValidHandler(
            OnTokenNotValidListener onTokenNotValidListener) {
        this.onTokenNotValidListener = onTokenNotValidListener;
    }


    /**
     * Otto calls this only while this instance is registered on a bus; the event's contents are
     * ignored, and a null listener here throws NullPointerException.
     */
    @Subscribe
    public void onTokenNotValidEvent(UserCredentialsChangedOttoEvent userCredentialsChangedOttoEvent) {
        onTokenNotValidListener.onTokenNotValid();
    }


    public OnTokenNotValidListener getOnTokenNotValidListener() {
        return onTokenNotValidListener;
    }

    public void setOnTokenNotValidListener(
            OnTokenNotValidListener onTokenNotValidListener) {
        this.onTokenNotValidListener = onTokenNotValidListener;
    }

    public interface OnTokenNotValidListener {

        void onTokenNotValid();

    }
}
