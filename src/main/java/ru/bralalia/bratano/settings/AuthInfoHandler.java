/*
 * Keeps credentials and tokens in a private preferences file, separate from the general settings
 * file, through one shared instance. Callers get the instance from getInstance and must call init
 * with a Context first. Every method opens the preferences through that stored context and would
 * throw NullPointerException while it is null. Phone, password and device id are saved and read
 * together as an AuthInfo. The user, app and refresh tokens each have their own save, get and
 * clear methods. Every write uses commit, so the value is on disk when the call returns.
 */
package ru.bralalia.bratano.settings;

import android.content.Context;
import android.content.SharedPreferences;

//-----------------------------------------------------------------------------------------------------------------------------------
public class AuthInfoHandler
{
    /**
     * Built from ApplicationSettings's package, like that class's own file name, but with the
     * .Auth suffix, so credentials live in a separate preferences file.
     */
    private static final String SETTINGS_FILE_NAME = ApplicationSettings.class.getPackage().toString() + ".Auth";
    private static final String PHONE = "PHONE";
    private static final String PASSWORD = "PASSWORD";
    private static final String DEVICE_ID = "DEVICE_ID";
    private static final String APP_TOKEN = "APP_TOKEN";
    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String PREF_IS_OLD_CHECKOUT = "PREF_IS_OLD_CHECKOUT";
    private static final String PREF_IS_CERTIFICATE_AVAILABLE = "PREF_IS_CERTIFICATE_AVAILABLE";

    /**
     * Created eagerly when the class loads. The private constructor keeps this the only instance.
     */
    private static AuthInfoHandler ourInstance = new AuthInfoHandler();
    /**
     * Set by init and read by every other method. It is null until init runs.
     */
    private Context context;

    //-------------------------------------
    private AuthInfoHandler()
    {
    }

    //-------------------------------------
    public static AuthInfoHandler getInstance()
    {
        // Returns the same object on every call, but it is usable only after init.
        return ourInstance;
    }

    //-------------------------------------
    public void init(Context context)
    {
        // Stores the given context as it is. Calling init again replaces it for all later calls.
        this.context = context;
    }

    //-------------------------------------
    public AuthInfo getAuthInfo()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        // PHONE alone decides whether credentials exist. Without it the method returns null, even
        // if a device id is still stored.
        if (!settings.contains(PHONE))
            return null;

        AuthInfo authInfo = new AuthInfo();
        // PASSWORD and DEVICE_ID may be absent while PHONE exists, in which case those fields come
        // back null.
        authInfo.setPhone(settings.getString(PHONE, null));
        authInfo.setPassword(settings.getString(PASSWORD, null));
        authInfo.setDeviceId(settings.getString(DEVICE_ID, null));

        return authInfo;
    }

    //-------------------------------------
    public void saveAuthInfo(AuthInfo authInfo)
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // All three values are written in one commit. A null getter result passed to putString
        // acts as removal of that key.
        editor.putString(PHONE, authInfo.getPhone());
        editor.putString(PASSWORD, authInfo.getPassword());
        editor.putString(DEVICE_ID, authInfo.getDeviceId());
        editor.commit();
    }

    //-------------------------------------
    public void deleteAuthInfo()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // DEVICE_ID is left in place. Because getAuthInfo checks only PHONE, it returns null
        // afterwards anyway.
        editor.remove(PHONE);
        editor.remove(PASSWORD);
        editor.commit();
    }

    //-------------------------------------
    public void saveUserToken(String token)
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Each token is stored under its own key, so saving or clearing one leaves the other
        // tokens and the phone and password as they were.
        editor.putString(USER_TOKEN, token);
        editor.commit();
    }

    //-------------------------------------
    public String getUserToken()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        // Each token getter returns null when that token was never saved or has been cleared.
        return settings.getString(USER_TOKEN, null);
    }

    //-------------------------------------
    public void clearUserToken()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(USER_TOKEN);
        editor.commit();
    }

    //-------------------------------------
    public void saveAppToken(String token)
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(APP_TOKEN, token);
        editor.commit();
    }

    //-------------------------------------
    public String getAppToken()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(APP_TOKEN, null);
    }

    //-------------------------------------
    public void clearAppToken()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(APP_TOKEN);
        editor.commit();
    }

    //-------------------------------------
    public void saveRefreshToken(String token)
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(REFRESH_TOKEN, token);
        editor.commit();
    }

    //-------------------------------------
    public String getRefreshToken()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(REFRESH_TOKEN, null);
    }

    //-------------------------------------
    public void clearRefreshToken()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(REFRESH_TOKEN);
        editor.commit();
    }

    //-------------------------------------
    public void setIsOldCheckout(boolean oldCheckout)
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(PREF_IS_OLD_CHECKOUT, oldCheckout);
        editor.commit();
    }

    //-------------------------------------
    public boolean isOldCheckout()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to true, unlike the other flags, so the old checkout is reported until a value
        // has been saved.
        return settings.getBoolean(PREF_IS_OLD_CHECKOUT, true);
    }

    //-------------------------------------
    public void setIsCertificateAvailable(boolean isCertificateAvailable)
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(PREF_IS_CERTIFICATE_AVAILABLE, isCertificateAvailable);
        editor.commit();
    }

    //-------------------------------------
    public boolean isCertificateAvailable()
    {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to false until setIsCertificateAvailable stores a value.
        return settings.getBoolean(PREF_IS_CERTIFICATE_AVAILABLE, false);
    }
}
