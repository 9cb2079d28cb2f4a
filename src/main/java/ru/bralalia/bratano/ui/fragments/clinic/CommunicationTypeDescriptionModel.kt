/*
 * Holds a communication type's description text, icon and optional link.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class CommunicationTypeDescriptionModel(
    val title: String,
    val text: String,
    val icon: String,
    val link: CommunicationTypeLinkModel?
)
