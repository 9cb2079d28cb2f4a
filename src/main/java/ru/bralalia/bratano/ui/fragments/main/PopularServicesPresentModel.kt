/*
 * Input for PopularServicesView: the service rows to list and whether its divider is shown.
 */
package ru.bralalia.bratano.ui.fragments.main

data class PopularServicesPresentModel(
    val services: List<PopularServicesItemPresentModel>,
    val divider: Boolean
)
