/*
 * Non-null counterpart of ServiceJson; omitted fields become -1, empty strings or false.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.model

data class ServiceModel(
    val id: Int = -1,
    val title: String = "",
    val image: String = "",
    val link: String = "",
    val isNew: Boolean = false
)
