/*
 * Helpers over Either that transform only the Right value and pass a Left through unchanged, while
 * fold reduces either side to one type.
 */
package ru.bralalia.bratano.utils.functionale

inline fun <L, R, T> Either<L, R>.fold(left: (L) -> T, right: (R) -> T): T = when(this) {
    is Left -> left(value)
    is Right -> right(value)
}

inline fun <L, R, T> Either<L, R>.map(f: (R) -> (T)): Either<L, T> = when(this) {
    is Left -> this
    is Right -> Right(f(value))
}

inline fun <L, R, T> Either<L, R>.flatMap(f: (R) -> (Either<L, T>)): Either<L, T> = when(this) {
    is Left -> this
    is Right -> f(value)
}
