/*
 * Left side of Either; its Nothing right type and covariance let it stand for any Either<T, R>.
 */
package ru.bralalia.bratano.utils.functionale

data class Left <out T>(val value: T) : Either<T, Nothing>() {
}
