/*
 * Clinic screen menu entry with id, icon and title; hasBadge defaults to false.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import ru.bralalia.bratano.model.image.icon.Icon

data class ClinicMenuPresentModel(
    val id: Int,
    val icon: Icon,
    val title: String,
    val hasBadge: Boolean = false
) : ClinicItemPresentModel()
