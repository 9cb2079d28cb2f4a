/*
 * Title row model whose defaults are id -1 and an empty title.
 */
package ru.bralalia.bratano.ui.fragments.address

data class TitlePresentModel(
    val id: Int = -1,
    val title: String = ""
)
