/*
 * Builds the confirmation and retry dialogs for the medical record edit screen, each a
 * UserConfirmMiddleDialogFragment with a localized message and upper-cased positive and negative
 * titles. Callers pass a lambda that the dialog's listener invokes when the positive button is
 * tapped. The negative button handlers are empty. Only the delete confirmation also logs a click
 * to MasterAnalytics.
 */
package ru.bralalia.bratano.ui.activities.editmedcard

import android.content.Context
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmMiddleDialogFragment

object EditMedcardDialogFactory {

    /**
     * Asks the user to confirm deleting the medical record before the caller's deletion runs.
     */
    fun createPatientDeleteConfirmationDialog(context: Context,
                                              onPositiveBtnClick: () -> Unit): UserConfirmMiddleDialogFragment =
            UserConfirmMiddleDialogFragment.Builder()
                    .setMessage(context.getString(R.string.are_you_sure_you_want_to_delete_the_medical_record))
                    .setPositiveBtnTitle(context.getString(R.string.remove).toUpperCase())
                    .setNegativeBtnTitle(context.getString(R.string.to_cancel).toUpperCase())
                    .setInteractionListener(object : UserConfirmMiddleDialogFragment.InteractionListener {
                        // The caller's callback runs first, so if it throws, the analytics click
                        // below is never logged.
                        override fun onPositiveBtnClicked() {
                            onPositiveBtnClick()

                            // Logs navigation from the medcard profile edit screen to the medcard
                            // screen.
                            MasterAnalytics.getInstance().goClick(
                                    Analytic.Screen.MEDCARD_PROFILE_EDIT,
                                    Analytic.Screen.MEDCARD,
                                    false
                            )
                        }

                        // Cancel has no handling of its own here, and nothing is logged for it.
                        override fun onNegativeBtnClicked() {

                        }
                    })
                    .build()

    /**
     * Shown after a failed deletion; its repeat button re-invokes the caller's lambda and, unlike
     * the delete confirmation, logs no analytics event.
     */
    fun createFailedToDeleteMedcardDialog(context: Context,
                                          onPositiveBtnClick: () -> Unit): UserConfirmMiddleDialogFragment =
            UserConfirmMiddleDialogFragment.Builder()
                    .setMessage(context.getString(R.string.unable_to_delete_medical_record))
                    .setPositiveBtnTitle(context.getString(R.string.repeat).toUpperCase())
                    .setNegativeBtnTitle(context.getString(R.string.to_cancel).toUpperCase())
                    .setInteractionListener(object : UserConfirmMiddleDialogFragment.InteractionListener {
                        override fun onPositiveBtnClicked() {
                            onPositiveBtnClick()
                        }

                        override fun onNegativeBtnClicked() {

                        }
                    })
                    .build()

    /**
     * Follows the same retry pattern for a failed photo update; only the message differs.
     */
    fun createFailedToUpdatePhotoDialog(context: Context,
                                        onPositiveBtnClick: () -> Unit): UserConfirmMiddleDialogFragment =
            UserConfirmMiddleDialogFragment.Builder()
                    .setMessage(context.getString(R.string.failed_to_update_photo))
                    .setPositiveBtnTitle(context.getString(R.string.repeat).toUpperCase())
                    .setNegativeBtnTitle(context.getString(R.string.to_cancel).toUpperCase())
                    .setInteractionListener(object : UserConfirmMiddleDialogFragment.InteractionListener {
                        // Re-invokes the caller's lambda with no analytics event.
                        override fun onPositiveBtnClicked() {
                            onPositiveBtnClick()

                        }

                        override fun onNegativeBtnClicked() {

                        }
                    })
                    .build()
}
