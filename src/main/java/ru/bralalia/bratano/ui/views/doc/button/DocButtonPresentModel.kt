/*
 * Immutable snapshot of a button's title, type, height and floating flag.
 */
package ru.bralalia.bratano.ui.views.doc.button

data class DocButtonPresentModel(
        val title: String,
        val type: DocButtonTypes,
        val height: Int,
        val isFloating: Boolean
)
