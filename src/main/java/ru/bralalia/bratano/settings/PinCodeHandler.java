/*
 * Keeps the PIN in a private SharedPreferences file, under a single key, as the result of
 * SecurityUtils.md5 rather than as the PIN itself. savePinCode overwrites that value, getPinCode
 * returns it (or null when nothing is stored), and deletePinCode removes it.
 * isItTimeToEnterPinCode decides, from ApplicationSettings' last action time and session timeout,
 * whether the PIN must be asked for again.
 */
package ru.bralalia.bratano.settings;

import android.content.Context;
import android.content.SharedPreferences;

import ru.bralalia.bratano.utils.SecurityUtils;

public class PinCodeHandler {

    private static final String FILE_NAME = "ruBralaliaBratanoPin";
    private static final String PARAM_PIN = "PARAM_PIN";

    public static boolean isItTimeToEnterPinCode(Context context){
        long lastActionTime = ApplicationSettings.getLastActionTime(context);
        long pinCodeSessionTimeout = ApplicationSettings.getSessionTimeout(context);
        // The comparison is strictly greater than: with a last action time of 10000 and a timeout
        // of 5000, this returns false at 15000 and true from 15001 on.
        return (System.currentTimeMillis() - lastActionTime) > pinCodeSessionTimeout;
    }

    public static void savePinCode(Context context, String PIN) {
        SharedPreferences storage = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storage.edit();

        editor.putString(PARAM_PIN, SecurityUtils.md5(PIN));
        editor.apply();
    }

    public static String getPinCode(Context context) {
        SharedPreferences storage = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        return storage.getString(PARAM_PIN, null);
    }

    public static void deletePinCode(Context context) {
        SharedPreferences storage = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storage.edit();

        editor.remove(PARAM_PIN);
        editor.apply();
    }
}
