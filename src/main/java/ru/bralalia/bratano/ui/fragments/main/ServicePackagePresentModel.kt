/*
 * Holds a titled group of service cards and whether a divider shows.
 */
package ru.bralalia.bratano.ui.fragments.main

data class ServicePackagePresentModel(
        val title: String,
        val services: List<ServicePackageItemPresentModel>,
        val divider: Boolean
)
