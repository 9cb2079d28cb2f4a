package ru.bralalia.bratano.mvp

/**
 * Contract for each use case
 */
interface UseCase<T> {

    fun execute(): T
}
