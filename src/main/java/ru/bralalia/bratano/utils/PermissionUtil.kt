/*
 * Checks and requests the fine and coarse location permissions for an activity or a fragment. Both
 * request methods first require that both permissions are granted. If they are not and a request
 * is wanted, a non-cancelable rationale dialog is shown, whose positive button sends the request,
 * or the request is sent directly. Results come back with REQUEST_PERMISSION_LOCATION, so the
 * receiving onRequestPermissionsResult has to match that code.
 */
package ru.bralalia.bratano.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic
import ru.bralalia.bratano.R

object PermissionUtil {

    /**
     * Request code sent with every location request made here; the result callback compares
     * against it to recognise these results.
     */
    const val REQUEST_PERMISSION_LOCATION = 54209

    /**
     * A null context counts as not granted, and true needs both fine and coarse permissions
     * granted.
     */
    @JvmStatic
    fun checkIfLocationPermissionGranted(context: Context?) =
        null != context &&
                PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Если разрешение на геолокацию не предоставлено,
     * в категоричной форме уведомляет о необходимости
     * предоставить разрешение, либо категорично отказаться.
     * @param activity активити, из которого осуществляется
     * запрос необходимого разрешения (метод завершится негативно,
     * в случае если параметр равен "null").
     * @return true, если разрешение не было получено
     */
    @JvmStatic
    fun checkIfLocationPermissionNotGranted(
        activity: Activity?,
        shouldRequestPermission: Boolean
    ): Boolean =
        if (checkIfLocationPermissionGranted(activity))
            false
        else {
            // A null activity skips any prompt but still returns true, since nothing was granted.
            if (null != activity) {
                // With shouldRequestPermission false, the method only reports that the permission
                // is missing and shows no prompt.
                val toRequest = if (shouldRequestPermission) activity else null
                if (null != toRequest)
                    // The rationale check looks only at the fine permission, though both
                    // permissions are requested.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            toRequest,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                        // The dialog cannot be dismissed by tapping outside it or pressing Back,
                        // so the user must pick Permit or Decline; Decline only closes it and
                        // requests nothing.
                        AlertDialog.Builder(toRequest)
                            .setTitle(toRequest.getString(R.string.attention))
                            .setMessage(toRequest.getString(R.string.access_to_location_data_is_required))
                            .setPositiveButton(
                                toRequest.getString(R.string.permit)
                            ) { _, _ ->
                                ActivityCompat.requestPermissions(
                                    toRequest,
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ),
                                    REQUEST_PERMISSION_LOCATION
                                )
                            }
                            .setNegativeButton(
                                toRequest.getString(R.string.decline)
                            ) { dialogInterface, _ -> dialogInterface.dismiss() }
                            .setCancelable(false)
                            .create()
                            .show()
                    else
                        ActivityCompat.requestPermissions(
                            toRequest,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            REQUEST_PERMISSION_LOCATION
                        )
            }
            // True is returned even when a request has just started, because the grant result
            // arrives later through the permission callback.
            true
        }

    /**
     * @return true, если разрешение не было получено
     */
    @JvmStatic
    fun checkIfLocationPermissionNotGranted(
        fragment: androidx.fragment.app.Fragment?,
        shouldRequestPermission: Boolean
    ): Boolean {
        // A fragment not attached to a context yields a null context here, which counts as not
        // granted.
        if (checkIfLocationPermissionGranted(fragment?.context))
            return false

        // As in the activity version, without shouldRequestPermission the method only reports and
        // does not prompt.
        val toRequest = if (shouldRequestPermission) fragment else null
        if (null != toRequest)
            // The rationale flag is raised after an earlier denial, so in that case the
            // explanation dialog comes before the system prompt.
            if (toRequest.shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Without a host activity no dialog appears and no request is made, yet the method
                // still returns true.
                toRequest.activity?.let {
                    // This request goes through the fragment, so its result reaches the fragment's
                    // onRequestPermissionsResult.
                    AlertDialog.Builder(it)
                        .setTitle(toRequest.getString(R.string.attention))
                        .setMessage(toRequest.getString(R.string.access_to_location_data_is_required))
                        .setPositiveButton(
                            toRequest.getString(R.string.permit)
                        ) { _, _ ->
                            toRequest.requestPermissions(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ),
                                REQUEST_PERMISSION_LOCATION
                            )
                        }
                        .setNegativeButton(
                            toRequest.getString(R.string.decline)
                        ) { dialogInterface, _ -> dialogInterface.dismiss() }
                        .setCancelable(false)
                        .create()
                        .show()
                }
            } else
                toRequest.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    REQUEST_PERMISSION_LOCATION
                )
        // True means location is not yet available, whether or not a request was started.
        return true
    }
}
