/*
 * Selectable option carrying an element of type T; only selected can change after construction.
 */
package ru.bralalia.bratano.data.present.chat.smart.selection

data class MultiSelectionPresentModel<T>(
    val title: String,
    val selection: String = "",
    val description: String = "",
    var selected: Boolean = false,
    val hasNext: Boolean = false,
    val containedElement: T,
    val blockElements: List<T> = emptyList()
) {

    /**
     * True exactly when blockElements is non-empty.
     */
    val isBlocking: Boolean
        get() = blockElements.isNotEmpty()

}
