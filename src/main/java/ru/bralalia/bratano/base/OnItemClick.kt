/*
 * Callback type that receives the clicked item and returns nothing.
 */
package ru.bralalia.bratano.base

typealias OnItemClick<T> = (T) -> Unit
