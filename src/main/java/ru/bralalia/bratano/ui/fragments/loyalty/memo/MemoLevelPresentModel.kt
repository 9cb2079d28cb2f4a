/*
 * A title and description pair; both default to empty strings.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

data class MemoLevelPresentModel(
    val title: String = "",
    val description: String = ""
)
