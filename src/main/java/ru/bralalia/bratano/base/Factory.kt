/*
 * Generic no-argument producer interface that the app's factories implement.
 */
package ru.bralalia.bratano.base

interface Factory<T>{
    fun create(): T
}
