/*
 * Immutable pair of a display title and a URL; equality compares both fields.
 */
package ru.bralalia.bratano.ui.fragments.clinic

data class CommunicationTypeLinkModel(val title: String, val url: String)
