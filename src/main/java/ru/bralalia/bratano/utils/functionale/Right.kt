/*
 * Right side of Either, the side that map and flatMap transform.
 */
package ru.bralalia.bratano.utils.functionale

data class Right <out T>(val value: T) : Either<Nothing, T>() {
}
