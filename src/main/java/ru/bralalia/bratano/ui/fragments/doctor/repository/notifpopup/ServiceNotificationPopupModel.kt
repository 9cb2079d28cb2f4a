/*
 * Holds the text and button label shown in a service notification popup.
 */
package ru.bralalia.bratano.ui.fragments.doctor.repository.notifpopup

data class ServiceNotificationPopupModel(
    val title: String,
    val description: String,
    val buttonTitle: String,
)
