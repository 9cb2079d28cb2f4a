/*
 * Stores the signed-in user's account data and a few app flags in one private SharedPreferences
 * file, and reads them back. Every getter opens the file through getPreferences and returns a
 * fixed default when a key is absent: -1 for phone, password and client id, null for strings, 0
 * for the support chat id, and true for the first-launch flag. The has* methods test a getter's
 * result against that default. Each setter stages one value on a fresh Editor and commits it with
 * apply. UserInfo reads from and writes to the same file through the SharedPreferences or Editor
 * it is handed.
 */
package ru.bralalia.bratano.settings.impl;

import android.content.Context;
import android.content.SharedPreferences;

import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.settings.IAccountHandler;

public class SimpleAccountHandler implements IAccountHandler {

    /**
     * Name of the preferences file that holds every key below; changing it makes all previously
     * stored values unreachable.
     */
    private static final String FILE_NAME = "ruBralaliaBratanoSettings";

    private static final String PARAM_PHONE = "PARAM_PHONE";
    private static final String PARAM_PASSWORD = "PARAM_PASSWORD";
    private static final String PARAM_CLIENT_ID = "PARAM_CLIENT_ID";
    private static final String PARAM_USER_TOKEN = "PARAM_USER_TOKEN";
    private static final String PARAM_FIRST_LAUNCH = "PARAM_FIRST_LAUNCH";
    private static final String PARAM_USER_CITY = "PARAM_USER_CITY";
    private static final String PARAM_PUSH_TOKEN = "PARAM_PUSH_TOKEN";
    private static final String PARAM_SUPPORT_CHAT_ID = "PARAM_SUPPORT_CHAT_ID";

    /**
     * Used only to open the preferences file, which is looked up again on every call.
     */
    private Context context;

    public SimpleAccountHandler(Context context) {
        this.context = context;
    }

    @Override
    public void saveUserCity(String city) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(PARAM_USER_CITY, city);
        // apply commits to memory at once and writes to disk in the background, so a getter called
        // right after sees the new value.
        editor.apply();
    }

    @Override
    public String getUserCity() {
        SharedPreferences preferences = getPreferences();
        return preferences.getString(PARAM_USER_CITY, null);
    }

    @Override
    public boolean isAppFirstLaunch() {
        SharedPreferences preferences = getPreferences();
        // An absent key reads as true, so the app counts as on its first launch until
        // saveFirstLaunch stores false.
        return preferences.getBoolean(PARAM_FIRST_LAUNCH, true);
    }

    @Override
    public void saveFirstLaunch() {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(PARAM_FIRST_LAUNCH, false);
        editor.apply();
    }

    @Override
    public void saveUserPhone(long phone) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(PARAM_PHONE, phone);
        editor.apply();
    }

    @Override
    public void savePassword(long password) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(PARAM_PASSWORD, password);
        editor.apply();
    }

    @Override
    public void saveClientId(int clientId) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(PARAM_CLIENT_ID, clientId);
        editor.apply();
    }

    @Override
    public void saveUserToken(String token) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(PARAM_USER_TOKEN, token);
        editor.apply();
    }

    @Override
    public long getUserPhone() {
        SharedPreferences preferences = getPreferences();
        // -1 marks "no phone stored", and hasUserPhone depends on it; a phone actually saved as -1
        // would read as absent.
        return preferences.getLong(PARAM_PHONE, -1);
    }

    @Override
    public long getPassword() {
        SharedPreferences preferences = getPreferences();
        return preferences.getLong(PARAM_PASSWORD, -1);
    }

    @Override
    public int getClientId() {
        SharedPreferences preferences = getPreferences();
        return preferences.getInt(PARAM_CLIENT_ID, -1);
    }

    @Override
    public String getUserToken() {
        SharedPreferences preferences = getPreferences();
        return preferences.getString(PARAM_USER_TOKEN, null);
    }

    @Override
    public boolean hasUserPhone() {
        // True only when a stored value differs from the -1 default, e.g. after
        // saveUserPhone(79001234567L).
        return getUserPhone() != -1;
    }

    @Override
    public boolean hasPassword() {
        return getPassword() != -1;
    }

    @Override
    public boolean hasUserToken() {
        // A stored empty string still counts as a token; only a missing key gives false.
        return getUserToken() != null;
    }

    @Override
    public void deleteUserInfo() {
        // All removals share one editor, and UserInfo.delete receives that same editor before
        // apply, so whatever it stages is committed in the same write. City, first-launch flag and
        // support chat id are left in place.
        SharedPreferences.Editor editor = getEditor();
        editor.remove(PARAM_PHONE);
        editor.remove(PARAM_PASSWORD);
        editor.remove(PARAM_CLIENT_ID);
        editor.remove(PARAM_USER_TOKEN);
        UserInfo.delete(editor);
        editor.apply();
    }

    @Override
    public UserInfo getUserInfo() {
        SharedPreferences preferences = getPreferences();
        return new UserInfo(preferences);
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // Passes the preferences object rather than an editor, so how and when the values are
        // written is left to UserInfo.save.
        SharedPreferences preferences = getPreferences();
        userInfo.save(preferences);
    }

    @Override
    public void saveSupportChatId(long supportChatId) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(PARAM_SUPPORT_CHAT_ID, supportChatId);
        editor.apply();
    }

    @Override
    public long getSupportChatId() {
        SharedPreferences preferences = getPreferences();
        // This key defaults to 0, not -1 like the other numeric keys.
        return preferences.getLong(PARAM_SUPPORT_CHAT_ID, 0);
    }

    @Override
    public void deleteSupportChatId() {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(PARAM_SUPPORT_CHAT_ID);
        editor.apply();
    }

    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    private SharedPreferences getPreferences() {
        // MODE_PRIVATE keeps the file readable only by this app; each call fetches it by
        // FILE_NAME.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
