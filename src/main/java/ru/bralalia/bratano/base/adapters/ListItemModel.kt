/*
 * Pairs a list item with whether it is the final row.
 */
package ru.bralalia.bratano.base.adapters

data class ListItemModel<T>(
    val item: T,
    val isLast: Boolean
)
