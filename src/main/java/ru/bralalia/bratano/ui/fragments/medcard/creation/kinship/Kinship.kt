/*
 * Kinship option: numeric id and display title, defaulting to 0 and empty.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation.kinship

data class Kinship(
        val id: Int = 0,
        val title: String = "")
