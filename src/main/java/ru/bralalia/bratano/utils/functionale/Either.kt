/*
 * Sealed base of a two-sided value, either a Left or a Right, that fold and map inspect.
 */
package ru.bralalia.bratano.utils.functionale

sealed class Either <out L, out R> {
}
