/*
 * Requests Google Fit permissions for heart rate, steps, weight and activity segments from a
 * fragment, then starts Fit recording subscriptions for those types. initGoogleFit subscribes at
 * once when the permissions already exist, or else launches the permission request. The host must
 * forward its activity result to onActivityResult, which subscribes once the request succeeds.
 */
package ru.bralalia.bratano.api.googlefit

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import java.lang.ref.WeakReference

class GoogleFitHandler(fragment: Fragment) {

    /**
     * Held weakly so the fragment can be garbage-collected; every method silently does nothing
     * once it is gone.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)
    /**
     * Request code tying the permission request to the result checked in onActivityResult.
     */
    private val REQUEST_CODE_GOOGLE_AUTH = 999

    fun getLastGoogleAccount() =
        GoogleSignIn.getLastSignedInAccount(
            fragmentRef
                .get()
                ?.context
        )

    fun initGoogleFit() {
        val fragment = fragmentRef.get()

        if (fragment != null) {

            val fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_HEART_RATE_BPM)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .addDataType(DataType.TYPE_WEIGHT)
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                .build()

            if (!GoogleSignIn.hasPermissions(
                    getLastGoogleAccount(),
                    fitnessOptions
                )
            ) {
                GoogleSignIn.requestPermissions(
                    fragment,
                    REQUEST_CODE_GOOGLE_AUTH,
                    getLastGoogleAccount(),
                    fitnessOptions
                )
            } else {
                subscribeToFitData()
            }

        }
    }

    /**
     * Returns true only when the result belongs to the Fit permission request and succeeded, so
     * the caller can stop dispatching it.
     */
    fun onActivityResult(reqCode: Int, resultCode: Int, dataIntent: Intent?): Boolean {
        if (reqCode == REQUEST_CODE_GOOGLE_AUTH && resultCode == Activity.RESULT_OK) {
            subscribeToFitData()
            return true
        }
        return false
    }

    private fun subscribeToFitData() {
        val fragment = fragmentRef.get()

        if (fragment != null) {
            val ctx = fragment.context
            if (ctx != null) {

                // Each type gets its own recording subscription; the account is asserted non-null,
                // so this relies on a signed-in account existing.
                Fitness.getRecordingClient(ctx, getLastGoogleAccount()!!)
                    .subscribe(DataType.TYPE_HEART_RATE_BPM)
                Fitness.getRecordingClient(ctx, getLastGoogleAccount()!!)
                    .subscribe(DataType.TYPE_WEIGHT)
                Fitness.getRecordingClient(ctx, getLastGoogleAccount()!!)
                    .subscribe(DataType.TYPE_STEP_COUNT_DELTA)
                Fitness.getRecordingClient(ctx, getLastGoogleAccount()!!)
                    .subscribe(DataType.TYPE_ACTIVITY_SEGMENT)
            }
        }
    }

}
