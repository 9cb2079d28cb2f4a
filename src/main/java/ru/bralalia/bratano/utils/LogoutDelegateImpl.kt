/*
 * Signs the user out if the calling screen still exists. When a Google account is signed in, local
 * data is cleared only after Google sign-out succeeds; otherwise it is cleared at once. Both paths
 * erase the stored account, auth, support chat, PIN and disclaimer state, then close the task's
 * screens and open registration.
 */
package ru.bralalia.bratano.utils

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.lang.ref.WeakReference
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.ui.activities.registration.RegistrationActivity

/**
 * @param weakActivity ссылка на экран, с которого вызывается выход из учётной записи
 */
internal class LogoutDelegateImpl(
    private val weakActivity: WeakReference<Activity>
) : LogoutDelegate {

    override fun logout() {
        // If the activity has already been garbage-collected, logout does nothing at all.
        weakActivity.get()?.let { activity ->
            val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(activity)
            if (lastSignedInAccount != null) {
                logOutWithGoogle(activity)
            } else {
                deleteUserInfo(activity)
                launchRegistrationActivity(activity)
            }
        }
    }

    private fun logOutWithGoogle(activity: Activity) {
        val googleSignInClient =
            GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN)
        googleSignInClient.signOut()
            .addOnCompleteListener { signOut ->
                if (signOut.isSuccessful && signOut.isComplete) {
                    // On a failed sign-out neither the data wipe nor the registration launch runs;
                    // the failure listener only prints the stack trace.
                    deleteUserInfo(activity)
                    launchRegistrationActivity(activity)
                }
            }
            .addOnFailureListener { it.printStackTrace() }
    }

    private fun deleteUserInfo(activity: Activity) {
        val application = activity.application as BralaLiaApplication
        application.accountHandler.deleteUserInfo()
        AuthInfoHandler.getInstance().deleteAuthInfo()
        application.accountHandler.deleteSupportChatId()
        PinCodeHandler.deletePinCode(activity)
        ApplicationSettings.resetShowDisclaimersCount(activity)
        ApplicationSettings.setTelemedDisclaimerWatched(activity, false)
    }

    private fun launchRegistrationActivity(activity: Activity) {
        // Finishing every activity of the affinity before launching registration leaves no earlier
        // screen to return to with Back.
        activity.finishAffinity()
        RegistrationActivity.launch(activity)
    }
}
