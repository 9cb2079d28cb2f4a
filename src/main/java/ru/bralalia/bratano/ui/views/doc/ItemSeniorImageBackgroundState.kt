/*
 * Lists the three background states an item image model can take.
 */
package ru.bralalia.bratano.ui.views.doc

enum class ItemSeniorImageBackgroundState {
    ENABLE,
    DISABLE,
    TRANSPARENT
}
