/*
 * Pairs a title and an element of type T with blocked elements, none by default.
 */
package ru.bralalia.bratano.data.present.chat.smart.drum

data class DrumPresentModel<T>(
    val title: String,
    val element: T,
    val blockedElements: List<T> = emptyList()
)
