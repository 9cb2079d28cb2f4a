/*
 * Singleton that clears the signed-in user's local state on logout. When a Google account is
 * signed in, logout first signs out of Google and blocks until that finishes. It then deletes the
 * account info and support chat id, the PIN code, the auth info and the telemed disclaimer
 * settings, and finally all AuthPopupRealm records. If the Google sign-out fails or is
 * interrupted, the error is only printed and none of the local data is deleted.
 */
package ru.bralalia.bratano.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.realm.Realm;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.base.realm.RealmProvider;
import ru.bralalia.bratano.data.popup.AuthPopupRealm;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.settings.PinCodeHandler;

/**
 * Process-wide singleton. init must run before logout with the application context, because
 * deleteUserData casts it to BralaLiaApplication.
 */
public class Logouter {

    private static Logouter instance;

    private Context context;

    private RealmProvider realmProvider;

    private Logouter() {
    }

    /**
     * The instance is created lazily under the class lock, so concurrent first calls share one
     * object.
     */
    public static synchronized Logouter getInstance() {
        if (instance == null) {
            instance = new Logouter();
        }
        return instance;
    }

    /**
     * Each call replaces the stored context and provider.
     */
    public void init(Context context, RealmProvider realmProvider) {
        this.context = context;
        this.realmProvider = realmProvider;
    }

    public void logout() {
        // Only context is checked; a missing realmProvider surfaces later, when the Realm
        // transaction runs.
        if (context == null) throw new IllegalStateException("Logouter must be inited first");

        GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(context);
        if (googleAccount != null) {
            logoutWithGoogle();
        } else {
            deleteUserData();
        }
    }

    private void logoutWithGoogle() {
        Task<Void> task = GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        try {
            // Tasks.await blocks the calling thread and throws IllegalStateException on the main
            // thread, so this path needs a background thread.
            Tasks.await(task);
            deleteUserData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteUserData() {
        final BralaLiaApplication app = (BralaLiaApplication) context;
        app.getAccountHandler().deleteUserInfo();
        app.getAccountHandler().deleteSupportChatId();
        PinCodeHandler.deletePinCode(context);
        AuthInfoHandler.getInstance().deleteAuthInfo();

        // Скидываем счетчик просмотренных дисклеймеров телемеда
        ApplicationSettings.resetShowDisclaimersCount(context);
        // Clears the disclaimer-watched flag as well, so the disclaimer counts as unseen again.
        ApplicationSettings.setTelemedDisclaimerWatched(context, false);

        // The delete runs inside a write transaction, which Realm commits on return or cancels if
        // it throws.
        realmProvider.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.delete(AuthPopupRealm.class);
            }
        });
    }
}
