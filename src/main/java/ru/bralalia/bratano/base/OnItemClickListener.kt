package ru.bralalia.bratano.base

/**
 * Click callback for Java callers and anonymous objects; receives the clicked item.
 */
fun interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
