/*
 * Text fields plus a type string for one communication option.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class SubCommunicationModel(
    val title: String,
    val description: String,
    val submit: String,
    val communicationType: String
)
